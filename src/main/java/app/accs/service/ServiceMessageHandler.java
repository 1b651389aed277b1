/*
 * Handler that passes queued messages to a TaoBaseService. A message's Bundle must carry a
 * Parcelable under "intent", which is handed to onStartCommand with flags and startId both zero.
 */
package app.accs.service;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;

import com.taobao.accs.base.TaoBaseService;

import app.util2.AccsLogger;

public class ServiceMessageHandler extends Handler {

    public final TaoBaseService service;

    public ServiceMessageHandler(TaoBaseService service) {
        this.service = service;
    }

    @Override
    public void handleMessage(Message msg) {

        // Null messages are ignored without logging.
        if (msg == null) {
            return;
        }
        AccsLogger.debug("TaoBaseService", "handleMessage on receive msg", "msg", msg.toString());
        Intent intent = (Intent) msg.getData().getParcelable("intent");
        // A message with no intent extra is logged and then dropped.
        if (intent != null) {
            AccsLogger.debug("TaoBaseService", "handleMessage get intent success", "intent", intent.toString());
            this.service.onStartCommand(intent, 0, 0);
        }
    }
}
