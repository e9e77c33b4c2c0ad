/*
 * Shows the about page: a login/logout toggle, the app version with a popup, a three-step
 * account-deletion flow and a shortcut to this app's system settings screen. onResume reads the
 * stored user uuid from the "sp_name_login" preferences and caches it in a field. The click
 * handlers set in initView branch on that field, so the row label and the row action stay in step
 * each time the page returns to the front. Deletion runs signOutConfirm, then signOut, then
 * signOutRequest, each opened from the confirm button of the dialog before it. Local login data is
 * cleared only by a confirmed logout or a deletion response with code 200.
 */
package com.velnovex.xiangji.activities.mine;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.reflect.TypeToken;
import com.huoyubai.paizhao.R;
import com.velnovex.xiangji.base.BaseActivity;
import com.velnovex.xiangji.databinding.ActivityAboutUsBinding;
import com.velnovex.xiangji.http.OkHttpUtils;
import com.velnovex.xiangji.http.callback.Callback;
import com.velnovex.xiangji.model.resp.BaseDataResp;
import com.velnovex.xiangji.utlis.CommonUtil;
import com.velnovex.xiangji.widget.CenterDialog;
import com.velnovex.xiangji.widget.CommonPopupWindow;
import com.velnovex.xiangji.widget.LoadingDialog;

import java.lang.reflect.Type;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Response;

/**
 * 关于我们页面
 */
public class AboutUsActivity extends BaseActivity<ActivityAboutUsBinding> {
    /**
     * Kept so that showDialog can skip building a second popup while one is showing, and so that
     * TipDialog can dismiss it.
     */
    public CommonPopupWindow commonPopupWindow;
    /**
     * Login uuid cached by onResume. An empty value means logged out, and it decides both the row
     * label and what the login row does.
     */
    public String userUuid;

    public static void start(Activity context) {
        Intent intent = new Intent(context, AboutUsActivity.class);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_about_us;
    }

    @Override
    public void initData() {
        initStatusBar(R.color.bg_color, true);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Read here rather than in initData, so returning from LoginActivity refreshes the label
        // without recreating the page.
        userUuid = SPUtils.getInstance("sp_name_login").getString("key_user_uuid");
        if (TextUtils.isEmpty(userUuid)) {
            binding.tvLoginStatus.setText("登录账户");
        } else {
            binding.tvLoginStatus.setText("登出账户");
        }
    }

    @Override
    public void initView() {
        binding.ivBack.setOnClickListener(v -> finish());
        // Uses the uuid cached by onResume: an empty one opens login, otherwise logout
        // confirmation is asked first.
        binding.llLogin.setOnClickListener(v -> {
            if (TextUtils.isEmpty(userUuid)) {
                LoginActivity.start(AboutUsActivity.this);
            } else {
                logOut();
            }
        });
        binding.tvVersion.setText("v" + AppUtils.getAppVersionName());
        binding.llVersionInfo.setOnClickListener(v -> showDialog());
        binding.llLogoff.setOnClickListener(v -> {
            signOutConfirm();
        });
        binding.llPrivacyCancel.setOnClickListener(v -> {
            startSetting();
        });
    }

    public void showDialog() {
        // Guards against double taps stacking popups. A dismissed popup is simply replaced by a
        // newly built one.
        if (null != commonPopupWindow && commonPopupWindow.isShowing()) {
            return;
        }
        commonPopupWindow = new CommonPopupWindow.Builder(this)
                .setView(R.layout.popup_contact_us)
                .setBackGroundLevel(0.5f)
                .setViewOnclickListener(new TipDialog())
                .setOutsideTouchable(true)
                .setAnimationStyle(R.style.PopInAnimal)
                .create();
        // Anchored to the decor view at the center with zero offsets, so its placement does not
        // depend on which row was tapped.
        commonPopupWindow.showAtLocation(this.getWindow().getDecorView(), Gravity.CENTER, 0, 0);
    }

    public final void logOut() {
        // The id array lists the two buttons the dialog reports clicks for. Only the ok id acts;
        // the other falls to default and does nothing in this listener.
        CenterDialog dialog = new CenterDialog(this, R.layout.dialog_show_tip, new int[]{R.id.dialog_bt_dis, R.id.dialog_bt_ok}, false);
        dialog.setOnCenterClickListener((dialog1, view) -> {
            switch (view.getId()) {
                case R.id.dialog_bt_ok:
                    // Clears the whole login store, not just the uuid, so the nick name, avatar
                    // and vip keys read by MineActivity go too. This page then finishes because
                    // its cached uuid is stale.
                    SPUtils.getInstance("sp_name_login").clear();
                    LoginActivity.start(mActivity);
                    finish();
                    break;
                default:
                    break;
            }
        });
        dialog.show();
        dialog.setText(R.id.dialog_tv_text, "请确认是否退出登录");
    }

