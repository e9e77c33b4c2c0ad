/*
 * Runs the membership purchase against BackendServer on loopback, with the system property
 * xiangji.backend pointing the app at it. A guest is sent to login, and a user created on the
 * server sees the not-member state. Buying with no WeChat API gives a toast, and buying with the
 * fake API produces a PayReq carrying the server's prepay id. WXPayEntryActivity then gets a
 * cancelled and a successful PayResp. tearDown clears the property and stops the server after the
 * test.
 */
package com.velnovex.xiangji.activities.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.blankj.utilcode.util.SPUtils;
import com.huoyubai.paizhao.wxapi.WXPayEntryActivity;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.modelpay.PayResp;
import com.velnovex.xiangji.App;
import com.velnovex.xiangji.TestSupport;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import backend.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class VipActivityTest {
    /**
     * Kept as a field so tearDown can stop it.
     */
    private BackendServer backend;

    @After
    public void tearDown() {
        System.clearProperty("xiangji.backend");
        backend.stop();
    }

    @Test
    public void guestLogsInFirstAndAMemberPaysWithWeChat() throws Exception {
        // Port 0 lets the system choose a free port, which getPort then reads back for the URL.
        // The property is set before any activity is built.
        backend = new BackendServer(0);
        System.setProperty("xiangji.backend", "http://127.0.0.1:" + backend.getPort());
        TestSupport.clearStores();
        MineActivity mine = Robolectric.buildActivity(MineActivity.class).setup().get();
        mine.binding.llMemberCenter.performClick();
        Intent page = shadowOf(mine).getNextStartedActivity();
        VipActivity guest = Robolectric.buildActivity(VipActivity.class, page).setup().get();
        assertEquals("登录后开通会员", guest.binding.tvVipState.getText().toString());
        guest.binding.btnBuy.performClick();
        Intent login = shadowOf(guest).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        // The login intent carries intentGoVipPage set to true.
        assertTrue(login.getBooleanExtra("intentGoVipPage", false));

        SPUtils sp = SPUtils.getInstance("sp_name_login");
        // login("v1") creates the user on the server directly. Storing its userUUID makes the next
        // VipActivity a logged-in user that the server knows. The same page intent is reused.
        sp.put("key_user_uuid", (String) backend.login("v1").get("userUUID"));
        VipActivity member = Robolectric.buildActivity(VipActivity.class, page).setup().get();
        assertEquals("您还未开通会员", member.binding.tvVipState.getText().toString());
        member.binding.btnBuy.performClick();
        // No WeChat API is set yet, so buying gives the not-installed toast.
        assertEquals("您还没有安装微信", TestSupport.latestToast());
        List<Object> sent = new ArrayList<>();
        App.instance.wxApi = TestSupport.fakeWeChat(sent);
        // The third menu item is chosen before buying.
        member.binding.llMenu.getChildAt(2).performClick();
        member.binding.btnBuy.performClick();
        // The order goes through the server, so the test waits for the request. The stub's
        // create_order builds prepayid as wx plus a random hex string.
        TestSupport.idleUntil(() -> !sent.isEmpty());
        assertTrue(((PayReq) sent.get(0)).prepayId.startsWith("wx"));

        PayResp unpaid = new PayResp();
        unpaid.errCode = PayResp.ErrCode.ERR_USER_CANCEL;
        // A user-cancel code must give 支付未完成.
        Robolectric.buildActivity(WXPayEntryActivity.class).setup().get().onResp(unpaid);
        assertEquals("支付未完成", TestSupport.latestToast());
        // errCode is left at its int default of 0, which must count as paid: the page shows 支付成功
        // and finishes. The wait that follows ends when the stored nickname takes the server's
        // 微信用户 form.
        PayResp paid = new PayResp();
        WXPayEntryActivity payEntry = Robolectric.buildActivity(WXPayEntryActivity.class).setup().get();
        payEntry.onResp(paid);
        assertEquals("支付成功", TestSupport.latestToast());
        assertTrue(payEntry.isFinishing());
        TestSupport.idleUntil(() -> sp.getString("key_user_nick_name").startsWith("微信用户"));
    }
}
