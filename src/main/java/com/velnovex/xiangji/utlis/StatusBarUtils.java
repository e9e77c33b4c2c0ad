/*
 * Status bar helpers that work on the activity's window and decor view: letting content draw under
 * a transparent bar, switching the icon contrast, and reading the bar's height in pixels.
 */
package com.velnovex.xiangji.utlis;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.Window;

public class StatusBarUtils {
    /**
     * Content draws under a transparent status bar.
     */
    public static void setTranslucentStatus(Activity activity) {
        Window window = activity.getWindow();
        View decor = window.getDecorView();
        // OR-ing keeps the flags already set; LAYOUT_STABLE keeps the insets fixed when the bar
        // hides or shows.
        decor.setSystemUiVisibility(decor.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        // Without a transparent colour, the bar would paint its own colour over the content laid
        // out beneath it.
        window.setStatusBarColor(Color.TRANSPARENT);
    }

    /**
     * isLight asks for dark status bar icons, readable on a light background.
     */
    public static void setLightStatusBar(Activity activity, boolean isLight) {
        View decor = activity.getWindow().getDecorView();
        int flags = decor.getSystemUiVisibility();
        // Only the light-bar bit changes; clearing ANDs with its complement, so the other flags
        // survive.
        decor.setSystemUiVisibility(isLight ? flags | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR : flags & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }

    public static int getStatusBarHeight(Context context) {
        // Looks up the platform's status_bar_height dimension by name. getIdentifier gives 0 when
        // it is missing, and the method then returns 0 instead of throwing.
        int id = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? context.getResources().getDimensionPixelSize(id) : 0;
    }
}
