/*
 * Holds no views; the only work done at construction is BaseBinding's tagging of the root.
 */
package com.velnovex.xiangji.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class ActivityEditWatermarkBindingImpl extends BaseBinding {
    public ActivityEditWatermarkBindingImpl(DataBindingComponent component, View root) {
        super(component, root);
    }
}
