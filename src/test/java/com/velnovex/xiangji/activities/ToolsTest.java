/*
 * Robolectric tests that reach three tool screens from MainActivity and check what each one saves.
 * Each test calls open, which clicks an entry on MainActivity, confirms the started intent targets
 * the expected activity, and launches that activity from the same intent. The splicing and crop
 * tests then call pickAndSave, which clicks pick, feeds photos through TestSupport, clicks save
 * and returns the bitmap from TestSupport.saved. The QR test types text, clicks make and decodes
 * the saved image with ZXing, so it checks the picture's content rather than only its size.
 */
package com.velnovex.xiangji.activities;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.widget.EditText;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.huoyubai.paizhao.R;
import com.velnovex.xiangji.TestSupport;
import com.velnovex.xiangji.activities.crop.ImgCropActivity;
import com.velnovex.xiangji.activities.qrcode.QRCodeActivity;
import com.velnovex.xiangji.activities.splicing.SplicingActivity;
import com.velnovex.xiangji.utlis.BaseUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ToolsTest {
    /**
     * The intent recorded by the shadow is reused to build the screen, so any extras MainActivity
     * put in it arrive as in a real launch. If the click started nothing, getNextStartedActivity
     * gives null and getComponent throws before the class check.
     */
    private static Activity open(int entry, Class<? extends Activity> screen) throws ReflectiveOperationException {
        TestSupport.allowPick();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(entry).performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /**
     * The steps must run in this order: the pick click comes before TestSupport.pick supplies the
     * photos, and save comes last, so the bitmap read back is the one saved from those photos.
     */
    private static Bitmap pickAndSave(Activity screen, String... photos) {
        screen.findViewById(R.id.btn_pick).performClick();
        TestSupport.pick(photos);
        screen.findViewById(R.id.btn_save).performClick();
        return TestSupport.saved();
    }

    @Test
    public void splicingJoinsAtFirstWidth() throws Exception {
        // The first photo's width, 200, sets the output width, and each photo is scaled to it with
        // its aspect kept. 200x100 stays 100 high, 100x150 doubles to 300 high and 400x100 halves
        // to 50 high, giving 450 in all.
        Bitmap out = pickAndSave(open(R.id.ll_pic_splicing, SplicingActivity.class), TestSupport.photo(200, 100, Color.BLUE),
                TestSupport.photo(100, 150, Color.BLUE), TestSupport.photo(400, 100, Color.BLUE));
        assertEquals(200, out.getWidth());
        assertEquals(100 + 300 + 50, out.getHeight());
    }

    @Test
    public void cropKeepsChosenRatio() throws Exception {
        Activity crop = open(R.id.ll_pic_cut, ImgCropActivity.class);
        // The ratio is chosen before picking. For a 300x200 photo at 3:4, the full height of 200
        // is kept and the width becomes 200*3/4 = 150, with no scaling.
        crop.findViewById(R.id.rb_3_4).performClick();
        Bitmap out = pickAndSave(crop, TestSupport.photo(300, 200, Color.BLUE));
        assertEquals(150, out.getWidth());
        assertEquals(200, out.getHeight());
    }

    @Test
    public void qrCodeDecodesToText() throws Exception {
        Activity qr = open(R.id.create_code, QRCodeActivity.class);
        EditText input = qr.findViewById(R.id.et_content);
        // A blank text must save nothing. The assertion also needs the works directory to exist,
        // because listFiles gives null when it does not.
        input.setText(" ");
        qr.findViewById(R.id.btn_make).performClick();
        assertEquals(0, BaseUtils.getWorksDir().listFiles().length);
        // The text mixes URL punctuation with non-ASCII characters, so decoding it back unchanged
        // shows that the encoding keeps both.
        String text = "https://example.com/?q=二维码";
        input.setText(text);
        qr.findViewById(R.id.btn_make).performClick();
        Bitmap out = TestSupport.saved();
        int w = out.getWidth(), h = out.getHeight();
        // getPixels fills one ARGB int per pixel, row by row with stride w. This is the layout
        // RGBLuminanceSource reads.
        int[] pixels = new int[w * h];
        out.getPixels(pixels, 0, w, 0, 0, w, h);
        assertEquals(text, new QRCodeReader().decode(new BinaryBitmap(
                new HybridBinarizer(new RGBLuminanceSource(w, h, pixels)))).getText());
    }
}
