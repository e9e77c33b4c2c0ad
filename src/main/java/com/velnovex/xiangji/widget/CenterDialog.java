/*
 * Untitled dialog with a transparent window background, built from the given layout. The
 * constructor registers the dialog as click listener on each listed view id. A click dismisses the
 * dialog, then hands the dialog and the view to the optional listener.
 */
package com.velnovex.xiangji.widget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

/**
 * A dialog in the middle of the screen. A tap on any of listenedItems closes it and reaches the
 * listener.
 */
public class CenterDialog extends Dialog implements View.OnClickListener {
    private OnCenterItemClickListener listener;

    /**
     * Gets the dialog and the clicked view, so one listener can tell items apart by view id.
     */
    public interface OnCenterItemClickListener {
        void OnCenterItemClick(CenterDialog dialog, View view);
    }

    public CenterDialog(Context context, int layoutResID, int[] listenedItems, boolean cancelOutside) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(layoutResID);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setCanceledOnTouchOutside(cancelOutside);
        // Each id must exist in the layout; a null from findViewById would throw here.
        for (int id : listenedItems) {
            findViewById(id).setOnClickListener(this);
        }
    }

    public void setOnCenterClickListener(OnCenterItemClickListener listener) {
        this.listener = listener;
    }

    /**
     * viewId must name a TextView in this layout, or the cast fails.
     */
    public void setText(int viewId, String text) {
        ((TextView) findViewById(viewId)).setText(text);
    }

    @Override
    public void onClick(View view) {
        // Dismissal comes first, so the listener sees an already dismissed dialog and may show
        // another one.
        dismiss();
        if (listener != null) {
            listener.OnCenterItemClick(this, view);
        }
    }
}
