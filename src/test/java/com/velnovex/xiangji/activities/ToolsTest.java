package com.velnovex.xiangji.activities;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.widget.EditText;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.huoyubai.paizhao.R;
import com.luck.picture.lib.config.SelectorProviders;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.utils.DoubleUtils;
import com.velnovex.xiangji.activities.crop.ImgCropActivity;
import com.velnovex.xiangji.activities.qrcode.QRCodeActivity;
import com.velnovex.xiangji.activities.splicing.SplicingActivity;
import com.velnovex.xiangji.utlis.BaseUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class ToolsTest {
    private static Activity open(int entry, Class<? extends Activity> screen) {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(entry).performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /** Picks JPEGs sized w, h, ... and saves the result. */
    private static Bitmap pickAndSave(Activity a, int... sizes) throws Exception {
        // PictureSelector ignores a pick within 600 ms of the last (the clock starts at 0).
        Field last = DoubleUtils.class.getDeclaredField("lastClickTime");
        last.setAccessible(true);
        last.setLong(null, -1000);
        a.findViewById(R.id.btn_pick).performClick();
        ArrayList<LocalMedia> list = new ArrayList<>();
        for (int i = 0; i < sizes.length; i += 2) {
            Bitmap b = Bitmap.createBitmap(sizes[i], sizes[i + 1], Bitmap.Config.ARGB_8888);
            b.eraseColor(Color.BLUE);
            File f = File.createTempFile("pic", ".jpg");
            try (FileOutputStream out = new FileOutputStream(f)) {
                b.compress(Bitmap.CompressFormat.JPEG, 90, out);
            }
            LocalMedia m = new LocalMedia();
            m.setRealPath(f.getPath());
            list.add(m);
        }
        SelectorProviders.getInstance().getSelectorConfig().onResultCallListener.onResult(list);
        a.findViewById(R.id.btn_save).performClick();
        return saved();
    }

    private static Bitmap saved() {
        File[] files = BaseUtils.getWorksDir().listFiles();
        assertEquals(1, files.length);
        return BitmapFactory.decodeFile(files[0].getPath());
    }

    @Test
    public void splicingJoinsAtFirstWidth() throws Exception {
        Bitmap out = pickAndSave(open(R.id.ll_pic_splicing, SplicingActivity.class), 200, 100, 100, 150, 400, 100);
        assertEquals(200, out.getWidth());
        assertEquals(100 + 300 + 50, out.getHeight());
    }

    @Test
    public void cropKeepsChosenRatio() throws Exception {
        Activity a = open(R.id.ll_pic_cut, ImgCropActivity.class);
        a.findViewById(R.id.rb_3_4).performClick();
        Bitmap out = pickAndSave(a, 300, 200);
        assertEquals(150, out.getWidth());
        assertEquals(200, out.getHeight());
    }

    @Test
    public void qrCodeDecodesToText() throws Exception {
        Activity a = open(R.id.create_code, QRCodeActivity.class);
        EditText et = a.findViewById(R.id.et_content);
        et.setText(" ");
        a.findViewById(R.id.btn_make).performClick();
        assertEquals(0, BaseUtils.getWorksDir().listFiles().length);
        String text = "https://example.com/?q=二维码";
        et.setText(text);
        a.findViewById(R.id.btn_make).performClick();
        Bitmap out = saved();
        int w = out.getWidth(), h = out.getHeight();
        int[] px = new int[w * h];
        out.getPixels(px, 0, w, 0, 0, w, h);
        assertEquals(text, new QRCodeReader().decode(new BinaryBitmap(
                new HybridBinarizer(new RGBLuminanceSource(w, h, px)))).getText());
    }
}
