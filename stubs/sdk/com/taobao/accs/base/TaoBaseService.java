/*
 * Stand-in for the Taobao ACCS SDK (not served): the base of an app service that takes ACCS data
 * intents in onStartCommand.
 */
package com.taobao.accs.base;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public abstract class TaoBaseService extends Service {
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
