package com.velnovex.xiangji.databinding;

import android.view.View;

public abstract class ItemColorPickerBinding extends BaseBinding {
    protected ItemColorPickerBinding(Object component, View root) {
        super(component, root);
    }
}
