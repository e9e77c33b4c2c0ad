/*
 * Sets up the process-wide helpers at startup and creates the single WeChat API object that the
 * entry pages and the VIP page reach through the static instance.
 */
package com.velnovex.xiangji;

import android.app.Application;

import com.blankj.utilcode.util.Utils;
import com.kongzue.dialogx.DialogX;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class App extends Application {
    /**
     * Set in onCreate, before any activity runs, so the pages can read wxApi.
     */
    public static App instance;
    public IWXAPI wxApi;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        Utils.init(this);
        DialogX.init(this);
        // The same app id is used to create the API and to register it with WeChat.
        wxApi = WXAPIFactory.createWXAPI(this, "YOUR_WX_APP_ID", true);
        wxApi.registerApp("YOUR_WX_APP_ID");
    }
}
