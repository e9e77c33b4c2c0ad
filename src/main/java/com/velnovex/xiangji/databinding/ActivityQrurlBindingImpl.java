/*
 * Binding without fields whose construction is just BaseBinding's tagging of the root.
 */
package com.velnovex.xiangji.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class ActivityQrurlBindingImpl extends BaseBinding {
    public ActivityQrurlBindingImpl(DataBindingComponent component, View root) {
        super(component, root);
    }
}
