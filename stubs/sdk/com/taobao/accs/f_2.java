/*
 * Stand-in for the Taobao ACCS SDK (not served), obfuscated name kept as callers write it: the
 * client agent on the channel side, which holds the app's receivers there. Built through
 * lib.push.ipc.InstanceFactory with the app Context.
 */
package com.taobao.accs;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

public class f_2 {
    public final Context context;
    public IAppReceiver agooAppReceiver;
    public final Map<String, IAppReceiver> appReceivers = new HashMap<>();

    public f_2(Context context) {
        this.context = context;
    }

    public void setRemoteAgooAppReceiver(IAppReceiver receiver) {
        this.agooAppReceiver = receiver;
    }

    public void setRemoteAppReceiver(String appKey, IAppReceiver receiver) {
        appReceivers.put(appKey, receiver);
    }
}
