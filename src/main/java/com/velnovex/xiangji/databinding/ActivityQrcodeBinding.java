/*
 * Finds four views of one layout by id under the root at construction; missing ids leave null
 * fields.
 */
package com.velnovex.xiangji.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import com.huoyubai.paizhao.R;

public abstract class ActivityQrcodeBinding extends BaseBinding {
    public final View ivBack;
    /**
     * An EditText, so the typed content can be read with getText() without casting.
     */
    public final EditText etContent;
    public final View btnMake;
    public final ImageView ivCode;

    protected ActivityQrcodeBinding(Object component, View root) {
        super(component, root);
        ivBack = root.findViewById(R.id.iv_back);
        etContent = root.findViewById(R.id.et_content);
        btnMake = root.findViewById(R.id.btn_make);
        ivCode = root.findViewById(R.id.iv_code);
    }
}
