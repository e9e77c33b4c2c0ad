/*
 * Field-less binding whose constructor just forwards component and root to BaseBinding.
 */
package com.velnovex.xiangji.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class IncludeBrushBindingImpl extends BaseBinding {
    public IncludeBrushBindingImpl(DataBindingComponent component, View root) {
        super(component, root);
    }
}
