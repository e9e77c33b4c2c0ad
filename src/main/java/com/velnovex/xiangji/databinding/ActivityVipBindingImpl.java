/*
 * Concrete binding that forwards component and root to ActivityVipBinding and adds nothing.
 */
package com.velnovex.xiangji.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class ActivityVipBindingImpl extends ActivityVipBinding {
    public ActivityVipBindingImpl(DataBindingComponent component, View root) {
        super(component, root);
    }
}
