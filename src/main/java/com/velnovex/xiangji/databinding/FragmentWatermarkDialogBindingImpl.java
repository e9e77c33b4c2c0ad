/*
 * No fields or methods of its own; the constructor only passes component and root to BaseBinding.
 */
package com.velnovex.xiangji.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class FragmentWatermarkDialogBindingImpl extends BaseBinding {
    public FragmentWatermarkDialogBindingImpl(DataBindingComponent component, View root) {
        super(component, root);
    }
}
