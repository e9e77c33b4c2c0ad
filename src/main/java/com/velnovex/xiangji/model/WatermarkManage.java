package com.velnovex.xiangji.model;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.TextUtils;

import com.velnovex.xiangji.utlis.MapUtil;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * The current watermark: a time and an address, shown over the camera and drawn onto pictures.
 */
public class WatermarkManage {
    public static String time;
    public static String address;

    /**
     * Takes the time of this call and MapUtil's address, or a word that none is known yet.
     */
    public static void initWatermarkTemp() {
        time = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault()).format(new Date());
        address = TextUtils.isEmpty(MapUtil.detailAddress) ? "定位中" : MapUtil.detailAddress;
    }

    public static String getText() {
        return time + "\n" + address;
    }

    /**
     * A copy of src with the watermark in its bottom left corner, the text sized to the picture.
     */
    public static Bitmap drawWatermark(Bitmap src) {
        Bitmap out = src.copy(Bitmap.Config.ARGB_8888, true);
        Canvas canvas = new Canvas(out);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(Color.WHITE);
        paint.setShadowLayer(2, 1, 1, Color.BLACK);
        float size = Math.max(out.getWidth(), out.getHeight()) / 24f;
        paint.setTextSize(size);
        canvas.drawText(time, size, out.getHeight() - size * 2.4f, paint);
        canvas.drawText(address, size, out.getHeight() - size, paint);
        return out;
    }
}
