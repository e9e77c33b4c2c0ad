/*
 * End-to-end checks of the photo tools on a 600 by 400 grey JPEG: adding a watermark from the home
 * screen, the settings page after a denied storage request, and drawing then clearing strokes in
 * WatermarkEditActivity. ask walks through the permission step, TestSupport.pick answers the
 * picker, and saved asserts that exactly one 600 by 400 picture was written. near compares colours
 * by red and green only.
 */
package com.velnovex.xiangji.activities;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.provider.Settings;
import android.view.MotionEvent;

import com.velnovex.xiangji.TestSupport;
import com.velnovex.xiangji.activities.common.AddWatermarkActivity;
import com.velnovex.xiangji.activities.edit.WatermarkEditActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class PhotoToolsTest {
    final Application app = RuntimeEnvironment.getApplication();
    /**
     * JUnit makes a new instance for each test, so every test gets a freshly written photo.
     */
    final String path = TestSupport.photo(600, 400, Color.GRAY);

    /** Clicks the add-watermark entry, answers the storage request (0: grant). */
    ShadowActivity ask(int answer) throws ReflectiveOperationException {
        // Resets the picker's double-click guard, so this test's open is not ignored after an
        // earlier test.
        TestSupport.allowPick();
        var main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.binding.llPicAddWatermark.performClick();
        var shadow = shadowOf(main);
        shadow.getNextStartedActivity(); // the permission dialog
        var req = shadow.getLastRequestedPermission();
        if (answer == 0) {
            shadowOf(app).grantPermissions(req.requestedPermissions);
        }
        // Every result carries answer: 0 is PERMISSION_GRANTED and -1 is PERMISSION_DENIED.
        main.onRequestPermissionsResult(req.requestCode, req.requestedPermissions, new int[]{answer, answer});
        return shadow;
    }

    static Bitmap saved() {
        Bitmap b = TestSupport.saved();
        assertEquals("600x400", b.getWidth() + "x" + b.getHeight());
        return b;
    }

    static boolean near(int c, int d) {
        // Red plus green differences under 40 count as the same colour. For grey (136,136) against
        // green (0,255), the sum is 136 + 119 = 255, far apart.
        return Math.abs(Color.red(c) - Color.red(d)) + Math.abs(Color.green(c) - Color.green(d)) < 40;
    }

    @Test
    public void addWatermark() throws Exception {
        var shadow = ask(0);
        TestSupport.pick(path);
        var intent = shadow.getNextStartedActivity();
        assertEquals(AddWatermarkActivity.class.getName(), intent.getComponent().getClassName());
        var a = Robolectric.buildActivity(AddWatermarkActivity.class, intent).setup().get();
        a.binding.btnSave.performClick();
        var b = saved();
        int changed = 0;
        // Covers x 0 to 299 and y 300 to 399, the lower-left 300 by 100 block; for example, i =
        // 301 is pixel (1, 301). At least one pixel there must differ from grey.
        for (int i = 0; i < 30000; i++) {
            changed += near(b.getPixel(i % 300, 300 + i / 300), Color.GRAY) ? 0 : 1;
        }
        assertTrue(changed > 0);
    }

    @Test
    public void deniedOpensSettings() throws Exception {
        var shadow = ask(-1);
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, shadow.getNextStartedActivity().getAction());
        // Only the settings page is started; nothing follows it.
        assertNull(shadow.getNextStartedActivity());
    }

    /**
     * Draws one horizontal stroke along image row y, from x 50 to 550. Each image point goes
     * through the ImageView's matrix into view coordinates. Actions 0, 1 and 2 are DOWN, UP and
     * MOVE, so the first point goes down, the last goes up, and the rest move.
     */
    static void stroke(WatermarkEditActivity a, int y) {
        for (int x = 50; x <= 550; x += 50) {
            float[] p = {x, y};
            a.binding.ivPhoto.getImageMatrix().mapPoints(p);
            a.binding.ivPhoto.dispatchTouchEvent(MotionEvent.obtain(0, 0, x == 50 ? 0 : x == 550 ? 1 : 2, p[0], p[1], 0));
        }
    }

    @Test
    public void drawAndClear() {
        var a = Robolectric.buildActivity(WatermarkEditActivity.class, new Intent(app, WatermarkEditActivity.class).putExtra("path", path)).setup().get();
        stroke(a, 100);
        a.binding.btnClear.performClick();
        // Third colour swatch; the check below expects it to draw green.
        a.binding.llColors.getChildAt(2).performClick();
        stroke(a, 300);
        a.binding.btnSave.performClick();
        var b = saved();
        // Row 100 must be grey again, since its stroke was cleared, and row 300 must be green; x
        // stays 10 px inside the stroke's ends.
        for (int x = 60; x <= 540; x += 10) {
            assertTrue(near(b.getPixel(x, 100), Color.GRAY) && near(b.getPixel(x, 300), Color.GREEN));
        }
    }
}
