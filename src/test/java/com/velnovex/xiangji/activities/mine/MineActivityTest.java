/*
 * Tests MineActivity's guest and member display, its navigation entries, its refresh on a posted
 * UserInfoUpdate and its contact-us popup. Profile fields are written to the "sp_name_login" store
 * and UserInfoUpdate is posted on the default EventBus, and the checks follow each post with no
 * looper idling, so the screen must be refreshed during the post itself. For the contact test,
 * ShadowWXAPIFactory makes WXAPIFactory.createWXAPI return TestSupport's fake, which collects the
 * requests sent into the static list sent.
 */
package com.velnovex.xiangji.activities.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.view.View;

import com.blankj.utilcode.util.SPUtils;
import com.huoyubai.paizhao.R;
import com.tencent.mm.opensdk.modelbiz.WXOpenCustomerServiceChat;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.velnovex.xiangji.TestSupport;
import com.velnovex.xiangji.activities.common.AlbumActivity;
import com.velnovex.xiangji.event.UserInfoUpdate;

import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MineActivityTest {
    /**
     * It is static because the shadow method is static and has no test instance. It is cleared
     * after the activity is built, so requests from setup are not counted.
     */
    static List<Object> sent = new ArrayList<>();

    @Implements(WXAPIFactory.class)
    public static class ShadowWXAPIFactory {
        @Implementation
        protected static IWXAPI createWXAPI(Context context, String appId) {
            return TestSupport.fakeWeChat(sent);
        }
    }

    @Before
    public void setUp() {
        TestSupport.clearStores();
    }

    @Test
    public void guestThenMemberOnUserInfoUpdate() {
        // The controller is kept so the test can drive pause, stop and destroy at the end.
        ActivityController<MineActivity> controller = Robolectric.buildActivity(MineActivity.class).setup();
        MineActivity mine = controller.get();
        assertEquals("未登录游客", mine.binding.tvUsername.getText().toString());
        assertEquals("(非会员)", mine.binding.tvVipInfo.getText().toString());
        assertEquals(View.INVISIBLE, mine.binding.ivVipStatus.getVisibility());
        // entries and pages are parallel arrays: clicking entries[i] must start pages[i]. Privacy
        // and user agreement both open UserAgreementActivity. Each getNextStartedActivity call
        // takes one intent, so each check sees only its own click.
        int[] entries = {R.id.iv_avatar, R.id.ll_member_center, R.id.ll_works, R.id.ll_privacy, R.id.ll_user_agreement, R.id.ll_about_us};
        Class<?>[] pages = {LoginActivity.class, VipActivity.class, AlbumActivity.class, UserAgreementActivity.class, UserAgreementActivity.class, AboutUsActivity.class};
        for (int i = 0; i < entries.length; i++) {
            mine.findViewById(entries[i]).performClick();
            assertEquals(pages[i].getName(), shadowOf(mine).getNextStartedActivity().getComponent().getClassName());
        }

        SPUtils sp = SPUtils.getInstance("sp_name_login");
        sp.put("key_user_uuid", "u1");
        sp.put("key_user_nick_name", "小明");
        // A vip level of 0 counts as no membership. A logged-in username is disabled.
        sp.put("key_user_vip_level", 0);
        EventBus.getDefault().post(new UserInfoUpdate());
        assertEquals("小明", mine.binding.tvUsername.getText().toString());
        assertFalse(mine.binding.tvUsername.isEnabled());
        assertEquals("您还未开通会员", mine.binding.tvVipTime.getText().toString());
        // Level 2 with time left 30天 builds the text 您的会员 + 30天 + 后过期 and shows the VIP icon.
        sp.put("key_user_vip_level", 2);
        sp.put("key_user_vip_time_left", "30天");
        EventBus.getDefault().post(new UserInfoUpdate());
        assertEquals("(会员)", mine.binding.tvVipInfo.getText().toString());
        assertEquals("您的会员30天后过期", mine.binding.tvVipTime.getText().toString());
        assertEquals(View.VISIBLE, mine.binding.ivVipStatus.getVisibility());
        // An empty store falls back to the no-membership text.
        sp.clear();
        EventBus.getDefault().post(new UserInfoUpdate());
        assertEquals("您还未开通会员", mine.binding.tvVipTime.getText().toString());
        controller.pause().stop().destroy();
        // Destroying the activity must unregister it from the default bus.
        assertFalse(EventBus.getDefault().isRegistered(mine));
    }

    @Test
    @Config(shadows = ShadowWXAPIFactory.class)
    public void contactUsOpensCustomerServiceWithStoredOrBuiltInIds() {
        MineActivity mine = Robolectric.buildActivity(MineActivity.class).setup().get();
        sent.clear();
        // Two rounds: in round one nothing is stored yet, so the built-in ids are used. The writes
        // to the default SPUtils store (not sp_name_login) at the end of round one make round two
        // use the stored ids. Each tv_i_know click closes the popup and adds one request.
        for (int i = 0; i < 2; i++) {
            mine.binding.llConnectUs.performClick();
            assertTrue(mine.commonPopupWindow.isShowing());
            mine.commonPopupWindow.getContentView().findViewById(R.id.tv_i_know).performClick();
            assertFalse(mine.commonPopupWindow.isShowing());
            SPUtils.getInstance().put("key_cs_id", "corp1");
            SPUtils.getInstance().put("key_cs_url", "https://kf.example/1");
        }
        WXOpenCustomerServiceChat.Req builtIn = (WXOpenCustomerServiceChat.Req) sent.get(0);
        WXOpenCustomerServiceChat.Req stored = (WXOpenCustomerServiceChat.Req) sent.get(1);
        assertEquals("YOUR_CORP_ID", builtIn.corpId);
        assertEquals("https://work.weixin.qq.com/kfid/YOUR_KF_ID", builtIn.url);
        assertEquals("corp1", stored.corpId);
        assertEquals("https://kf.example/1", stored.url);
        mine.binding.llConnectUs.performClick();
        // tv_exit closes the popup without sending, so the count stays at 2.
        mine.commonPopupWindow.getContentView().findViewById(R.id.tv_exit).performClick();
        assertFalse(mine.commonPopupWindow.isShowing());
        assertEquals(2, sent.size());
    }
}
