/*
 * Lists every file in the works folder as a 200dp-tall cropped thumbnail, newest first, loaded by
 * Glide. A text shows instead when the folder is empty.
 */
package com.velnovex.xiangji.activities.common;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.blankj.utilcode.util.SizeUtils;
import com.bumptech.glide.Glide;
import com.huoyubai.paizhao.R;
import com.velnovex.xiangji.base.BaseActivity;
import com.velnovex.xiangji.databinding.ActivityAlbumBinding;
import com.velnovex.xiangji.utlis.BaseUtils;

import java.io.File;
import java.util.Arrays;
import java.util.Comparator;

/**
 * 我的作品: the photos and videos in the works folder, newest first, each as a thumbnail.
 */
public class AlbumActivity extends BaseActivity<ActivityAlbumBinding> {

    public static void start(Activity context) {
        context.startActivity(new Intent(context, AlbumActivity.class));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_album;
    }

    @Override
    public void initView() {
        initStatusBar(R.color.bg_color, true);
        binding.ivBack.setOnClickListener(v -> finish());
        // Photos and videos share this folder, and Glide gives both a picture thumbnail.
        File[] works = BaseUtils.getWorksDir().listFiles();
        // Sorting on lastModified and reversing it puts the newest first: a file changed at 200
        // comes before one changed at 100.
        Arrays.sort(works, Comparator.comparingLong(File::lastModified).reversed());
        // The empty text shows only when the folder has no files.
        binding.tvEmpty.setVisibility(works.length == 0 ? View.VISIBLE : View.GONE);
        for (File work : works) {
            ImageView thumb = new ImageView(this);
            // Full width and a fixed 200dp height; CENTER_CROP fills that box and cuts off the
            // overflow.
            thumb.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, SizeUtils.dp2px(200)));
            thumb.setScaleType(ImageView.ScaleType.CENTER_CROP);
            // The file name lets screen readers tell the thumbnails apart.
            thumb.setContentDescription(work.getName());
            Glide.with(this).load(work).into(thumb);
            binding.llWorks.addView(thumb);
        }
    }
}
