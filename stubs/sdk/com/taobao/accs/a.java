/*
 * Stand-in for the Taobao ACCS SDK (not served): the service that hosts the ACCS channel objects
 * (named as the ComponentName of remote calls). In this stand-in every channel object lives in the
 * app's own process (see lib.push.ipc.InstanceFactory), so nothing binds to it.
 */
package com.taobao.accs;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class a extends Service {
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
