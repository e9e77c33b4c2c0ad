/*
 * Binding without view fields; building it runs only BaseBinding's root setup.
 */
package com.velnovex.xiangji.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class FragmentPicSlideBindingImpl extends BaseBinding {
    public FragmentPicSlideBindingImpl(DataBindingComponent component, View root) {
        super(component, root);
    }
}
