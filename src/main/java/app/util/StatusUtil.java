/*
 * Each call sets the decor view's system UI flags, and setSystemUiVisibility replaces every flag
 * set on that view before.
 */
package app.util;

import android.app.Activity;
import android.os.Build;
import android.view.View;

public class StatusUtil {

    /**
     * Lets the screen's content run under the (transparent) status bar and draws the status bar
     * icons dark.
     */
    public static void setup(Activity activity) {
        int flags = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
        // The light status bar flag exists from API 23, so older devices keep light icons.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        }
        activity.getWindow().getDecorView().setSystemUiVisibility(flags);
    }

    public static void initStatusBar(Activity activity) {
        setup(activity);
    }
}
