/*
 * Concrete binding whose constructor simply hands component and root to
 * ActivityWatermarkEditBinding.
 */
package com.velnovex.xiangji.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class ActivityWatermarkEditBindingImpl extends ActivityWatermarkEditBinding {
    public ActivityWatermarkEditBindingImpl(DataBindingComponent component, View root) {
        super(component, root);
    }
}
