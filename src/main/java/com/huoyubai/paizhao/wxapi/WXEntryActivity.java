/*
 * Handles what WeChat sends back to this page once the SDK has parsed the launching intent. Only a
 * sign-in answer does any work: its one-time code goes, along with the common user fields, to the
 * backend's WeChat login endpoint, and a reply with code 200 is saved as the current user. Two bus
 * events then tell open screens that a login happened and that the user changed. Every other
 * outcome shows one failure toast and closes the page, so the page never stays open after an
 * answer.
 */
package com.huoyubai.paizhao.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.reflect.TypeToken;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.velnovex.xiangji.App;
import com.velnovex.xiangji.activities.MainActivity;
import com.velnovex.xiangji.event.UserInfoUpdate;
import com.velnovex.xiangji.event.WXLoginEvent;
import com.velnovex.xiangji.http.OkHttpUtils;
import com.velnovex.xiangji.http.callback.Callback;
import com.velnovex.xiangji.model.resp.BaseDataResp;
import com.velnovex.xiangji.model.resp.UserLoginResp;
import com.velnovex.xiangji.utlis.CommonUtil;

import org.greenrobot.eventbus.EventBus;

import java.util.Map;

import okhttp3.Call;
import okhttp3.Response;

/**
 * WeChat's answers; a sign-in code is traded at the backend for the user. Other answers only
 * close this page.
 */
public class WXEntryActivity extends Activity implements IWXAPIEventHandler {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The SDK reads WeChat's result from the intent and calls back onReq or onResp on this
        // page.
        App.instance.wxApi.handleIntent(getIntent(), this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // A page that is already open gets later answers here, so those answers are parsed too.
        App.instance.wxApi.handleIntent(intent, this);
    }

    /**
     * Requests that WeChat starts are ignored; only answers matter here.
     */
    @Override
    public void onReq(BaseReq req) {
    }

    @Override
    public void onResp(BaseResp resp) {
        if (!(resp instanceof SendAuth.Resp)) {
            finish();
            return;
        }
        // Any non-OK code, such as the user cancelling or refusing, counts as a failed login.
        if (resp.errCode != BaseResp.ErrCode.ERR_OK) {
            fail();
            return;
        }
        // The backend receives the common user fields plus the code, and it trades the code for
        // the account.
        Map<String, String> map = CommonUtil.getCommonUserMap();
        map.put("code", ((SendAuth.Resp) resp).code);
        OkHttpUtils.post()
                .url("https://api.example/8210/Weixin/wx_login")
                .params(map)
                .build()
                .execute(new Callback<BaseDataResp<UserLoginResp>>() {
                    @Override
                    public BaseDataResp<UserLoginResp> parseNetworkResponse(Response response, int id) throws Exception {
                        // The whole body is read as text and parsed as a generic reply that wraps
                        // a login payload.
                        return GsonUtils.fromJson(response.body().string(), new TypeToken<BaseDataResp<UserLoginResp>>() {
                        }.getType());
                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        fail();
                    }

                    @Override
                    public void onResponse(BaseDataResp<UserLoginResp> r, int id) {
                        // A reply that parsed but has a code other than 200 is also a failure, the
                        // same as a network error.
                        if (r.getCode() != 200) {
                            fail();
                            return;
                        }
                        // The user is stored before the events are posted, so listeners that react
                        // to them read the new user.
                        MainActivity.saveUserInfo(r.getData());
                        EventBus.getDefault().post(new WXLoginEvent());
                        EventBus.getDefault().post(new UserInfoUpdate());
                        finish();
                    }
                });
    }

    /**
     * Shared by every failure path: one toast, then the page closes.
     */
    private void fail() {
        ToastUtils.showShort("登录失败");
        finish();
    }
}
