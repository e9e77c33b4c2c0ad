/*
 * Finds six views of one layout by id under the root at construction. Only tvPrivacy1 and cbAgree
 * keep their widget types, and the rest are plain Views. Missing ids leave null fields.
 */
package com.velnovex.xiangji.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.huoyubai.paizhao.R;

public abstract class ActivityLoginBinding extends BaseBinding {
    public final View ivBack;
    public final TextView tvPrivacy1;
    /**
     * A CheckBox, so its checked state can be read without a cast.
     */
    public final CheckBox cbAgree;
    public final View btnPrivacy2;
    public final View btnPrivacy4;
    public final View btnLogin;

    protected ActivityLoginBinding(Object component, View root) {
        super(component, root);
        ivBack = root.findViewById(R.id.iv_back);
        tvPrivacy1 = root.findViewById(R.id.tv_privacy1);
        cbAgree = root.findViewById(R.id.cb_agree);
        btnPrivacy2 = root.findViewById(R.id.btn_privacy2);
        btnPrivacy4 = root.findViewById(R.id.btn_privacy4);
        btnLogin = root.findViewById(R.id.btn_login);
    }
}
