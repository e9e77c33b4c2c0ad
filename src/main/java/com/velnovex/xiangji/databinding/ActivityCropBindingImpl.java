/*
 * Binding with no view fields of its own; constructing it only runs BaseBinding's setup on the
 * root.
 */
package com.velnovex.xiangji.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class ActivityCropBindingImpl extends BaseBinding {
    public ActivityCropBindingImpl(DataBindingComponent component, View root) {
        super(component, root);
    }
}
