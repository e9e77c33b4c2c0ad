/*
 * No views of its own; the constructor only hands component and root upward.
 */
package com.velnovex.xiangji.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class ItemCropImgTwoBindingImpl extends BaseBinding {
    public ItemCropImgTwoBindingImpl(DataBindingComponent component, View root) {
        super(component, root);
    }
}
