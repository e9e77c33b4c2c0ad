/*
 * Field-less binding; building it runs BaseBinding's setup on the root and no more.
 */
package com.velnovex.xiangji.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class ItemPicSplicingBindingImpl extends BaseBinding {
    public ItemPicSplicingBindingImpl(DataBindingComponent component, View root) {
        super(component, root);
    }
}
