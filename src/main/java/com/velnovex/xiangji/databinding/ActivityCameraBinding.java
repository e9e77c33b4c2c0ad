/*
 * Finds five views of one layout by id under the root at construction; an id the layout lacks
 * yields a null field.
 */
package com.velnovex.xiangji.databinding;

import android.view.SurfaceView;
import android.view.View;
import android.widget.TextView;

import com.huoyubai.paizhao.R;

public abstract class ActivityCameraBinding extends BaseBinding {
    /**
     * Kept as a SurfaceView so its SurfaceHolder can be reached without a cast.
     */
    public final SurfaceView svPreview;
    public final View ivBack;
    public final TextView tvTime;
    public final TextView tvWatermark;
    public final TextView tvShutter;

    protected ActivityCameraBinding(Object component, View root) {
        super(component, root);
        svPreview = root.findViewById(R.id.sv_preview);
        ivBack = root.findViewById(R.id.iv_back);
        tvTime = root.findViewById(R.id.tv_time);
        tvWatermark = root.findViewById(R.id.tv_watermark);
        tvShutter = root.findViewById(R.id.tv_shutter);
    }
}
