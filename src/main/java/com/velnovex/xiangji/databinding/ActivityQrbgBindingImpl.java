/*
 * Holds no view references; constructing it just runs BaseBinding's setup on the root.
 */
package com.velnovex.xiangji.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class ActivityQrbgBindingImpl extends BaseBinding {
    public ActivityQrbgBindingImpl(DataBindingComponent component, View root) {
        super(component, root);
    }
}
