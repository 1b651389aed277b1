/*
 * Stand-in for the Taobao ACCS SDK (not served): the process-wide ACCS client state. Obfuscated
 * static fields kept as callers write them: a_4 the app Context, b the Agoo app receiver, c the
 * client info string built from the Context.
 */
package com.taobao.accs.client;

import android.content.Context;

import com.taobao.accs.IAppReceiver;

import java.util.HashMap;
import java.util.Map;

public class GlobalClientInfo {
    public static Context a_4;
    public static IAppReceiver b;
    public static String c;
    private static GlobalClientInfo instance;

    private final Map<String, IAppReceiver> appReceivers = new HashMap<>();

    public static synchronized GlobalClientInfo getInstance(Context context) {
        if (instance == null) {
            a_4 = context.getApplicationContext();
            instance = new GlobalClientInfo();
        }
        return instance;
    }

    public Map<String, IAppReceiver> getAppReceiver() {
        return appReceivers;
    }

    /**
     * Registers the tag's data listeners again after its connection was rebuilt. This stand-in's
     * connections all live in the app's process and keep their listeners, so nothing is lost.
     */
    public void recoverListener(String tag) {
    }
}
