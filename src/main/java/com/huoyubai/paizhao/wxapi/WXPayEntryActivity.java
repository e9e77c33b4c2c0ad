/*
 * Handles WeChat Pay's result after the SDK parses the launching or new intent. Only an OK code
 * counts as paid, and it asks the main screen to refresh the user so a new VIP state shows. Every
 * other code, cancel included, gets a "not paid" toast. The page always closes afterwards.
 */
package com.huoyubai.paizhao.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.blankj.utilcode.util.ToastUtils;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.velnovex.xiangji.App;
import com.velnovex.xiangji.activities.MainActivity;

/**
 * Where WeChat Pay answers: paid refreshes the user, anything else was not paid.
 */
public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        App.instance.wxApi.handleIntent(getIntent(), this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        App.instance.wxApi.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq req) {
    }

    @Override
    public void onResp(BaseResp resp) {
        // Anything other than ERR_OK, such as a cancel or an error, goes to the else branch.
        if (resp.errCode == BaseResp.ErrCode.ERR_OK) {
            // Refreshes the stored user so the paid membership appears in the app.
            MainActivity.updateUserInfo();
            ToastUtils.showShort("支付成功");
        } else {
            ToastUtils.showShort("支付未完成");
        }
        finish();
    }
}
