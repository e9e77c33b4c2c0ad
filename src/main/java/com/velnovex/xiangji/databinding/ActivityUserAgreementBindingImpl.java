/*
 * Instantiable binding that only forwards component and root to the ActivityUserAgreementBinding
 * constructor.
 */
package com.velnovex.xiangji.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class ActivityUserAgreementBindingImpl extends ActivityUserAgreementBinding {
    public ActivityUserAgreementBindingImpl(DataBindingComponent component, View root) {
        super(component, root);
    }
}
