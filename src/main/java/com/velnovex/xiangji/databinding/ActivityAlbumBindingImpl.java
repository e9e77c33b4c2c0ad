/*
 * Instantiable binding that hands component and root straight to ActivityAlbumBinding and adds
 * nothing else.
 */
package com.velnovex.xiangji.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class ActivityAlbumBindingImpl extends ActivityAlbumBinding {
    public ActivityAlbumBindingImpl(DataBindingComponent component, View root) {
        super(component, root);
    }
}
