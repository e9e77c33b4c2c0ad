package com.velnovex.xiangji.utlis;

import android.content.Context;
import android.graphics.Bitmap;

import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.Utils;

import java.io.File;

public class BaseUtils {
    public static Context getContext() {
        return Utils.getApp();
    }

    /**
     * The works folder: every photo, video and picture the app makes is kept here.
     */
    public static File getWorksDir() {
        File dir = new File(getContext().getExternalFilesDir(null), "works");
        dir.mkdirs();
        return dir;
    }

    public static File newWorksFile(String suffix) {
        return new File(getWorksDir(), System.currentTimeMillis() + suffix);
    }

    /**
     * Saves bitmap as a JPEG in the works folder and says where, or that it failed; gives the
     * file, or null.
     */
    public static File saveToWorks(Bitmap bitmap) {
        File file = newWorksFile(".jpg");
        boolean saved = ImageUtils.save(bitmap, file, Bitmap.CompressFormat.JPEG, 95);
        ToastUtils.showShort(saved ? "已保存到" + file.getPath() : "保存失败");
        return saved ? file : null;
    }
}
