/*
 * Lets the user pick two to nine photos and stacks them top to bottom in the order given. Each
 * photo is scaled to the first photo's width, keeping its own ratio. The result is shown, and save
 * writes it to the works folder.
 */
package com.velnovex.xiangji.activities.splicing;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Rect;

import com.huoyubai.paizhao.R;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.velnovex.xiangji.base.BaseActivity;
import com.velnovex.xiangji.databinding.ActivitySplicingBinding;
import com.velnovex.xiangji.utlis.BaseUtils;
import com.velnovex.xiangji.utlis.GlideEngine;

import java.util.ArrayList;

/**
 * Joins two or more photos top to bottom at the first photo's width.
 */
public class SplicingActivity extends BaseActivity<ActivitySplicingBinding>
        implements OnResultCallbackListener<LocalMedia> {
    /**
     * Null until a pick finishes.
     */
    private Bitmap result;

    public static void actionStart(Activity act) {
        act.startActivity(new Intent(act, SplicingActivity.class));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_splicing;
    }

    @Override
    public void initView() {
        initStatusBar(R.color.bg_color, true);
        binding.ivBack.setOnClickListener(v -> finish());
        binding.btnPick.setOnClickListener(v -> PictureSelector.create(this)
                .openGallery(SelectMimeType.ofImage()).setImageEngine(new GlideEngine())
                .setMinSelectNum(2).setMaxSelectNum(9).isDisplayCamera(false).forResult(this));
        binding.btnSave.setOnClickListener(v -> BaseUtils.saveToWorks(result));
    }

    @Override
    public void onResult(ArrayList<LocalMedia> list) {
        ArrayList<Bitmap> photos = new ArrayList<>();
        int w = 0, h = 0;
        for (LocalMedia media : list) {
            Bitmap photo = BitmapFactory.decodeFile(media.getRealPath());
            // The first photo's width becomes the width of the whole result.
            if (w == 0) w = photo.getWidth();
            // Height is scaled to the shared width, multiplying first so integer division loses
            // little: 1000x800 at width 500 gives 400.
            h += photo.getHeight() * w / photo.getWidth();
            photos.add(photo);
        }
        result = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(result);
        int y = 0;
        for (Bitmap photo : photos) {
            // The same formula as the sizing loop, so the drawn heights add up exactly to h.
            int ph = photo.getHeight() * w / photo.getWidth();
            // A null source rect draws the whole photo, scaled into its band.
            canvas.drawBitmap(photo, null, new Rect(0, y, w, y + ph), null);
            y += ph;
        }
        binding.ivResult.setImageBitmap(result);
    }

    @Override
    public void onCancel() {
    }
}
