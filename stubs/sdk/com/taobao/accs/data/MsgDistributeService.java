/*
 * Stand-in for the Taobao ACCS SDK (not served): the service that hands ACCS data messages to the
 * app's services. Without a push server no message arrives, so it only runs as a plain service.
 */
package com.taobao.accs.data;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class MsgDistributeService extends Service {
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
