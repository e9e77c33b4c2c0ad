/*
 * Declares nothing itself, so building it does only what BaseBinding does to the root.
 */
package com.velnovex.xiangji.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class ActivityQrresultBindingImpl extends BaseBinding {
    public ActivityQrresultBindingImpl(DataBindingComponent component, View root) {
        super(component, root);
    }
}
