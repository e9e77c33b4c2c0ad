/*
 * Popup built through its Builder. create inflates the layout at wrap-content size as a focusable
 * popup with a transparent background, then lets the ViewInterface wire the child views.
 * showAtLocation sets the host activity window's alpha to the builder's level, and dismiss puts it
 * back to 1. This dimming only happens when the builder's context is an Activity, and only through
 * showAtLocation, since the other show methods are not overridden. The popup keeps the Builder for
 * those later alpha changes.
 */
package com.velnovex.xiangji.widget;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;

/**
 * A popup built from a layout; while it shows, the activity behind is dimmed to the background
 * level.
 */
public class CommonPopupWindow extends PopupWindow {
    private final Builder builder;

    /**
     * Called once, from the constructor, with the inflated content view and its layout id, so
     * child views can be found and wired.
     */
    public interface ViewInterface {
        void getChildView(View view, int layoutResId);
    }

    private CommonPopupWindow(Builder builder) {
        // Inflating with a null parent drops the layout root's own layout params; the final true
        // makes the popup focusable.
        super(LayoutInflater.from(builder.context).inflate(builder.layoutResId, null), ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        this.builder = builder;
        // A non-null background, here the fully transparent colour 0, is what lets outside touches
        // dismiss the popup on older Android releases.
        setBackgroundDrawable(new ColorDrawable(0));
        setOutsideTouchable(builder.outsideTouchable);
        // The Builder's default of -1 keeps the platform's default animation; 0 would mean no
        // animation.
        setAnimationStyle(builder.animationStyle);
        if (builder.listener != null) {
            builder.listener.getChildView(getContentView(), builder.layoutResId);
        }
    }

    @Override
    public void showAtLocation(View parent, int gravity, int x, int y) {
        // Dims before showing; with the default level of 1, the activity is left unchanged.
        setBackgroundAlpha(builder.level);
        super.showAtLocation(parent, gravity, x, y);
    }

    @Override
    public void dismiss() {
        super.dismiss();
        // Restores full opacity; outside touches and back also close the popup through dismiss, so
        // they restore it as well.
        setBackgroundAlpha(1f);
    }

    private void setBackgroundAlpha(float alpha) {
        if (builder.context instanceof Activity) {
            WindowManager.LayoutParams params = ((Activity) builder.context).getWindow().getAttributes();
            // alpha applies to the whole activity window: for example, 0.5 shows it at half
            // opacity.
            params.alpha = alpha;
            ((Activity) builder.context).getWindow().setAttributes(params);
        }
    }

    public static class Builder {
        private final Context context;
        /**
         * Must be set, because create inflates it and the default of 0 is not a layout resource.
         */
        private int layoutResId;
        /**
         * 1 means no dimming unless setBackGroundLevel changes it.
         */
        private float level = 1f;
        private ViewInterface listener;
        private boolean outsideTouchable;
        private int animationStyle = -1;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setView(int layoutResId) {
            this.layoutResId = layoutResId;
            return this;
        }

        public Builder setBackGroundLevel(float level) {
            this.level = level;
            return this;
        }

        public Builder setViewOnclickListener(ViewInterface listener) {
            this.listener = listener;
            return this;
        }

        public Builder setOutsideTouchable(boolean outsideTouchable) {
            this.outsideTouchable = outsideTouchable;
            return this;
        }

        public Builder setAnimationStyle(int animationStyle) {
            this.animationStyle = animationStyle;
            return this;
        }

        public CommonPopupWindow create() {
            return new CommonPopupWindow(this);
        }
    }
}
