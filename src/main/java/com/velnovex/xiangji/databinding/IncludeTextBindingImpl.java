/*
 * Declares no views; building it runs only BaseBinding's setup on the root.
 */
package com.velnovex.xiangji.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class IncludeTextBindingImpl extends BaseBinding {
    public IncludeTextBindingImpl(DataBindingComponent component, View root) {
        super(component, root);
    }
}
