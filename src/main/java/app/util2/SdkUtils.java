/*
 * Writes ints to the private ACCS_SDK preferences and holds a process-wide flag that records a
 * failed remote call.
 */
package app.util2;

import android.content.Context;

/**
 * Settings of the ACCS push channel (preferences "ACCS_SDK") and its switch to in-process mode.
 */
public class SdkUtils {

    public static final String PREFS_NAME = "ACCS_SDK";

    /**
     * Set once a call to the channel's remote process failed; from then on connections are made in
     * the app's own process.
     */
    public static volatile boolean remoteCallFailed = false;

    public static void putInt(Context context, String key, int value) {
        context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).edit().putInt(key, value).apply();
    }

    public static void onRemoteCallFailed() {
        // The flag is volatile, so other threads see the change. Nothing in this class clears it.
        remoteCallFailed = true;
        AccsLogger.error("SdkUtils", "remote call failed, using in-process connections");
    }
}
