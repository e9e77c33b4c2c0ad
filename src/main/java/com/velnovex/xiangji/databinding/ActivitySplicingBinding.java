/*
 * Finds four views of one layout by id under the root at construction. Only ivResult keeps its
 * widget type, the rest are plain Views, and a missing id leaves a null field.
 */
package com.velnovex.xiangji.databinding;

import android.view.View;
import android.widget.ImageView;

import com.huoyubai.paizhao.R;

public abstract class ActivitySplicingBinding extends BaseBinding {
    public final View ivBack;
    public final View btnPick;
    public final ImageView ivResult;
    public final View btnSave;

    protected ActivitySplicingBinding(Object component, View root) {
        super(component, root);
        ivBack = root.findViewById(R.id.iv_back);
        btnPick = root.findViewById(R.id.btn_pick);
        ivResult = root.findViewById(R.id.iv_result);
        btnSave = root.findViewById(R.id.btn_save);
    }
}
