/*
 * Concrete binding passing component and root to ActivityMineBinding and adding nothing else.
 */
package com.velnovex.xiangji.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class ActivityMineBindingImpl extends ActivityMineBinding {
    public ActivityMineBindingImpl(DataBindingComponent component, View root) {
        super(component, root);
    }
}
