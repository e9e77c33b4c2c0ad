/*
 * Concrete subclass that only forwards component and root to the abstract binding's constructor.
 */
package com.velnovex.xiangji.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class ActivityAddWatermarkBindingImpl extends ActivityAddWatermarkBinding {
    public ActivityAddWatermarkBindingImpl(DataBindingComponent component, View root) {
        super(component, root);
    }
}
