/*
 * Tests SplashActivity's agreement flow through the key_is_agree_user_agreement flag in the
 * default SPUtils store. On first launch, a dialog links to the two agreement texts and offers
 * agree and disagree. Agreeing stores true and opens MainActivity after 1500 ms; disagreeing
 * stores false and finishes without moving on. Later launches skip the dialog and move on after
 * the same delay, unless the splash was left first.
 */
package com.velnovex.xiangji.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.TextView;

import com.blankj.utilcode.util.SPUtils;
import com.huoyubai.paizhao.R;
import com.velnovex.xiangji.TestSupport;
import com.velnovex.xiangji.activities.mine.UserAgreementActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {
    private final String key = "key_is_agree_user_agreement";

    @Before
    public void setUp() {
        TestSupport.clearStores();
    }

    /**
     * Advances the main looper's clock by ms and runs what comes due, such as the splash's delayed
     * start.
     */
    private void idle(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    @Test
    public void firstLaunchAgreeOpensMainAndLinksOpenTheTexts() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Dialog dialog = ShadowDialog.getLatestDialog();
        TextView content = dialog.findViewById(R.id.tv_content);
        Spanned text = (Spanned) content.getText();
        String[] titles = {"《用户协议》", "《隐私政策》"};
        String[] texts = {splash.getString(R.string.user_agreement), splash.getString(R.string.privacy_policy)};
        for (int i = 0; i < 2; i++) {
            // Finds each title in the dialog text; its 6 characters, book-title marks included,
            // are where the link span sits.
            int start = text.toString().indexOf(titles[i]);
            // Calls the span's onClick as a tap would, then expects UserAgreementActivity showing
            // the matching text.
            text.getSpans(start, start + 6, ClickableSpan.class)[0].onClick(content);
            Intent intent = shadowOf(splash).getNextStartedActivity();
            UserAgreementActivity page = Robolectric.buildActivity(UserAgreementActivity.class, intent).setup().get();
            assertEquals(texts[i], ((TextView) page.findViewById(R.id.tv_content)).getText().toString());
            page.findViewById(R.id.iv_back).performClick();
            assertTrue(page.isFinishing());
        }
        dialog.findViewById(R.id.agree).performClick();
        assertTrue(SPUtils.getInstance().getBoolean(key));
        // At 1400 ms nothing has started yet; by 1500 ms MainActivity has, and the splash is
        // finishing.
        idle(1400);
        assertNull(shadowOf(splash).getNextStartedActivity());
        idle(100);
        assertEquals(MainActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void disagreeStoresFalseAndCloses() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        ShadowDialog.getLatestDialog().findViewById(R.id.disagree).performClick();
        // Disagree writes false rather than leaving the key unset; the default of true proves a
        // real false was stored.
        assertTrue(SPUtils.getInstance().contains(key));
        assertFalse(SPUtils.getInstance().getBoolean(key, true));
        assertTrue(splash.isFinishing());
        // Even past the delay nothing starts, so no start is pending after disagree.
        idle(2000);
        assertNull(shadowOf(splash).getNextStartedActivity());
    }

    @Test
    public void laterLaunchOpensMainUnlessLeft() {
        SPUtils.getInstance().put(key, true);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // With the flag already true, no dialog shows.
        assertNull(ShadowDialog.getLatestDialog());
        idle(1500);
        assertEquals(MainActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());

        ActivityController<SplashActivity> left = Robolectric.buildActivity(SplashActivity.class).setup();
        // Leaving the splash before the delay finishes it, and the delayed start never happens.
        left.pause().stop();
        assertTrue(left.get().isFinishing());
        idle(2000);
        assertNull(shadowOf(left.get()).getNextStartedActivity());
    }
}
