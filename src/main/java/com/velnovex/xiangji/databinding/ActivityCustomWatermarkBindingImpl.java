/*
 * Adds no fields or behaviour; constructing it runs BaseBinding's root setup and nothing more.
 */
package com.velnovex.xiangji.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class ActivityCustomWatermarkBindingImpl extends BaseBinding {
    public ActivityCustomWatermarkBindingImpl(DataBindingComponent component, View root) {
        super(component, root);
    }
}
