/*
 * Concrete binding that forwards component and root to ActivityQrcodeBinding without adding
 * anything.
 */
package com.velnovex.xiangji.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class ActivityQrcodeBindingImpl extends ActivityQrcodeBinding {
    public ActivityQrcodeBindingImpl(DataBindingComponent component, View root) {
        super(component, root);
    }
}
