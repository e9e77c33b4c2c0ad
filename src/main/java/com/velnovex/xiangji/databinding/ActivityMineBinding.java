/*
 * Finds twelve views of one layout by id under the root once, at construction. Two are ImageViews
 * and three are TextViews, so images and text can be set without casts, and the remaining seven
 * are plain Views. Each field is final, so an id missing from the inflated layout leaves that
 * field null for the binding's life.
 */
package com.velnovex.xiangji.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.huoyubai.paizhao.R;

public abstract class ActivityMineBinding extends BaseBinding {
    public final View llPlaceholder;
    public final ImageView ivAvatar;
    public final TextView tvUsername;
    public final TextView tvVipInfo;
    public final TextView tvVipTime;
    public final ImageView ivVipStatus;
    public final View llMemberCenter;
    public final View llWorks;
    public final View llConnectUs;
    public final View llPrivacy;
    public final View llUserAgreement;
    public final View llAboutUs;

    protected ActivityMineBinding(Object component, View root) {
        super(component, root);
        // The order of these lookups has no effect, since each call searches the same unchanged
        // tree.
        llPlaceholder = root.findViewById(R.id.ll_placeholder);
        ivAvatar = root.findViewById(R.id.iv_avatar);
        tvUsername = root.findViewById(R.id.tv_username);
        tvVipInfo = root.findViewById(R.id.tv_vip_info);
        tvVipTime = root.findViewById(R.id.tv_vip_time);
        ivVipStatus = root.findViewById(R.id.iv_vip_status);
        llMemberCenter = root.findViewById(R.id.ll_member_center);
        llWorks = root.findViewById(R.id.ll_works);
        llConnectUs = root.findViewById(R.id.ll_connect_us);
        llPrivacy = root.findViewById(R.id.ll_privacy);
        llUserAgreement = root.findViewById(R.id.ll_user_agreement);
        llAboutUs = root.findViewById(R.id.ll_about_us);
    }
}
