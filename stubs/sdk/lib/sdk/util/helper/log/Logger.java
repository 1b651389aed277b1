/*
 * Stand-in for the Kakao SDK's logger (not served, renamed package kept as callers write it).
 */
package lib.sdk.util.helper.log;

import android.util.Log;

/**
 * Formats the text with String.format and logs it at debug level.
 */
public class Logger {
    private static final String TAG = "KakaoSDK";

    public static void debug(String format, Object... args) {
        Log.d(TAG, String.format(format, args));
    }
}
