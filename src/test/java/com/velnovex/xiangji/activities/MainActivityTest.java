/*
 * Robolectric tests of MainActivity with no backend configured. The lookups overwrite the stored
 * settings with empty values, the map helper is created only once location permission is granted,
 * resuming sets WatermarkManage.time, and back must be pressed twice within two seconds to leave.
 * setUp empties the SPUtils stores and resets the static MapUtil.instance, which would otherwise
 * carry over between tests.
 */
package com.velnovex.xiangji.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;

import com.blankj.utilcode.util.SPUtils;
import com.velnovex.xiangji.TestSupport;
import com.velnovex.xiangji.model.WatermarkManage;
import com.velnovex.xiangji.utlis.MapUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    @Before
    public void setUp() {
        TestSupport.clearStores();
        MapUtil.instance = null;
    }

    @Test
    public void offlineLookUpsStoreEmptyAndLocationWaitsForPermission() throws InterruptedException {
        SPUtils sp = SPUtils.getInstance();
        String[] keys = {"key_qq_info", "key_cs_id", "key_cs_url", "sp_map_api_key_value"};
        for (String key : keys) {
            // Stale values, so the test can see the lookups replace them with empty strings.
            sp.put(key, "old");
        }
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        // Without location permission, no MapUtil is made.
        assertNull(MapUtil.instance);
        for (String key : keys) {
            TestSupport.idleUntil(() -> "".equals(sp.getString(key)));
        }
        // Cleared, so that the resume alone has to set it again.
        WatermarkManage.time = null;
        main.pause().resume();
        assertNotNull(WatermarkManage.time);

        // Granting before a second start makes MainActivity create MapUtil during setup.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        Robolectric.buildActivity(MainActivity.class).setup();
        assertNotNull(MapUtil.instance);
    }

    @Test
    public void backTwiceWithinTwoSecondsLeaves() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.onBackPressed();
        assertEquals("再按一次退出应用", TestSupport.latestToast());
        // Moves the first press 2.1 s into the past, outside the two-second window, so the next
        // press only starts a new window.
        main.mTime -= 2100;
        main.onBackPressed();
        assertFalse(main.isFinishing());
        main.onBackPressed();
        assertTrue(main.isFinishing());
    }
}
