/*
 * Tests AboutUsActivity's login and logout entry, account deletion while offline, the version
 * popup and the privacy settings entry. The login state comes from the SPUtils store
 * "sp_name_login" under key_user_uuid. setUp clears the stores before each test so a uuid written
 * by one test does not carry into the next. ok confirms whichever dialog was shown last.
 */
package com.velnovex.xiangji.activities.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.provider.Settings;
import android.view.View;
import android.widget.TextView;

import com.blankj.utilcode.util.SPUtils;
import com.huoyubai.paizhao.R;
import com.velnovex.xiangji.TestSupport;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class AboutUsActivityTest {
    private final SPUtils sp = SPUtils.getInstance("sp_name_login");

    @Before
    public void setUp() {
        TestSupport.clearStores();
    }

    /**
     * getLatestDialog gives null when no dialog has been shown, so this throws if the preceding
     * click opened none.
     */
    private void ok() {
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_bt_ok).performClick();
    }

    @Test
    public void loginOrConfirmedLogout() {
        // As a guest the entry reads 登录账户 and simply opens LoginActivity, leaving this page open.
        AboutUsActivity guest = Robolectric.buildActivity(AboutUsActivity.class).setup().get();
        assertEquals("登录账户", guest.binding.tvLoginStatus.getText().toString());
        guest.binding.llLogin.performClick();
        assertEquals(LoginActivity.class.getName(), shadowOf(guest).getNextStartedActivity().getComponent().getClassName());
        assertFalse(guest.isFinishing());

        // A fresh activity is built after the uuid is stored, so it shows 登出账户. Confirming logout
        // must empty the whole store, open LoginActivity and finish the page.
        sp.put("key_user_uuid", "u1");
        AboutUsActivity user = Robolectric.buildActivity(AboutUsActivity.class).setup().get();
        assertEquals("登出账户", user.binding.tvLoginStatus.getText().toString());
        user.binding.llLogin.performClick();
        ok();
        assertTrue(sp.getAll().isEmpty());
        assertEquals(LoginActivity.class.getName(), shadowOf(user).getNextStartedActivity().getComponent().getClassName());
        assertTrue(user.isFinishing());
    }

    @Test
    public void offlineDeleteKeepsTheAccount() {
        sp.put("key_user_uuid", "u1");
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // Setting the active network to null makes the device look offline.
        shadowOf(cm).setActiveNetworkInfo(null);
        AboutUsActivity about = Robolectric.buildActivity(AboutUsActivity.class).setup().get();
        about.binding.llLogoff.performClick();
        // Deletion takes two confirmations before it tries the network. Offline it must show the
        // network toast, keep the stored uuid and leave the page open.
        ok();
        ok();
        assertEquals("网络中断,请检查网络", TestSupport.latestToast());
        assertEquals("u1", sp.getString("key_user_uuid"));
        assertFalse(about.isFinishing());
    }

    @Test
    public void versionPopupAndPrivacySettings() {
        AboutUsActivity about = Robolectric.buildActivity(AboutUsActivity.class).setup().get();
        // The version popup shows the version with its exit button hidden, and tv_i_know dismisses
        // it.
        assertEquals("v1.1.0", about.binding.tvVersion.getText().toString());
        about.binding.llVersionInfo.performClick();
        View popup = about.commonPopupWindow.getContentView();
        assertEquals("当前应用版本：v1.1.0", ((TextView) popup.findViewById(R.id.tv_info)).getText().toString());
        assertEquals(View.GONE, popup.findViewById(R.id.tv_exit).getVisibility());
        popup.findViewById(R.id.tv_i_know).performClick();
        assertFalse(about.commonPopupWindow.isShowing());
        // Privacy cancel opens the app-details settings for the package. The null check after it
        // shows that no second activity was started.
        about.binding.llPrivacyCancel.performClick();
        Intent settings = shadowOf(about).getNextStartedActivity();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.getAction());
        assertEquals("package:com.huoyubai.paizhao", settings.getDataString());
        assertNull(shadowOf(about).getNextStartedActivity());
    }
}
