/*
 * Concrete binding that forwards component and root to ItemVipMenuBinding and adds nothing else.
 */
package com.velnovex.xiangji.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class ItemVipMenuBindingImpl extends ItemVipMenuBinding {
    public ItemVipMenuBindingImpl(DataBindingComponent component, View root) {
        super(component, root);
    }
}
