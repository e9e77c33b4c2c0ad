package com.velnovex.xiangji.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * What every layout's binding shares: the layouts hold no variables or expressions, so a binding
 * only finds its views and has nothing to execute.
 */
public abstract class BaseBinding extends ViewDataBinding {
    protected BaseBinding(Object component, View root) {
        super(component, root, 0);
        setRootTag(root);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }
}
