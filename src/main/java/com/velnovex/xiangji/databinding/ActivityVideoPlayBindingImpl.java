/*
 * Binding with no fields; construction consists only of BaseBinding's setup on the root.
 */
package com.velnovex.xiangji.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class ActivityVideoPlayBindingImpl extends BaseBinding {
    public ActivityVideoPlayBindingImpl(DataBindingComponent component, View root) {
        super(component, root);
    }
}
