/*
 * No fields or methods of its own; construction only passes component and root upward.
 */
package com.velnovex.xiangji.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class ActivityQrcardBindingImpl extends BaseBinding {
    public ActivityQrcardBindingImpl(DataBindingComponent component, View root) {
        super(component, root);
    }
}
