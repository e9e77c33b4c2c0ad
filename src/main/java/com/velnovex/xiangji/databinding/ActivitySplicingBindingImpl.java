/*
 * Concrete binding passing component and root unchanged to ActivitySplicingBinding.
 */
package com.velnovex.xiangji.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class ActivitySplicingBindingImpl extends ActivitySplicingBinding {
    public ActivitySplicingBindingImpl(DataBindingComponent component, View root) {
        super(component, root);
    }
}
