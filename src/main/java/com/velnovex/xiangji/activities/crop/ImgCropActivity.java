/*
 * Lets the user pick one photo and cuts from it the largest centred part with the chosen ratio.
 * The crop is redone whenever the ratio changes, and save writes the last crop.
 */
package com.velnovex.xiangji.activities.crop;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.huoyubai.paizhao.R;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.velnovex.xiangji.base.BaseActivity;
import com.velnovex.xiangji.databinding.ActivityImgCropBinding;
import com.velnovex.xiangji.utlis.BaseUtils;
import com.velnovex.xiangji.utlis.GlideEngine;

import java.util.ArrayList;

/**
 * Crops a photo to the largest centred part of the chosen ratio (width:height).
 */
public class ImgCropActivity extends BaseActivity<ActivityImgCropBinding>
        implements OnResultCallbackListener<LocalMedia> {
    /**
     * The picked photo and its latest crop; the crop is null until a photo is picked.
     */
    private Bitmap photo, result;

    public static void actionStart(Activity act) {
        act.startActivity(new Intent(act, ImgCropActivity.class));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_img_crop;
    }

    @Override
    public void initView() {
        initStatusBar(R.color.bg_color, true);
        binding.ivBack.setOnClickListener(v -> finish());
        binding.btnPick.setOnClickListener(v -> PictureSelector.create(this)
                .openGallery(SelectMimeType.ofImage()).setImageEngine(new GlideEngine())
                .setMaxSelectNum(1).isDisplayCamera(false).forResult(this));
        // Changing the ratio re-crops at once; crop returns early if no photo has been picked.
        binding.rgRatio.setOnCheckedChangeListener((group, id) -> crop());
        binding.btnSave.setOnClickListener(v -> BaseUtils.saveToWorks(result));
    }

    @Override
    public void onResult(ArrayList<LocalMedia> list) {
        // Only one photo can be selected, so the first item is the whole selection.
        photo = BitmapFactory.decodeFile(list.get(0).getRealPath());
        crop();
    }

    @Override
    public void onCancel() {
    }

    private void crop() {
        if (photo == null) return;
        int id = binding.rgRatio.getCheckedRadioButtonId();
        // Ratio is width over height: 3:4 gives 0.75, 16:9 about 1.78, and any other button gives
        // a square.
        float r = id == R.id.rb_3_4 ? 3f / 4 : id == R.id.rb_16_9 ? 16f / 9 : 1;
        int w = photo.getWidth(), h = photo.getHeight();
        // Each side is capped by the photo. For a 4000x3000 photo at 16:9, cw is min(4000, 5333) =
        // 4000 and ch is min(3000, 2250) = 2250. The crop then starts at (0, 375).
        int cw = Math.min(w, Math.round(h * r)), ch = Math.min(h, Math.round(w / r));
        result = Bitmap.createBitmap(photo, (w - cw) / 2, (h - ch) / 2, cw, ch);
        binding.ivResult.setImageBitmap(result);
    }
}
