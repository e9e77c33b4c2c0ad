/*
 * Field-less binding whose construction is limited to BaseBinding's root setup.
 */
package com.velnovex.xiangji.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class ActivityPicPreviewBindingImpl extends BaseBinding {
    public ActivityPicPreviewBindingImpl(DataBindingComponent component, View root) {
        super(component, root);
    }
}
