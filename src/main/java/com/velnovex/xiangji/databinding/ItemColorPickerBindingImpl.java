/*
 * Holds no view references; its constructor delegates component and root to BaseBinding.
 */
package com.velnovex.xiangji.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class ItemColorPickerBindingImpl extends BaseBinding {
    public ItemColorPickerBindingImpl(DataBindingComponent component, View root) {
        super(component, root);
    }
}
