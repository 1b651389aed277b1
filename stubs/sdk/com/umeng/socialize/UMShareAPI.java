/*
 * Stand-in for the Umeng share SDK (not served): the per-app share API. It holds the context it
 * was last got for; release() lets go of it (the Activity) when that screen is destroyed.
 */
package com.umeng.socialize;

import android.content.Context;

public class UMShareAPI {
    private static UMShareAPI instance;
    private Context context;

    public static synchronized UMShareAPI get(Context context) {
        if (instance == null) {
            instance = new UMShareAPI();
        }
        instance.context = context;
        return instance;
    }

    public void release() {
        context = null;
    }
}
