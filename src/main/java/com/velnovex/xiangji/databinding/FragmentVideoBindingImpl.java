/*
 * Holds no views; construction is limited to BaseBinding's tagging of the root.
 */
package com.velnovex.xiangji.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class FragmentVideoBindingImpl extends BaseBinding {
    public FragmentVideoBindingImpl(DataBindingComponent component, View root) {
        super(component, root);
    }
}
