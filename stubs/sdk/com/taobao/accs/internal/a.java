/*
 * Stand-in for the Taobao ACCS SDK (not served): the in-process connection for one tag. The push
 * server can't be reached here, so the connection never opens: it keeps its state and logs the
 * frames it is given, which go nowhere.
 */
package com.taobao.accs.internal;

import android.util.Log;

import com.taobao.accs.d_2;

public class a implements d_2 {
    public final String tag;
    public boolean started;
    public int appState = 1;

    public a(String tag) {
        this.tag = tag;
    }

    @Override
    public void a() {
        started = true;
        Log.i("accs." + tag, "start: no push server to connect to");
    }

    @Override
    public void a(int appState) {
        this.appState = appState;
    }

    @Override
    public String b(String host) {
        return host;
    }

    @Override
    public void a(Object frame) {
        Log.i("accs." + tag, "frame not sent, no connection: " + frame);
    }
}
