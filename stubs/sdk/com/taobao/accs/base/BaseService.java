/*
 * Stand-in for the Taobao ACCS SDK (not served): the ACCS channel service. Its work is done by
 * the implementation held in a_4 (obfuscated field name kept as callers write it), which the
 * app's code creates and starts; the service tears it down with itself.
 */
package com.taobao.accs.base;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import app.accs.service.ServiceLifecycle;

public class BaseService extends Service {
    public ServiceLifecycle a_4;

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onDestroy() {
        if (a_4 != null) {
            a_4.onDestroy();
            a_4 = null;
        }
        super.onDestroy();
    }
}
