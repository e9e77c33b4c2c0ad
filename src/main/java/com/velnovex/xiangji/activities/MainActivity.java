/*
 * Hosts the home screen: it sizes a status-bar placeholder, wires each tile to a camera, editing,
 * splicing, crop, QR-code or profile screen, and at creation starts background requests that cache
 * the QQ info, customer-service id and link, map API key and user profile in SPUtils. The gallery
 * tiles go through reqReadPermission. Once the whole storage group is granted, it calls
 * goToActivity, which opens the single-image picker in selectPic and passes the chosen path to the
 * watermark or edit screen. A failed settings request writes an empty string, so readers of those
 * keys see "" rather than a stale value.
 */
package com.velnovex.xiangji.activities;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.reflect.TypeToken;
import com.hjq.permissions.IPermissionInterceptor;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;
import com.huoyubai.paizhao.R;
import com.kongzue.dialogx.dialogs.PopNotification;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.velnovex.xiangji.activities.common.AddWatermarkActivity;
import com.velnovex.xiangji.activities.common.CameraActivity;
import com.velnovex.xiangji.activities.crop.ImgCropActivity;
import com.velnovex.xiangji.activities.edit.WatermarkEditActivity;
import com.velnovex.xiangji.activities.mine.MineActivity;
import com.velnovex.xiangji.activities.qrcode.QRCodeActivity;
import com.velnovex.xiangji.activities.splicing.SplicingActivity;
import com.velnovex.xiangji.base.BaseActivity;
import com.velnovex.xiangji.databinding.ActivityMainBinding;
import com.velnovex.xiangji.event.UserInfoUpdate;
import com.velnovex.xiangji.http.OkHttpUtils;
import com.velnovex.xiangji.http.callback.Callback;
import com.velnovex.xiangji.model.WatermarkManage;
import com.velnovex.xiangji.model.resp.BaseDataResp;
import com.velnovex.xiangji.model.resp.UserLoginResp;
import com.velnovex.xiangji.utlis.CommonUtil;
import com.velnovex.xiangji.utlis.GlideEngine;
import com.velnovex.xiangji.utlis.MapUtil;
import com.velnovex.xiangji.utlis.StatusBarUtils;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;

public class MainActivity extends BaseActivity<ActivityMainBinding> {

    /**
     * Tip shown while the storage permission request is pending. It is set in the interceptor and
     * dismissed in both the grant and the deny callback, and stays null until the first request.
     */
    public PopNotification popNotification;
    /**
     * Route tags passed to reqReadPermission and matched in goToActivity. Because they are final
     * fields with constant initialisers, they are constant expressions, which lets the switch use
     * them as case labels.
     */
    public final String FLAG_TO_PIC_ADD_WATERMARK = "flag_to_pic_add_watermark";
    public final String FLAG_TO_PIC_EDIT = "flag_to_pic_edit";
    public final String FLAG_TO_PIC_SPLICING = "flag_to_pic_splicing";
    public final String FLAG_TO_PIC_CUT = "flag_to_pic_cut";
    public final String FLAG_TO_CREATE_CODE = "flag_to_create_code";
    /**
     * Starts at 0, so the very first back press is always outside the 2000 ms window and only
     * shows the toast.
     */
    public long mTime;//按两次退出时间校验

    public static void start(Activity act) {
        act.startActivity(new Intent(act, MainActivity.class));
    }

    @Override
    public void initData() {
        StatusBarUtils.setTranslucentStatus(this);
        StatusBarUtils.setLightStatusBar(mActivity, true);
        // Sets the placeholder's height to the status bar height, so content below it is not drawn
        // under the now translucent bar with dark icons.
        ViewGroup.LayoutParams layoutParams = binding.llPlaceholder.getLayoutParams();
        layoutParams.height = StatusBarUtils.getStatusBarHeight(mActivity);
        binding.llPlaceholder.setLayoutParams(layoutParams);
    }

    @Override
    public void initView() {
        // MapUtil is initialised at startup only when fine location is already granted, so this
        // screen never prompts for location by itself.
        if (XXPermissions.isGranted(mActivity, Permission.ACCESS_FINE_LOCATION)) {
            MapUtil.getInstance();
        }
        // These four requests run asynchronously and independently of each other. Their results
        // only land in SPUtils or in an EventBus post.
        updateUserInfo();
        getQQUrl();
        getCsInfo();
        getMapKeyValue();
        // Banner image with rounded corners
        RoundedCorners roundedCorners = new RoundedCorners(8);
        Glide.with(mActivity)
                .load(R.mipmap.home_banner)
                .apply(RequestOptions.bitmapTransform(roundedCorners))
                .into(binding.ivBanner);


        // The banner, camera tile and shutter button all open the camera with false; only the
        // recording tile passes true.
        binding.ivBanner.setOnClickListener(v -> {
            CameraActivity.start(mActivity, false);
        });
        binding.llCamera.setOnClickListener(v -> {
            CameraActivity.start(mActivity, false);
        });
        binding.llRecording.setOnClickListener(v -> {
            CameraActivity.start(mActivity, true);
        });
        binding.ivTakePhoto.setOnClickListener(v -> {
            CameraActivity.start(mActivity, false);
        });
        //照片添加水印
        binding.llPicAddWatermark.setOnClickListener(v -> {
            reqReadPermission(FLAG_TO_PIC_ADD_WATERMARK);
        });
        //照片编辑
        binding.llPicEdit.setOnClickListener(v -> {
            reqReadPermission(FLAG_TO_PIC_EDIT);
        });
        //照片拼接
        binding.llPicSplicing.setOnClickListener(v -> {
            // Splicing, crop and QR screens open directly, without the storage permission step
            // that the two tiles above use.
            SplicingActivity.actionStart(mActivity);
        });
        //照片裁剪
        binding.llPicCut.setOnClickListener(v -> {
            ImgCropActivity.actionStart(mActivity);
        });
        //二维码制作
        binding.createCode.setOnClickListener(v -> {
            QRCodeActivity.actionStart(mActivity);
        });
        //个人中心
        binding.llMine.setOnClickListener(v -> {
            MineActivity.start(mActivity);
        });
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Called on every resume, not only at creation, so it re-runs each time the user comes
        // back to this screen.
        WatermarkManage.initWatermarkTemp();
    }

