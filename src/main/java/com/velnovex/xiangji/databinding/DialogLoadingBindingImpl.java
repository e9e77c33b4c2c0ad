/*
 * Declares no views; constructing it does only what BaseBinding does to the root.
 */
package com.velnovex.xiangji.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class DialogLoadingBindingImpl extends BaseBinding {
    public DialogLoadingBindingImpl(DataBindingComponent component, View root) {
        super(component, root);
    }
}
