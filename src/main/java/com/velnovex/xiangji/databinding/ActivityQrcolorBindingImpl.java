/*
 * Binding with no views of its own; construction only runs BaseBinding's root setup.
 */
package com.velnovex.xiangji.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class ActivityQrcolorBindingImpl extends BaseBinding {
    public ActivityQrcolorBindingImpl(DataBindingComponent component, View root) {
        super(component, root);
    }
}
