package com.velnovex.xiangji.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class ActivityVipBindingImpl extends BaseBinding {
    public ActivityVipBindingImpl(DataBindingComponent component, View root) {
        super(component, root);
    }
}
