/*
 * Concrete form of the abstract binding; it passes component and root unchanged to the parent
 * constructor.
 */
package com.velnovex.xiangji.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class ActivityAboutUsBindingImpl extends ActivityAboutUsBinding {
    public ActivityAboutUsBindingImpl(DataBindingComponent component, View root) {
        super(component, root);
    }
}
