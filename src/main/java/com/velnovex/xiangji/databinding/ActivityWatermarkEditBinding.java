/*
 * Finds five views of one layout by id under the root at construction; absent ids leave null
 * fields.
 */
package com.velnovex.xiangji.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.huoyubai.paizhao.R;

public abstract class ActivityWatermarkEditBinding extends BaseBinding {
    public final View ivBack;
    /**
     * ivPhoto keeps the ImageView type so an image can be set without a cast.
     */
    public final ImageView ivPhoto;
    /**
     * A LinearLayout, so children can be added to it without casting.
     */
    public final LinearLayout llColors;
    public final View btnClear;
    public final View btnSave;

    protected ActivityWatermarkEditBinding(Object component, View root) {
        super(component, root);
        ivBack = root.findViewById(R.id.iv_back);
        ivPhoto = root.findViewById(R.id.iv_photo);
        llColors = root.findViewById(R.id.ll_colors);
        btnClear = root.findViewById(R.id.btn_clear);
        btnSave = root.findViewById(R.id.btn_save);
    }
}
