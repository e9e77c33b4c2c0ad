/*
 * Field-less binding; its constructor just delegates component and root to BaseBinding.
 */
package com.velnovex.xiangji.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class FragmentCameraBindingImpl extends BaseBinding {
    public FragmentCameraBindingImpl(DataBindingComponent component, View root) {
        super(component, root);
    }
}
