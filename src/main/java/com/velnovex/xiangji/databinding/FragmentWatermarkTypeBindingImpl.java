/*
 * Binding with no views; construction does nothing beyond BaseBinding's setup on the root.
 */
package com.velnovex.xiangji.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class FragmentWatermarkTypeBindingImpl extends BaseBinding {
    public FragmentWatermarkTypeBindingImpl(DataBindingComponent component, View root) {
        super(component, root);
    }
}