    /**
     * First of three confirmations. Its ok button, relabelled "下一步", opens signOut; "我再想想" only
     * leads to the default branch.
     */
    public final void signOutConfirm() {
        CenterDialog dialog = new CenterDialog(this, R.layout.dialog_show_tip, new int[]{R.id.dialog_bt_dis, R.id.dialog_bt_ok}, false);
        dialog.setOnCenterClickListener((dialog1, view) -> {
            switch (view.getId()) {
                case R.id.dialog_bt_ok:
                    signOut();
                    break;
                default:
                    break;
            }
        });
        dialog.show();
        dialog.setText(R.id.dialog_tv_title, "注销账户确认");
        dialog.setText(R.id.dialog_tv_text, "注销账户是不可恢复的操作，注销账户后您将无法通过此账号找回您添加或绑定的所有内容和信息，您已完成的交易将无法继续享受服务。确定注销吗?");
        dialog.setText(R.id.dialog_bt_dis, "我再想想");
        dialog.setText(R.id.dialog_bt_ok, "下一步");
    }

    public final void signOut() {
        CenterDialog dialog = new CenterDialog(this, R.layout.dialog_show_tip, new int[]{R.id.dialog_bt_dis, R.id.dialog_bt_ok}, false);
        dialog.setOnCenterClickListener((dialog1, view) -> {
            switch (view.getId()) {
                case R.id.dialog_bt_ok:
                    signOutRequest();
                    break;
                default:
                    break;
            }
        });
        dialog.show();
        // Made non-cancelable, so back presses cannot close this second step; only its buttons
        // reach the listener. The body text comes from the title_sign_out string resource.
        dialog.setCancelable(false);
        dialog.setText(R.id.dialog_tv_title, "注销账户确认");
        dialog.setText(R.id.dialog_tv_text, getResources().getString(R.string.title_sign_out));
        dialog.setText(R.id.dialog_bt_ok, "我已阅读并完全同意");
    }

    public final void signOutRequest() {
        // Checked before the loading dialog is created, so an offline tap never leaves a spinner
        // on screen.
        if (!NetworkUtils.isConnected()) {
            ToastUtils.showShort("网络中断,请检查网络");
            return;
        }
        LoadingDialog loadingDialog = new LoadingDialog(this, "请稍等..");
        loadingDialog.show();
        // The shared user parameters from CommonUtil are the only form fields sent to the delete
        // endpoint.
        Map<String, String> userMap = CommonUtil.getCommonUserMap();
        OkHttpUtils.post()
                .url("https://backend.example/8210/Weixin/delete_user")
                .params(userMap)
                .build()
                .execute(new Callback<BaseDataResp<String>>() {
                    @Override
                    public BaseDataResp<String> parseNetworkResponse(Response response, int id) throws Exception {
                        String jsonData = response.body().string();
                        // The TypeToken keeps the generic BaseDataResp<String> type, so Gson can
                        // build the wrapper from the body string read just above.
                        Type type = new TypeToken<BaseDataResp<String>>() {
                        }.getType();
                        return GsonUtils.fromJson(jsonData, type);
                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // Dismissed first, so the spinner never stays up after a failed call; the
                        // exception message is shown as it is.
                        loadingDialog.dismiss();
                        ToastUtils.showLong(e.getMessage());
                    }

                    @Override
                    public void onResponse(BaseDataResp<String> response, int id) {
                        // The local session is cleared only after the server reports the deletion.
                        // The user is then sent to login and this page closes.
                        loadingDialog.dismiss();
                        // Any code other than 200, for example 500, keeps the local login data and
                        // shows a retry toast instead.
                        if (response.getCode() != 200) {
                            ToastUtils.showShort("注销失败,请稍后重试");
                            return;
                        }
                        SPUtils.getInstance("sp_name_login").clear();
                        LoginActivity.start(mActivity);
                        finish();
                    }
                });
    }

    public final void startSetting() {
        Intent intent = new Intent();
        intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        // A "package" URI holding this app's own package name makes the details screen open for
        // this app rather than for another one.
        intent.setData(Uri.fromParts("package", this.getPackageName(), null));
        startActivity(intent);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Fills the shared contact-us layout as a version popup. It retitles the popup, hides the exit
     * button and makes tv_i_know the only way to close it besides an outside tap.
     */
    public class TipDialog implements CommonPopupWindow.ViewInterface {
        @SuppressLint("SetTextI18n")
        @Override
        public void getChildView(View view, int layoutResId) {
            TextView tvTitle = view.findViewById(R.id.tv_title);
            TextView tvInfo = view.findViewById(R.id.tv_info);
            tvTitle.setText("版本信息");
            tvInfo.setText("当前应用版本：v" + AppUtils.getAppVersionName());
            view.findViewById(R.id.tv_exit).setVisibility(View.GONE);
            TextView tvIKnow = view.findViewById(R.id.tv_i_know);
            tvIKnow.setText("我知道了");
            tvIKnow.setOnClickListener(v -> {
                commonPopupWindow.dismiss();
            });
        }
    }
}
