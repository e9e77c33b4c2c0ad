/*
 * Binding with no fields; its constructor only delegates component and root to BaseBinding.
 */
package com.velnovex.xiangji.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class ActivityQraddTextBindingImpl extends BaseBinding {
    public ActivityQraddTextBindingImpl(DataBindingComponent component, View root) {
        super(component, root);
    }
}
