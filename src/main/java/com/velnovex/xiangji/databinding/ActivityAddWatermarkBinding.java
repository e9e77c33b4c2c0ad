/*
 * Finds four views of one layout by id under the root when constructed; any id the layout lacks
 * leaves its field null.
 */
package com.velnovex.xiangji.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.huoyubai.paizhao.R;

public abstract class ActivityAddWatermarkBinding extends BaseBinding {
    public final View ivBack;
    /**
     * ivPhoto and tvWatermark keep their widget types so callers can set an image and text without
     * casting.
     */
    public final ImageView ivPhoto;
    public final TextView tvWatermark;
    public final View btnSave;

    protected ActivityAddWatermarkBinding(Object component, View root) {
        super(component, root);
        ivBack = root.findViewById(R.id.iv_back);
        ivPhoto = root.findViewById(R.id.iv_photo);
        tvWatermark = root.findViewById(R.id.tv_watermark);
        btnSave = root.findViewById(R.id.btn_save);
    }
}
