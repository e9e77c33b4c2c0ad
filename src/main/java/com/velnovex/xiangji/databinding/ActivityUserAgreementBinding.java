/*
 * Finds three views of one layout by id under the root at construction. tvTitle and tvContent stay
 * TextViews so text can be set directly, and missing ids yield null fields.
 */
package com.velnovex.xiangji.databinding;

import android.view.View;
import android.widget.TextView;

import com.huoyubai.paizhao.R;

public abstract class ActivityUserAgreementBinding extends BaseBinding {
    public final View ivBack;
    public final TextView tvTitle;
    public final TextView tvContent;

    protected ActivityUserAgreementBinding(Object component, View root) {
        super(component, root);
        ivBack = root.findViewById(R.id.iv_back);
        tvTitle = root.findViewById(R.id.tv_title);
        tvContent = root.findViewById(R.id.tv_content);
    }
}
