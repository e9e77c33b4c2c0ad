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
     * Saves bitmap as a JPEG in the works folder; gives the file, or null when it could not be
     * written.
     */
    public static File saveToWorks(Bitmap bitmap) {
        File file = newWorksFile(".jpg");
        return ImageUtils.save(bitmap, file, Bitmap.CompressFormat.JPEG, 95) ? file : null;
    }

    /**
     * saveToWorks, then a toast naming the file or the failure.
     */
    public static void saveAndToast(Bitmap bitmap) {
        File file = saveToWorks(bitmap);
        ToastUtils.showShort(file == null ? "保存失败" : "已保存：" + file.getName());
    }
}
