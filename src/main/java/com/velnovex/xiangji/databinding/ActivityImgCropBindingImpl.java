/*
 * Concrete binding that forwards component and root to ActivityImgCropBinding and declares nothing
 * further.
 */
package com.velnovex.xiangji.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class ActivityImgCropBindingImpl extends ActivityImgCropBinding {
    public ActivityImgCropBindingImpl(DataBindingComponent component, View root) {
        super(component, root);
    }
}
