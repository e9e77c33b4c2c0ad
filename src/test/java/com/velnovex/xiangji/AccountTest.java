/*
 * Robolectric tests of account flows against a local BackendServer: WeChat login, the home screen
 * loading the profile and settings, logging out a user the backend does not know, and deleting an
 * account. Each test starts the server on port 0, points the app at the port it got through the
 * xiangji.backend system property, and empties the sp_name_login store. tearDown clears the
 * property and stops the server. Answers that arrive on other threads are awaited with
 * TestSupport.idleUntil.
 */
package com.velnovex.xiangji;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import com.blankj.utilcode.util.SPUtils;
import com.huoyubai.paizhao.R;
import com.huoyubai.paizhao.wxapi.WXEntryActivity;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.velnovex.xiangji.activities.MainActivity;
import com.velnovex.xiangji.activities.mine.AboutUsActivity;
import com.velnovex.xiangji.activities.mine.LoginActivity;
import com.velnovex.xiangji.activities.mine.VipActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import backend.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class AccountTest {
    private BackendServer backend;

    @Before
    public void setUp() throws Exception {
        backend = new BackendServer(0);
        System.setProperty("xiangji.backend", "http://127.0.0.1:" + backend.getPort());
        user().clear();
    }

    @After
    public void tearDown() {
        System.clearProperty("xiangji.backend");
        backend.stop();
    }

    private static SPUtils user() {
        return SPUtils.getInstance("sp_name_login");
    }

    /**
     * Class name of the activity that a started last; fails with a NullPointerException if none
     * was started.
     */
    private static String next(Activity a) {
        return shadowOf(a).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void wxLoginGoesToVip() throws Exception {
        // A plain host activity is needed because LoginActivity.start launches from one; the
        // intent it records then builds the real LoginActivity.
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        LoginActivity.start(host, true);
        LoginActivity a = Robolectric.buildActivity(LoginActivity.class,
                shadowOf(host).getNextStartedActivity()).setup().get();
        // With no WeChat API set up, the click must only show a toast saying WeChat is not
        // installed.
        a.binding.btnLogin.performClick();
        assertEquals("您还没有安装微信", TestSupport.latestToast());
        List<Object> sent = new ArrayList<>();
        App.instance.wxApi = TestSupport.fakeWeChat(sent);
        // With the fake WeChat but the agreement box unchecked, the click opens the agreement
        // popup and sends nothing; tapping agree there checks the box.
        a.binding.btnLogin.performClick();
        a.commonPopupWindow.getContentView().findViewById(R.id.tv_agree).performClick();
        assertTrue(a.binding.cbAgree.isChecked() && sent.isEmpty());
        // The third click now sends a SendAuth.Req as its first request.
        a.binding.btnLogin.performClick();
        assertTrue(sent.get(0) instanceof SendAuth.Req);
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.code = "c1";
        // Hands the auth code c1 back the way WeChat would, through WXEntryActivity.onResp;
        // LoginActivity then finishes once the backend answers.
        Robolectric.buildActivity(WXEntryActivity.class).setup().get().onResp(resp);
        TestSupport.idleUntil(a::isFinishing);
        // Logging in again with the same code gives the same backend user, so its fields can be
        // compared with what the app stored.
        Map<String, Object> u = backend.login("c1");
        assertEquals(u.get("userUUID"), user().getString("key_user_uuid"));
        assertEquals(u.get("nickname"), user().getString("key_user_nick_name"));
        // The test started the login with true, and expects RESULT_OK and then VipActivity.
        assertEquals(Activity.RESULT_OK, shadowOf(a).getResultCode());
        assertEquals(VipActivity.class.getName(), next(a));
    }

    @Test
    public void mainStoresProfileAndSettings() throws Exception {
        // Only the UUID is stored beforehand; the home screen must fill in the rest of the profile
        // from the backend.
        Map<String, Object> u = backend.login("c4");
        user().put("key_user_uuid", (String) u.get("userUUID"));
        // Expected login store once loading is done: empty head image and time left, and VIP level
        // 0.
        Map<String, Object> profile = Map.of("key_user_uuid", u.get("userUUID"),
                "key_user_nick_name", u.get("nickname"), "key_user_head_img", "",
                "key_user_vip_level", 0, "key_user_vip_time_left", "");
        // Values the test backend returns for the shared settings keys.
        Map<String, String> settings = Map.of("key_qq_info", "placeholderQqKey",
                "key_cs_id", "wwplaceholdercorp",
                "key_cs_url", "https://work.weixin.qq.com/kfid/kfcplaceholder",
                "sp_map_api_key_value", "placeholderMapKey");
        // The default store is emptied, so the check cannot pass on values left by an earlier
        // test.
        SPUtils.getInstance().clear();
        Robolectric.buildActivity(MainActivity.class).setup();
        // The login store must match exactly, while the default store only needs to contain these
        // entries.
        TestSupport.idleUntil(() -> user().getAll().equals(profile)
                && SPUtils.getInstance().getAll().entrySet().containsAll(settings.entrySet()));
    }

    @Test
    public void mainUnknownUserIsLoggedOut() throws Exception {
        // The backend knows no user called nobody, so the home screen must clear the whole login
        // store.
        user().put("key_user_uuid", "nobody");
        user().put("key_user_nick_name", "x");
        Robolectric.buildActivity(MainActivity.class).setup();
        TestSupport.idleUntil(() -> user().getAll().isEmpty());
    }

    /**
     * Stores the UUID, opens AboutUsActivity and taps log-off, then taps OK on the first dialog
     * and again on the dialog that follows it.
     */
    private static AboutUsActivity logoff(String id) {
        user().put("key_user_uuid", id);
        AboutUsActivity a = Robolectric.buildActivity(AboutUsActivity.class).setup().get();
        a.binding.llLogoff.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_bt_ok).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_bt_ok).performClick();
        return a;
    }

    @Test
    public void deleteAccount() throws Exception {
        // Deleting an unknown UUID fails: a failure toast shows, the UUID is kept, and the page
        // stays open.
        AboutUsActivity a = logoff("nobody");
        TestSupport.idleUntil(() -> "注销失败,请稍后重试".equals(TestSupport.latestToast()));
        assertEquals("nobody", user().getString("key_user_uuid"));
        assertFalse(a.isFinishing());
        // Creates a real backend user by logging in with code c18.
        String id = (String) backend.login("c18").get("userUUID");
        a = logoff(id);
        TestSupport.idleUntil(a::isFinishing);
        assertTrue(user().getAll().isEmpty());
        assertEquals(LoginActivity.class.getName(), next(a));
        // After deletion, the same code yields a new UUID, so the old account is gone on the
        // backend too.
        assertNotEquals(id, backend.login("c18").get("userUUID"));
    }
}
