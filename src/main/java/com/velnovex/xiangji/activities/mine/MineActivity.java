/*
 * Shows the personal center: avatar, nickname and membership status read from the "sp_name_login"
 * preferences, plus rows that open login, VIP, album, agreement, about and contact screens.
 * updateUI rebuilds the header from those preferences on each onResume and whenever a
 * UserInfoUpdate event arrives, so changes made on other pages show without a restart. The contact
 * popup's confirm button opens a WeChat customer-service chat, using values from the default
 * preferences or fixed fallbacks.
 */
package com.velnovex.xiangji.activities.mine;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.bumptech.glide.Glide;
import com.huoyubai.paizhao.R;
import com.tencent.mm.opensdk.modelbiz.WXOpenCustomerServiceChat;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.velnovex.xiangji.activities.common.AlbumActivity;
import com.velnovex.xiangji.base.BaseActivity;
import com.velnovex.xiangji.databinding.ActivityMineBinding;
import com.velnovex.xiangji.event.UserInfoUpdate;
import com.velnovex.xiangji.utlis.StatusBarUtils;
import com.velnovex.xiangji.widget.CommonPopupWindow;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 个人中心页面
 */
public class MineActivity extends BaseActivity<ActivityMineBinding> {
    public CommonPopupWindow commonPopupWindow;

    public static void start(Activity context) {
        Intent intent = new Intent(context, MineActivity.class);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_mine;
    }

    @Override
    public void initData() {
        // With a translucent status bar the content draws beneath it. The placeholder below is
        // given the status bar height so the header starts under the bar.
        StatusBarUtils.setTranslucentStatus(this);
        StatusBarUtils.setLightStatusBar(mActivity, true);
        ViewGroup.LayoutParams layoutParams = binding.llPlaceholder.getLayoutParams();
        layoutParams.height = StatusBarUtils.getStatusBarHeight(mActivity);
        binding.llPlaceholder.setLayoutParams(layoutParams);
        // Paired with the unregister call in onDestroy, so onUserInfoUpdate only runs while this
        // page exists.
        EventBus.getDefault().register(this);
    }

    @Override
    public void initView() {
        // Avatar and name open login. updateUI disables both once a uuid is stored, so in practice
        // these only fire for guests.
        binding.ivAvatar.setOnClickListener(v -> LoginActivity.start(mActivity));
        binding.tvUsername.setOnClickListener(v -> LoginActivity.start(mActivity));
        binding.llMemberCenter.setOnClickListener(v -> VipActivity.start(mActivity));
        binding.llWorks.setOnClickListener(v -> AlbumActivity.start(mActivity));
        binding.llConnectUs.setOnClickListener(v -> showDialog());
        binding.llPrivacy.setOnClickListener(v -> UserAgreementActivity.start(mActivity, UserAgreementActivity.TYPE.PRIVACY_POLICY));
        binding.llUserAgreement.setOnClickListener(v -> UserAgreementActivity.start(mActivity, UserAgreementActivity.TYPE.USER_AGREEMENT));
        binding.llAboutUs.setOnClickListener(v -> AboutUsActivity.start(mActivity));
    }

    @Override
    public void onResume() {
        super.onResume();
        updateUI();
    }

