/*
 * No view fields; its constructor only hands component and root to BaseBinding.
 */
package com.velnovex.xiangji.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class ActivityQrtextBindingImpl extends BaseBinding {
    public ActivityQrtextBindingImpl(DataBindingComponent component, View root) {
        super(component, root);
    }
}
