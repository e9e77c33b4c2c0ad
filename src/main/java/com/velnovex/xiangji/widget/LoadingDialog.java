package com.velnovex.xiangji.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.Window;
import android.widget.TextView;

import com.huoyubai.paizhao.R;

/**
 * A dialog that shows a wait message; it can't be cancelled, only dismissed.
 */
public class LoadingDialog extends Dialog {
    public LoadingDialog(Context context, String message) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_loading);
        ((TextView) findViewById(R.id.tv_loading)).setText(message);
        setCancelable(false);
    }
}
