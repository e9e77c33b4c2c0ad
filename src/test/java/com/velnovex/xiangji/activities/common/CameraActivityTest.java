/*
 * Tests CameraActivity in photo and video modes, and the path where a permission request is
 * denied. open clicks the camera or recording entry on MainActivity, checks the isVideo extra, and
 * grants the listed permissions to the application before building the activity, so setup already
 * sees them granted. The photo test passes JPEG bytes straight to onPictureTaken. The video test
 * advances the main looper's clock to check the timer. The denied test answers the recorded
 * permission request itself.
 */
package com.velnovex.xiangji.activities.common;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Looper;

import com.hjq.permissions.Permission;
import com.velnovex.xiangji.TestSupport;
import com.velnovex.xiangji.activities.MainActivity;
import com.velnovex.xiangji.utlis.BaseUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowMediaRecorder;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class CameraActivityTest {
    private CameraActivity open(boolean video, String... granted) {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        (video ? main.binding.llRecording : main.binding.llCamera).performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        // The default is the opposite of the expected value, so this only passes when the extra is
        // present and equal to video.
        assertEquals(video, intent.getBooleanExtra("isVideo", !video));
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(granted);
        return Robolectric.buildActivity(CameraActivity.class, intent).setup().get();
    }

    @Test
    public void photo() throws Exception {
        CameraActivity a = open(false, Permission.CAMERA);
        assertEquals("拍照", a.binding.tvShutter.getText().toString());
        // The host's camera hands over no bytes: nothing is saved.
        a.binding.tvShutter.performClick();
        // With no bytes from the shutter click, the works directory stays empty and the shutter
        // stays enabled, so another shot can be taken.
        assertEquals(0, BaseUtils.getWorksDir().list().length);
        assertTrue(a.binding.tvShutter.isEnabled());
        // TestSupport.photo gives a file path, and its bytes are passed in as if the camera had
        // produced them.
        a.onPictureTaken(Files.readAllBytes(Paths.get(TestSupport.photo(400, 300, Color.BLUE))), a.camera);
        Bitmap saved = TestSupport.saved();
        assertEquals(400, saved.getWidth());
        assertEquals(300, saved.getHeight());
        // Scans x 0..199 and y 200..299, the lower-left quarter of the 400x300 image, for any
        // pixel with red above 128. The source photo is pure blue with red 0, so a hit means
        // something was drawn onto the saved image there.
        boolean marked = false;
        for (int x = 0; x < 200; x++) {
            for (int y = 200; y < 300; y++) {
                marked |= Color.red(saved.getPixel(x, y)) > 128;
            }
        }
        assertTrue(marked);
    }

    @Test
    public void video() {
        CameraActivity a = open(true, Permission.CAMERA, Permission.RECORD_AUDIO);
        a.binding.tvShutter.performClick();
        ShadowMediaRecorder r = shadowOf(a.recorder);
        assertEquals(ShadowMediaRecorder.STATE_RECORDING, r.getState());
        // idleFor runs the tasks posted for the next two seconds, so the timer, formatted as
        // mm:ss, reads 00:02.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals("00:02", a.binding.tvTime.getText().toString());
        a.binding.tvShutter.performClick();
        // The second click must leave the recorder released, with its output file placed directly
        // in the works directory.
        assertEquals(ShadowMediaRecorder.STATE_RELEASED, r.getState());
        assertEquals(BaseUtils.getWorksDir(), new File(r.getOutputPath()).getParentFile());
    }

    @Test
    public void denied() {
        // The activity is built with no intent and no granted permission. The shadow records the
        // request it makes, and the test answers with a single DENIED result, after which no
        // camera is opened and the activity finishes.
        CameraActivity a = Robolectric.buildActivity(CameraActivity.class).setup().get();
        ShadowActivity.PermissionsRequest req = shadowOf(a).getLastRequestedPermission();
        a.onRequestPermissionsResult(req.requestCode, req.requestedPermissions, new int[]{PackageManager.PERMISSION_DENIED});
        assertNull(a.camera);
        assertTrue(a.isFinishing());
    }
}
