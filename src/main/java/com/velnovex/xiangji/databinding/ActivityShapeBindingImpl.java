/*
 * Holds no views; constructing it runs BaseBinding's setup on the root and nothing else.
 */
package com.velnovex.xiangji.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class ActivityShapeBindingImpl extends BaseBinding {
    public ActivityShapeBindingImpl(DataBindingComponent component, View root) {
        super(component, root);
    }
}
