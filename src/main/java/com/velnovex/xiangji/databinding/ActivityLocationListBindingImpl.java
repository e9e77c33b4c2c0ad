/*
 * Binding without view fields; construction does only what BaseBinding does to the root.
 */
package com.velnovex.xiangji.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class ActivityLocationListBindingImpl extends BaseBinding {
    public ActivityLocationListBindingImpl(DataBindingComponent component, View root) {
        super(component, root);
    }
}
