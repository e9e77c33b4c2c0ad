/*
 * Concrete binding whose constructor passes component and root to ActivityCameraBinding and adds
 * nothing.
 */
package com.velnovex.xiangji.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class ActivityCameraBindingImpl extends ActivityCameraBinding {
    public ActivityCameraBindingImpl(DataBindingComponent component, View root) {
        super(component, root);
    }
}
