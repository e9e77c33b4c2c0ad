/*
 * Finds four views of one layout by id under the root once, at construction; a missing id leaves a
 * null field.
 */
package com.velnovex.xiangji.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.huoyubai.paizhao.R;

public abstract class ActivityVipBinding extends BaseBinding {
    public final View ivBack;
    public final TextView tvVipState;
    /**
     * Typed as LinearLayout so callers can add child views to it directly.
     */
    public final LinearLayout llMenu;
    public final View btnBuy;

    protected ActivityVipBinding(Object component, View root) {
        super(component, root);
        ivBack = root.findViewById(R.id.iv_back);
        tvVipState = root.findViewById(R.id.tv_vip_state);
        llMenu = root.findViewById(R.id.ll_menu);
        btnBuy = root.findViewById(R.id.btn_buy);
    }
}
