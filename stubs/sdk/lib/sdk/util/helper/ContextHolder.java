/*
 * Stand-in for the Kakao SDK's context holder (not served, renamed package kept as callers write
 * it): keeps the application Context for the SDK.
 */
package lib.sdk.util.helper;

import android.content.Context;

/**
 * initialize stores the application context in a static field.
 */
public class ContextHolder {
    public static Context applicationContext;

    public static void initialize(Context context) {
        applicationContext = context.getApplicationContext();
    }
}