    /**
     * 刷新展示页面
     */
    public final void updateUI() {
        // An empty uuid means guest whatever the other keys hold, so stale nickname or vip values
        // are never shown.
        SPUtils spUtils = SPUtils.getInstance("sp_name_login");
        String userUuid = spUtils.getString("key_user_uuid");
        if (TextUtils.isEmpty(userUuid)) {
            binding.tvUsername.setEnabled(true);
            binding.ivAvatar.setEnabled(true);
            binding.tvUsername.setText("未登录游客");
            binding.ivAvatar.setImageResource(R.mipmap.ic_default_avatar);
            binding.tvVipInfo.setText("(非会员)");
            binding.tvVipTime.setText("您还未开通会员");
            binding.ivVipStatus.setVisibility(View.INVISIBLE);
        } else {
            binding.tvUsername.setEnabled(false);
            binding.ivAvatar.setEnabled(false);
            String username = spUtils.getString("key_user_nick_name");
            binding.tvUsername.setText(username);
            String avatarUrl = spUtils.getString("key_user_head_img");
            Glide.with(this).load(avatarUrl).into(binding.ivAvatar);
            // A missing key gives -1, the SPUtils default, which is handled the same as 0
            // (non-member).
            int vipLevel = spUtils.getInt("key_user_vip_level");
            String vipTimeLeft = spUtils.getString("key_user_vip_time_left");
            if (vipLevel == -1 || vipLevel == 0) {
                binding.tvVipInfo.setText("(非会员)");
                binding.tvVipTime.setText("您还未开通会员");
            } else {
                binding.tvVipInfo.setText("(会员)");
                // The stored time-left text is inserted as it is, with no parsing or date math.
                binding.tvVipTime.setText(String.format("您的会员%s后过期", vipTimeLeft));
            }
            // The badge shows only for a positive level: 2 shows it, while 0 or -1 hide it.
            binding.ivVipStatus.setVisibility(vipLevel > 0 ? View.VISIBLE : View.INVISIBLE);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUserInfoUpdate(UserInfoUpdate userInfoUpdate) {
        updateUI();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    public void showDialog() {
        if (null != commonPopupWindow && commonPopupWindow.isShowing()) {
            return;
        }
        commonPopupWindow = new CommonPopupWindow.Builder(mActivity)
                .setView(R.layout.popup_contact_us)
                .setBackGroundLevel(0.5f)
                .setViewOnclickListener(new ConnectUsDialog())
                .setOutsideTouchable(true)
                .setAnimationStyle(R.style.PopInAnimal)
                .create();
        commonPopupWindow.showAtLocation(mActivity.getWindow().getDecorView(), Gravity.CENTER, 0, 0);
    }

    public class ConnectUsDialog implements CommonPopupWindow.ViewInterface {
        @Override
        public void getChildView(View view, int layoutResId) {
            // tv_i_know opens the customer-service chat and then closes the popup; tv_exit only
            // closes it.
            view.findViewById(R.id.tv_i_know).setOnClickListener(v -> {
                openCustomerService();
                commonPopupWindow.dismiss();
            });
            view.findViewById(R.id.tv_exit).setOnClickListener(v -> commonPopupWindow.dismiss());
        }
    }

    /**
     * 打开微信客服
     */
    public final void openCustomerService() {
        // Read from the default preference store, not "sp_name_login". Each value falls back to
        // its own constant below when empty, independently of the other.
        String id = SPUtils.getInstance().getString("key_cs_id");
        String url = SPUtils.getInstance().getString("key_cs_url");
        LogUtils.w(">>>>>>ssss1" + id);
        LogUtils.w(">>>>>>ssss2" + url);
        String idStr, urlStr;
        if (!TextUtils.isEmpty(id)) {
            LogUtils.w("value>>>id:" + id);
            idStr = id;
        } else {
            idStr = "YOUR_CORP_ID";
        }
        if (!TextUtils.isEmpty(url)) {
            LogUtils.w("value>>>url:" + url);
            urlStr = url;
        } else {
            urlStr = "https://work.weixin.qq.com/kfid/YOUR_KF_ID";
        }
        // Builds its own API instance with a fixed app id instead of App.instance.wxApi. It then
        // sends a WXOpenCustomerServiceChat request carrying corpId and url.
        IWXAPI api = WXAPIFactory.createWXAPI(mActivity, "YOUR_WX_APP_ID");
        WXOpenCustomerServiceChat.Req req = new WXOpenCustomerServiceChat.Req();
        req.corpId = idStr;
        req.url = urlStr;
        api.sendReq(req);
    }
}
