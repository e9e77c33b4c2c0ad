/*
 * Encodes the trimmed text as a 600x600 QR code in UTF-8 and shows it. Each successful code is
 * also written to the works folder at once.
 */
package com.velnovex.xiangji.activities.qrcode;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;

import com.blankj.utilcode.util.ToastUtils;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.huoyubai.paizhao.R;
import com.velnovex.xiangji.base.BaseActivity;
import com.velnovex.xiangji.databinding.ActivityQrcodeBinding;
import com.velnovex.xiangji.utlis.BaseUtils;

import java.util.Collections;

/**
 * Makes the QR code of a text or link, shows it and saves it to the works folder.
 */
public class QRCodeActivity extends BaseActivity<ActivityQrcodeBinding> {
    /**
     * Width and height in pixels of both the matrix and the bitmap.
     */
    private static final int SIZE = 600;

    public static void actionStart(Activity act) {
        act.startActivity(new Intent(act, QRCodeActivity.class));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_qrcode;
    }

    @Override
    public void initView() {
        initStatusBar(R.color.bg_color, true);
        binding.ivBack.setOnClickListener(v -> finish());
        // Trimmed text is encoded, so text that is only spaces counts as empty.
        binding.btnMake.setOnClickListener(v -> make(binding.etContent.getText().toString().trim()));
    }

    private void make(String text) {
        if (text.isEmpty()) {
            ToastUtils.showShort("请输入文字或链接");
            return;
        }
        BitMatrix matrix;
        try {
            // The UTF-8 hint lets Chinese and other non-ASCII text be encoded.
            matrix = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, SIZE, SIZE,
                    Collections.singletonMap(EncodeHintType.CHARACTER_SET, "UTF-8"));
        } catch (WriterException e) {
            // Encoding throws when the text does not fit in any QR version.
            ToastUtils.showShort("内容过长，无法生成");
            return;
        }
        int[] pixels = new int[SIZE * SIZE];
        for (int i = 0; i < pixels.length; i++) {
            // Pixels are stored row by row: i = 1203 is x = 3, y = 2, since 1203 = 2 * 600 + 3.
            pixels[i] = matrix.get(i % SIZE, i / SIZE) ? Color.BLACK : Color.WHITE;
        }
        Bitmap code = Bitmap.createBitmap(pixels, SIZE, SIZE, Bitmap.Config.ARGB_8888);
        binding.ivCode.setImageBitmap(code);
        // Saved on every make, not only when the user asks.
        BaseUtils.saveToWorks(code);
    }
}
