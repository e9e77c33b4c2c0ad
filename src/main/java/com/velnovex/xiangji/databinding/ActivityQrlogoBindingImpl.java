/*
 * Field-less binding; the constructor just delegates component and root to BaseBinding.
 */
package com.velnovex.xiangji.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class ActivityQrlogoBindingImpl extends BaseBinding {
    public ActivityQrlogoBindingImpl(DataBindingComponent component, View root) {
        super(component, root);
    }
}
