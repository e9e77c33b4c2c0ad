/*
 * Finds three views of one layout by id under the root once, at construction; missing ids leave
 * null fields.
 */
package com.velnovex.xiangji.databinding;

import android.view.View;
import android.widget.LinearLayout;

import com.huoyubai.paizhao.R;

public abstract class ActivityAlbumBinding extends BaseBinding {
    public final View ivBack;
    public final View tvEmpty;
    /**
     * Typed as LinearLayout so callers can add or remove child views directly.
     */
    public final LinearLayout llWorks;

    protected ActivityAlbumBinding(Object component, View root) {
        super(component, root);
        ivBack = root.findViewById(R.id.iv_back);
        tvEmpty = root.findViewById(R.id.tv_empty);
        llWorks = root.findViewById(R.id.ll_works);
    }
}