    /**
     * Any type other than the two handled tags matches no case and does nothing.
     */
    public final void goToActivity(String type) {
        switch (type) {
            case FLAG_TO_PIC_ADD_WATERMARK:
                selectPic(false);
                break;
            case FLAG_TO_PIC_EDIT:
                selectPic(true);
                break;
        }
    }

    public final void selectPic(final boolean isEdit) {
        // Opens the gallery for images only, allows at most one pick and shows no camera entry.
        // Each result is reduced to its real file path.
        PictureSelector.create(this)
                .openGallery(SelectMimeType.ofImage())
                .setImageEngine(new GlideEngine())
                .setMaxSelectNum(1)
                .isDisplayCamera(false)
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(ArrayList<LocalMedia> list) {
                        List<String> imgs = new ArrayList<>();
                        for (LocalMedia localMedia : list) {
                            imgs.add(localMedia.getRealPath());
                        }
                        // Only the first path is used, which matches the single-selection limit.
                        // Both target screens receive true as the third argument.
                        if (isEdit)
                            WatermarkEditActivity.start(mActivity, imgs.get(0), true);
                        else AddWatermarkActivity.start(mActivity, imgs.get(0), true);
                    }

                    @Override
                    public void onCancel() {
                    }
                });
    }

    public final void getQQUrl() {
        // Settings lookups pass a package and a key as query parameters; this one reads the QQ
        // info value.
        String url = String.format("https://api.example/8195/settings/getValue?pkg=%s&key=%s", "com.liuniantech.common", "qqInfoKey");
        OkHttpUtils.get().url(url).build().execute(new Callback<BaseDataResp>() {

            @Override
            public BaseDataResp parseNetworkResponse(Response response, int i) throws Exception {
                // The response is parsed without a type argument, so data arrives as a plain
                // Object and is cast to String in onResponse.
                return GsonUtils.fromJson(response.body().string(), new TypeToken<BaseDataResp>() {
                }.getType());
            }

            @Override
            public void onError(Call call, Exception e, int i) {
                // A failed request stores an empty string, overwriting any value cached on an
                // earlier launch.
                SPUtils.getInstance().put("key_qq_info", "");
            }

            @Override
            public void onResponse(BaseDataResp data, int i) {
                String qqInfo = (String) data.getData();
                SPUtils.getInstance().put("key_qq_info", qqInfo);
            }
        });
    }

    @Override
    public void onBackPressed() {
        // Example: a first press at t=10000 with mTime 0 shows the toast and stores 10000. A
        // second press at 11500 gives 1500, which is not above 2000, so the activity closes. A
        // press at 12500 instead shows the toast again and restarts the window.
        if (System.currentTimeMillis() - mTime > 2000) {
            ToastUtils.showShort("再按一次退出应用");
            mTime = System.currentTimeMillis();
        } else {
            super.onBackPressed();
        }
    }

    //更新用户信息
    public static void updateUserInfo() {
        // Static, so other screens can call it without this activity. It posts the common user
        // parameters. On code 200 it saves the profile, otherwise it clears the whole login
        // preference file. Either way it then posts UserInfoUpdate so listeners refresh, while a
        // network error does neither.
        OkHttpUtils
                .post()
                .url("https://api.example/8210/Weixin/user_getInfo")
                .params(CommonUtil.getCommonUserMapNoDevice())
                .build()
                .execute(new Callback<BaseDataResp<UserLoginResp>>() {
                    @Override
                    public BaseDataResp<UserLoginResp> parseNetworkResponse(Response response, int id) throws Exception {
                        return GsonUtils.fromJson(response.body().string(), new TypeToken<BaseDataResp<UserLoginResp>>() {
                        }.getType());
                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {
                    }

                    @Override
                    public void onResponse(BaseDataResp<UserLoginResp> data, int id) {
                        if (data.getCode() == 200) {
                            saveUserInfo(data.getData());
                        } else {
                            SPUtils.getInstance("sp_name_login").clear();
                        }
                        EventBus.getDefault().post(new UserInfoUpdate());
                    }
                });
    }

    /**
     * Stores the user's five profile keys in "sp_name_login".
     */
    public static void saveUserInfo(UserLoginResp user) {
        // The profile goes to the named file sp_name_login, separate from the default file that
        // the settings lookups write to.
        SPUtils sp = SPUtils.getInstance("sp_name_login");
        sp.put("key_user_nick_name", user.getNickname());
        sp.put("key_user_head_img", user.getHeadimgurl());
        sp.put("key_user_uuid", user.getUserUUID());
        sp.put("key_user_vip_level", user.getVip_level());
        sp.put("key_user_vip_time_left", user.getTime_left());
    }

    public final void getCsInfo() {
        // Two independent lookups under the same package, cached as key_cs_id and key_cs_url.
        // Either one can succeed while the other fails and stores "".
        String csIdUrl = String.format("https://api.example/8195/settings/getValue?pkg=%s&key=%s", "com.velnovex.csinfo", "corpId");
        String csUrlUrl = String.format("https://api.example/8195/settings/getValue?pkg=%s&key=%s", "com.velnovex.csinfo", "corpUrl");

        //获取Id
        OkHttpUtils.get().url(csIdUrl).build().execute(new Callback<BaseDataResp>() {
            @Override
            public BaseDataResp parseNetworkResponse(Response response, int id) throws Exception {
                return GsonUtils.fromJson(response.body().string(), new TypeToken<BaseDataResp>() {
                }.getType());
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                SPUtils.getInstance().put("key_cs_id", "");
            }

            @Override
            public void onResponse(BaseDataResp data, int id) {
                String csIdKey = (String) data.getData();
                LogUtils.w("onResponse>>>>>getCsId" + csIdKey);
                SPUtils.getInstance().put("key_cs_id", csIdKey);
            }
        });
        //获取链接
        OkHttpUtils.get().url(csUrlUrl).build().execute(new Callback<BaseDataResp>() {
            @Override
            public BaseDataResp parseNetworkResponse(Response response, int id) throws Exception {
                return GsonUtils.fromJson(response.body().string(), new TypeToken<BaseDataResp>() {
                }.getType());
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                SPUtils.getInstance().put("key_cs_url", "");
            }

            @Override
            public void onResponse(BaseDataResp data, int id) {
                String csUrlKey = (String) data.getData();
                LogUtils.w("onResponse>>>>>getCsUrl" + csUrlKey);
                SPUtils.getInstance().put("key_cs_url", csUrlKey);
            }
        });

    }

    public final void getMapKeyValue() {
        // Unlike the other lookups, this one uses the app's own package name as the pkg parameter.
        String url = String.format("https://api.example/8195/settings/getValue?pkg=%s&key=%s", AppUtils.getAppPackageName(), "mapApiKey");
        OkHttpUtils.get().url(url).build().execute(new Callback<BaseDataResp>() {

            @Override
            public BaseDataResp parseNetworkResponse(Response response, int i) throws Exception {
                return GsonUtils.fromJson(response.body().string(), new TypeToken<BaseDataResp>() {
                }.getType());
            }

            @Override
            public void onError(Call call, Exception e, int i) {
                SPUtils.getInstance().put("sp_map_api_key_value", "");
            }

            @Override
            public void onResponse(BaseDataResp data, int i) {
                String mapApiKey = (String) data.getData();
                SPUtils.getInstance().put("sp_map_api_key_value", mapApiKey);
            }
        });
    }

    public final void reqReadPermission(final String type) {
        XXPermissions.with(mActivity)
                .permission(Permission.Group.STORAGE)
                .interceptor(new IPermissionInterceptor() {
                    @Override
                    public void requestPermissions(Activity activity, OnPermissionCallback callback, List<String> allPermissions) {
                        // The default request runs first so the system dialog still appears. The
                        // tip is then shown with spaces stripped from the string, and it stays
                        // until a callback dismisses it.
                        IPermissionInterceptor.super.requestPermissions(activity, callback, allPermissions);
                        popNotification = PopNotification.show(getString(R.string.interceptor_read_permission_tip).replaceAll(" ", ""))
                                .noAutoDismiss();
                    }
                })
                .request(new OnPermissionCallback() {
                    @Override
                    public void onGranted(List<String> permissions, boolean allGranted) {
                        // Navigation needs every permission in the group; a partial grant only
                        // dismisses the tip.
                        if (allGranted) {
                            // 发起定位
                            MapUtil.getInstance();
                            goToActivity(type);
                        }
                        if (popNotification != null) {
                            popNotification.dismiss();
                        }
                    }

                    @Override
                    public void onDenied(List<String> permissions, boolean doNotAskAgain) {
                        if (doNotAskAgain) {
                            // When the user chose not to be asked again, the permission settings
                            // page is opened so access can be granted there.
                            XXPermissions.startPermissionActivity(mActivity, permissions);
                        }
                        if (popNotification != null) {
                            popNotification.dismiss();
                        }
                    }
                });

    }
}
