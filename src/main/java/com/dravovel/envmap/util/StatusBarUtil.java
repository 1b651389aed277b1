/*
 * Static helpers that colour the window's status bar and size an optional placeholder view to the
 * same height and colour.
 */
package com.dravovel.envmap.util;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

public class StatusBarUtil {

    /**
     * Colours the status bar. A given view (a bar-sized placeholder in the layout) gets the
     * status bar's height and the same colour.
     */
    public static void setStatusBarColor(Activity activity, int color, View statusBarView) {
        Window window = activity.getWindow();
        // A status bar colour takes effect only with translucency cleared and
        // FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS set, so both flags are changed first.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(color);
        if (statusBarView != null) {
            ViewGroup.LayoutParams params = statusBarView.getLayoutParams();
            // The placeholder must already have layout params; its height becomes the system
            // status bar height in pixels.
            params.height = getStatusBarHeight(activity);
            statusBarView.setLayoutParams(params);
            statusBarView.setBackgroundColor(color);
        }
    }

    public static void e(Activity activity, int color, View statusBarView) {
        setStatusBarColor(activity, color, statusBarView);
    }

    private static int getStatusBarHeight(Activity activity) {
        // Reads the framework dimen by name; when it is not found the result is 0, and the
        // placeholder collapses.
        int id = activity.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? activity.getResources().getDimensionPixelSize(id) : 0;
    }
}
