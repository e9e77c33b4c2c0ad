/*
 * Drives MapUtil's static location listener with hand-made AMapLocation fixes. A fix with error 0
 * and an empty ad code fills the address fields but leaves codeInfo null. A fix with a nonzero
 * error code changes nothing. A fix carrying an ad code fills the fields and sets codeInfo to
 * "success".
 */
package com.velnovex.xiangji.utlis;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.amap.api.location.AMapLocation;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MapUtilTest {
    /**
     * Only the error code, address and ad code vary between fixes; the area, city, district, city
     * code and coordinates are the same every time.
     */
    private static AMapLocation fix(int errorCode, String address, String adCode) {
        AMapLocation fix = new AMapLocation("gps");
        fix.setErrorCode(errorCode);
        fix.setAddress(address);
        fix.setAoiName("中关村");
        fix.setCity("北京市");
        fix.setDistrict("海淀区");
        fix.setCityCode("010");
        fix.setLatitude(39.98);
        fix.setLongitude(116.31);
        fix.setAdCode(adCode);
        return fix;
    }

    @Test
    public void fixesFillTheAddressUntilOneWithAnAdCodeEndsLocating() {
        // The static instance and codeInfo are cleared before getInstance, so the null check on
        // codeInfo reflects only this test's fixes.
        MapUtil.instance = null;
        MapUtil.codeInfo = null;
        MapUtil.getInstance();
        MapUtil.mLocationListener.onLocationChanged(fix(0, "中关村大街1号", ""));
        // The main looper is idled so anything the first fix posted has run before the checks.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("中关村大街1号", MapUtil.detailAddress);
        assertEquals("中关村", MapUtil.aoiName);
        assertEquals(39.98, MapUtil.latitude, 0);
        assertNull(MapUtil.codeInfo);

        // Error code 12 is nonzero, so the earlier address stays.
        MapUtil.mLocationListener.onLocationChanged(fix(12, "别处", ""));
        assertEquals("中关村大街1号", MapUtil.detailAddress);

        MapUtil.mLocationListener.onLocationChanged(fix(0, "中关村大街2号", "110108"));
        assertEquals("中关村大街2号", MapUtil.detailAddress);
        assertEquals("海淀区", MapUtil.district);
        assertEquals("success", MapUtil.codeInfo);
    }
}
