package com.velnovex.xiangji.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class ItemVipMenuBindingImpl extends BaseBinding {
    public ItemVipMenuBindingImpl(DataBindingComponent component, View root) {
        super(component, root);
    }
}
