/*
 * Finds five views of one layout by id under the root at construction; ids absent from the layout
 * leave null fields.
 */
package com.velnovex.xiangji.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioGroup;

import com.huoyubai.paizhao.R;

public abstract class ActivityImgCropBinding extends BaseBinding {
    public final View ivBack;
    public final View btnPick;
    /**
     * Typed as RadioGroup so callers can read the checked button or listen for changes.
     */
    public final RadioGroup rgRatio;
    public final ImageView ivResult;
    public final View btnSave;

    protected ActivityImgCropBinding(Object component, View root) {
        super(component, root);
        ivBack = root.findViewById(R.id.iv_back);
        btnPick = root.findViewById(R.id.btn_pick);
        rgRatio = root.findViewById(R.id.rg_ratio);
        ivResult = root.findViewById(R.id.iv_result);
        btnSave = root.findViewById(R.id.btn_save);
    }
}
