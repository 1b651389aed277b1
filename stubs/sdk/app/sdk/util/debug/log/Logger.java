/*
 * Stand-in for the Kakao SDK's logger (not served, renamed package kept as callers write it).
 */
package app.sdk.util.debug.log;

import android.util.Log;

public class Logger {
    private static final String TAG = "KakaoSDK";

    public static void error(String message, Exception e) {
        Log.e(TAG, message, e);
    }
}
