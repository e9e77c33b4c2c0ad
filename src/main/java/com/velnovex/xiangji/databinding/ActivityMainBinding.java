/*
 * Finds eleven views of one layout by id under the root, once, when the binding is built. Only
 * ivBanner keeps a widget type, and the other ten are plain Views, so using one as a specific
 * widget needs a cast. An id the inflated layout lacks leaves its final field null for good.
 */
package com.velnovex.xiangji.databinding;

import android.view.View;
import android.widget.ImageView;

import com.huoyubai.paizhao.R;

public abstract class ActivityMainBinding extends BaseBinding {
    public final View llPlaceholder;
    public final ImageView ivBanner;
    public final View llCamera;
    public final View llRecording;
    public final View ivTakePhoto;
    public final View llPicAddWatermark;
    public final View llPicEdit;
    public final View llPicSplicing;
    public final View llPicCut;
    public final View createCode;
    public final View llMine;

    protected ActivityMainBinding(Object component, View root) {
        super(component, root);
        llPlaceholder = root.findViewById(R.id.ll_placeholder);
        // An ImageView, so an image can be set on it without casting.
        ivBanner = root.findViewById(R.id.iv_banner);
        llCamera = root.findViewById(R.id.ll_camera);
        llRecording = root.findViewById(R.id.ll_recording);
        ivTakePhoto = root.findViewById(R.id.iv_take_photo);
        llPicAddWatermark = root.findViewById(R.id.ll_pic_add_watermark);
        llPicEdit = root.findViewById(R.id.ll_pic_edit);
        llPicSplicing = root.findViewById(R.id.ll_pic_splicing);
        llPicCut = root.findViewById(R.id.ll_pic_cut);
        createCode = root.findViewById(R.id.create_code);
        llMine = root.findViewById(R.id.ll_mine);
    }
}
