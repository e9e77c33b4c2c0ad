/*
 * Shows the picked photo under the current watermark text and, on save, draws the watermark into
 * the photo and writes the result to the works folder. The page closes only when the save returns
 * a result.
 */
package com.velnovex.xiangji.activities.common;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.huoyubai.paizhao.R;
import com.velnovex.xiangji.base.BaseActivity;
import com.velnovex.xiangji.databinding.ActivityAddWatermarkBinding;
import com.velnovex.xiangji.model.WatermarkManage;
import com.velnovex.xiangji.utlis.BaseUtils;

/**
 * 照片添加水印: the photo under the current watermark; save draws them together into the works folder.
 */
public class AddWatermarkActivity extends BaseActivity<ActivityAddWatermarkBinding> {
    public Bitmap photo;

    /**
     * Only the path travels in the intent; it must point to a file that BitmapFactory can decode.
     */
    public static void start(Activity act, String path, boolean b) {
        act.startActivity(new Intent(act, AddWatermarkActivity.class).putExtra("path", path));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_add_watermark;
    }

    @Override
    public void initView() {
        initStatusBar(R.color.bg_color, true);
        // The photo is decoded once, and that same bitmap is both shown and drawn on when saving.
        photo = BitmapFactory.decodeFile(getIntent().getStringExtra("path"));
        binding.ivPhoto.setImageBitmap(photo);
        binding.tvWatermark.setText(WatermarkManage.getText());
        binding.ivBack.setOnClickListener(v -> finish());
        binding.btnSave.setOnClickListener(v -> {
            // A null from saveToWorks means the save did not happen, so the page stays open.
            if (BaseUtils.saveToWorks(WatermarkManage.drawWatermark(photo)) != null) {
                finish();
            }
        });
    }
}
