/*
 * Starts WeChat authorization for login and closes when a WXLoginEvent arrives on the EventBus.
 * initData registers this page for events and onDestroy unregisters it, so the event is received
 * only while the page exists. onWxLogin checks in turn that WeChat is installed, that the network
 * is up and that the agreement box is ticked, and only then sends the auth request. The
 * isGoVipPage extra decides whether VipActivity opens after a successful login.
 */
package com.velnovex.xiangji.activities.mine;

import android.app.Activity;
import android.content.Intent;
import android.view.Gravity;
import android.view.View;

import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.huoyubai.paizhao.R;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.velnovex.xiangji.App;
import com.velnovex.xiangji.base.BaseActivity;
import com.velnovex.xiangji.databinding.ActivityLoginBinding;
import com.velnovex.xiangji.event.WXLoginEvent;
import com.velnovex.xiangji.widget.CommonPopupWindow;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 登录页面
 */
public class LoginActivity extends BaseActivity<ActivityLoginBinding> {
    public CommonPopupWindow commonPopupWindow;
    /**
     * Taken from the "intentGoVipPage" extra in initView. It stays false when the page is opened
     * through start(Activity) or startForResult.
     */
    public boolean isGoVipPage = false;

    public static void start(Activity context) {
        Intent intent = new Intent(context, LoginActivity.class);
        context.startActivity(intent);
    }

    public static void start(Activity context, boolean isGoVipPage) {
        Intent intent = new Intent(context, LoginActivity.class);
        intent.putExtra("intentGoVipPage", isGoVipPage);
        context.startActivity(intent);
    }

    //跳转到登录界面
    public static void startForResult(Activity context) {
        Intent intent = new Intent(context, LoginActivity.class);
        // Request code 1003. onWxLoginSuccess sets RESULT_OK, so the caller can tell a finished
        // login from a back press, which leaves the default canceled result.
        context.startActivityForResult(intent, 1003);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_login;
    }

    @Override
    public void initData() {
        // Paired with the unregister call in onDestroy; EventBus throws if the same subscriber is
        // registered twice.
        EventBus.getDefault().register(this);
    }

    @Override
    public void initView() {
        initStatusBar(R.color.main_color, false);
        binding.ivBack.setOnClickListener(v -> finish());
        isGoVipPage = getIntent().getBooleanExtra("intentGoVipPage", false);
        binding.tvPrivacy1.setOnClickListener(v -> {
            // Tapping the agreement text toggles the checkbox, so the text works as part of its
            // tap target.
            binding.cbAgree.setChecked(!binding.cbAgree.isChecked());
        });
        binding.btnPrivacy2.setOnClickListener(v -> {
            UserAgreementActivity.start(mActivity, UserAgreementActivity.TYPE.USER_AGREEMENT);
        });
        binding.btnPrivacy4.setOnClickListener(v -> {
            UserAgreementActivity.start(mActivity, UserAgreementActivity.TYPE.PRIVACY_POLICY);
        });
        binding.btnLogin.setOnClickListener(v -> onWxLogin());
    }

    public final void onWxLogin() {
        //检查是否安装微信
        if (!App.instance.wxApi.isWXAppInstalled()) {
            ToastUtils.showShort("您还没有安装微信");
            return;
        }
        if (!NetworkUtils.isConnected()) {
            ToastUtils.showShort("网络中断,请检查网络");
            return;
        }
        // With the box unticked, the tip popup is shown instead. Agreeing there only ticks the
        // box, so the user has to press login again.
        if (!binding.cbAgree.isChecked()) {
            showPrivacyTipPopup();
            return;
        }
        final SendAuth.Req req = new SendAuth.Req();
        // The snsapi_userinfo scope asks WeChat for user-info authorization, not only a silent
        // login.
        req.scope = "snsapi_userinfo";
        App.instance.wxApi.sendReq(req);
    }

    public final void showPrivacyTipPopup() {
        if (null != commonPopupWindow && commonPopupWindow.isShowing()) {
            return;
        }
        commonPopupWindow = new CommonPopupWindow.Builder(this)
                .setView(R.layout.popup_login_tip)
                .setBackGroundLevel(0.5f)
                .setViewOnclickListener(new PrivacyTipPopup())
                .setOutsideTouchable(true)
                .setAnimationStyle(R.style.PopInAnimal)
                .create();
        commonPopupWindow.showAtLocation(this.getWindow().getDecorView(), Gravity.CENTER, 0, 0);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onWxLoginSuccess(WXLoginEvent event) {
        // The result is set before finish() so the caller started through startForResult receives
        // RESULT_OK.
        setResult(RESULT_OK);
        finish();
        if (isGoVipPage) {
            VipActivity.start(mActivity);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * The cancel button only closes the popup. The agree button ticks the checkbox and then closes
     * it without starting the login.
     */
    public class PrivacyTipPopup implements CommonPopupWindow.ViewInterface {
        @Override
        public void getChildView(View view, int layoutResId) {
            view.findViewById(R.id.tv_cancel).setOnClickListener(v -> commonPopupWindow.dismiss());
            view.findViewById(R.id.tv_agree).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    binding.cbAgree.setChecked(true);
                    commonPopupWindow.dismiss();
                }
            });
        }
    }
}
