/*
 * Binding without fields; construction is just BaseBinding's root setup and nothing else.
 */
package com.velnovex.xiangji.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class ItemCropImgThreeBindingImpl extends BaseBinding {
    public ItemCropImgThreeBindingImpl(DataBindingComponent component, View root) {
        super(component, root);
    }
}
