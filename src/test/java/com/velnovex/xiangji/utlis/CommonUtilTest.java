/*
 * Checks CommonUtil's request-parameter maps and its string and duration helpers. The user map
 * always carries the package, a 32-character random code and a deviceUUID, and it adds userUUID
 * only once one is stored. The no-device variant keeps userUUID and drops deviceUUID.
 */
package com.velnovex.xiangji.utlis;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.blankj.utilcode.util.SPUtils;
import com.velnovex.xiangji.TestSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class CommonUtilTest {
    @Test
    public void userMapsCarryTheUuidOnlyOnceLoggedIn() {
        TestSupport.clearStores();
        Map<String, String> guest = CommonUtil.getCommonUserMap();
        assertEquals("com.huoyubai.paizhao", guest.get("AppPackage"));
        assertEquals(32, guest.get("randomCode").length());
        assertTrue(guest.containsKey("deviceUUID"));
        assertFalse(guest.containsKey("userUUID"));
        SPUtils.getInstance("sp_name_login").put("key_user_uuid", "u1");
        assertEquals("u1", CommonUtil.getCommonUserMap().get("userUUID"));
        Map<String, String> noDevice = CommonUtil.getCommonUserMapNoDevice();
        assertEquals("u1", noDevice.get("userUUID"));
        assertFalse(noDevice.containsKey("deviceUUID"));
    }

    @Test
    public void randomStringsAndDurations() {
        // The length counts the prefix: 8 minus the 2 characters of "ab" leaves 6 random
        // alphanumerics. A prefix longer than the length, as with 3 against 2, comes back
        // unchanged.
        String random = CommonUtil.getRandomStrings(8, "ab");
        assertTrue(random.matches("ab[A-Za-z0-9]{6}"));
        assertEquals("abc", CommonUtil.getRandomStrings(2, "abc"));
        // 3725000 ms is 3725 s, or 1 h 2 min 5 s, and the hours are left unpadded. 59999 ms
        // truncates to 59 s, and a negative value keeps its sign in front.
        assertEquals("1:02:05", CommonUtil.formatDurationTime(3725000L));
        assertEquals("-01:05", CommonUtil.formatDurationTime(-65000L));
        assertEquals("00:59", CommonUtil.formatDurationTime(59999L));
    }
}
