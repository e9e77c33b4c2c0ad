/*
 * Field-less binding; its constructor just passes component and root on to BaseBinding.
 */
package com.velnovex.xiangji.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class ActivityEditBabyInfoBindingImpl extends BaseBinding {
    public ActivityEditBabyInfoBindingImpl(DataBindingComponent component, View root) {
        super(component, root);
    }
}
