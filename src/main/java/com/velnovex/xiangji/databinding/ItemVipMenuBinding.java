/*
 * Finds two TextViews of one layout by id under the root at construction, so both can take text
 * without casts; a missing id gives a null field.
 */
package com.velnovex.xiangji.databinding;

import android.view.View;
import android.widget.TextView;

import com.huoyubai.paizhao.R;

public abstract class ItemVipMenuBinding extends BaseBinding {
    public final TextView tvName;
    public final TextView tvPrice;

    protected ItemVipMenuBinding(Object component, View root) {
        super(component, root);
        tvName = root.findViewById(R.id.tv_name);
        tvPrice = root.findViewById(R.id.tv_price);
    }
}
