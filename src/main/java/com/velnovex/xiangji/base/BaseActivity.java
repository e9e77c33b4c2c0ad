package com.velnovex.xiangji.base;

import android.app.Activity;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velnovex.xiangji.utlis.StatusBarUtils;

/**
 * Binds getLayoutId() as the content view, then runs initData() and initView().
 */
public abstract class BaseActivity<T extends ViewDataBinding> extends AppCompatActivity {
    public Activity mActivity;
    public T binding;

    public abstract int getLayoutId();

    public void initData() {
    }

    public abstract void initView();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mActivity = this;
        binding = DataBindingUtil.setContentView(this, getLayoutId());
        initData();
        initView();
    }

    /**
     * Colours the status bar with colorRes; isLight asks for dark icons on it.
     */
    public void initStatusBar(int colorRes, boolean isLight) {
        getWindow().setStatusBarColor(ContextCompat.getColor(this, colorRes));
        StatusBarUtils.setLightStatusBar(this, isLight);
    }
}
