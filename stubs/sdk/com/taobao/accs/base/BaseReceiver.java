/*
 * Stand-in for the Taobao ACCS SDK (not served): the base of the ACCS broadcast receivers, which
 * hand each broadcast to a delegate. a(receiver) is the obfuscated accessor of that delegate,
 * kept as callers write it.
 */
package com.taobao.accs.base;

import android.content.BroadcastReceiver;

public abstract class BaseReceiver extends BroadcastReceiver {
    public Object delegate;

    public static Object a(BaseReceiver receiver) {
        return receiver.delegate;
    }
}
