/*
 * Declares no views; building it runs only BaseBinding's constructor on the root.
 */
package com.velnovex.xiangji.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class ActivityMosaicBindingImpl extends BaseBinding {
    public ActivityMosaicBindingImpl(DataBindingComponent component, View root) {
        super(component, root);
    }
}
