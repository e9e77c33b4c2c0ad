package com.velnovex.xiangji.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class ActivitySplicingBindingImpl extends BaseBinding {
    public ActivitySplicingBindingImpl(DataBindingComponent component, View root) {
        super(component, root);
    }
}
