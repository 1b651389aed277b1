/*
 * Holds the process-wide foreground-service flag and saves a foreground setting through SdkUtils.
 */
package app.accs.config;

import android.content.Context;

import app.util2.AccsLogger;
import app.util2.SdkUtils;

public class GlobalConfig {

    public static boolean enableForeground = true;

    /**
     * 设置ACCS是否启用前台服务
     */
    public static void setForegroundEnabled(Context context, boolean enable) {
        AccsLogger.debug("GlobalConfig", "setEnableForground", "enable", enable);
        // Stores 21 when enabled and 0 when disabled; the static enableForeground field is not
        // changed here.
        SdkUtils.putInt(context, "support_foreground_v", enable ? 21 : 0);
    }

}
