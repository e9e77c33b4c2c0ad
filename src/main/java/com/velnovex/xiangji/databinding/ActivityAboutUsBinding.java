/*
 * Looks up seven views of one layout by id, searching under the given root, once when the binding
 * is constructed. The fields are final and never set again, so a view whose id the inflated layout
 * lacks stays null.
 */
package com.velnovex.xiangji.databinding;

import android.view.View;
import android.widget.TextView;

import com.huoyubai.paizhao.R;

public abstract class ActivityAboutUsBinding extends BaseBinding {
    public final View ivBack;
    public final TextView tvLoginStatus;
    public final View llLogin;
    public final TextView tvVersion;
    public final View llVersionInfo;
    public final View llLogoff;
    public final View llPrivacyCancel;

    /**
     * The lookups run only after BaseBinding has tagged the root.
     */
    protected ActivityAboutUsBinding(Object component, View root) {
        super(component, root);
        ivBack = root.findViewById(R.id.iv_back);
        tvLoginStatus = root.findViewById(R.id.tv_login_status);
        llLogin = root.findViewById(R.id.ll_login);
        tvVersion = root.findViewById(R.id.tv_version);
        llVersionInfo = root.findViewById(R.id.ll_version_info);
        llLogoff = root.findViewById(R.id.ll_logoff);
        llPrivacyCancel = root.findViewById(R.id.ll_privacy_cancel);
    }
}
