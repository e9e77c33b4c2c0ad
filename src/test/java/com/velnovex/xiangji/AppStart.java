/*
 * Runs a first launch on a 360 by 720 dp screen: SplashActivity, its agreement dialog, then
 * MainActivity against a local BackendServer on a free port. After each step, show writes the
 * window's visible texts and a PNG of it. show walks the view tree with print for the texts, then
 * draws the view into a bitmap of the view's own size.
 */
package com.velnovex.xiangji;

import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.blankj.utilcode.util.SPUtils;
import com.huoyubai.paizhao.R;
import com.velnovex.xiangji.activities.MainActivity;
import com.velnovex.xiangji.activities.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.PrintWriter;
import java.time.Duration;

import backend.BackendServer;

/**
 * Not a test but the app's start: from SplashActivity through the agreement to the home screen,
 * against the backend stand-in. Each screen's texts and picture go to target/screens/.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h720dp")
public class AppStart {
    @Test
    public void start() throws Exception {
        BackendServer backend = new BackendServer(0);
        System.setProperty("xiangji.backend", "http://127.0.0.1:" + backend.getPort());
        // Both stores start empty, so the splash treats this as a first launch and shows the
        // agreement dialog.
        TestSupport.clearStores();
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        show("1-splash", splash.getWindow().getDecorView());
        Dialog agreement = ShadowDialog.getLatestDialog();
        show("2-agreement", agreement.getWindow().getDecorView());
        agreement.findViewById(R.id.agree).performClick();
        // 1500 ms of main-looper time lets the splash's delay run out, so it starts MainActivity.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        // Robolectric does not start the next activity itself, so it is built here from the intent
        // the splash recorded.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, shadowOf(splash).getNextStartedActivity()).setup().get();
        // Waits for the banner image and the key_cs_url setting from the backend, so the
        // screenshot shows loaded data.
        TestSupport.idleUntil(() -> main.binding.ivBanner.getDrawable() != null && !SPUtils.getInstance().getString("key_cs_url").isEmpty());
        show("3-home", main.getWindow().getDecorView());
        System.clearProperty("xiangji.backend");
        backend.stop();
    }

    private static void show(String name, View view) throws Exception {
        // Makes the folder if needed; an existing folder is fine.
        new File("target/screens").mkdirs();
        try (PrintWriter texts = new PrintWriter("target/screens/" + name + ".txt", "UTF-8")) {
            texts.println("== " + name);
            print(view, texts);
        }
        // The view must already be laid out, since a width or height of 0 makes createBitmap
        // throw.
        Bitmap picture = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(picture));
        try (FileOutputStream out = new FileOutputStream("target/screens/" + name + ".png")) {
            // The quality of 100 has no effect for PNG, which is lossless.
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    private static void print(View view, PrintWriter texts) {
        // Only shown, non-empty TextViews are written, so hidden views and blank labels are
        // skipped; buttons count too, being TextViews.
        if (view instanceof TextView && view.isShown() && ((TextView) view).getText().length() > 0) {
            texts.println(((TextView) view).getText());
        }
        // Depth-first in child order; for a view that is not a ViewGroup the loop does not run.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            print(((ViewGroup) view).getChildAt(i), texts);
        }
    }
}
