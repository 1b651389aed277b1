/*
 * Forwards each broadcast it receives to BaseService as a start command.
 */
package i.z.a.receiver;

import android.content.Context;
import android.content.Intent;

import com.taobao.accs.base.BaseService;

import app.util2.AccsLogger;

/**
 * The work behind the ACCS broadcast receivers (BaseReceiver): a system event that concerns the
 * channel (network change, boot, user present, ...) is handed to the ACCS channel service as a
 * start command, so the channel is (re)started.
 */
public class ReceiverImpl {

    public void onReceive(Context context, Intent intent) {
        AccsLogger.debug("ReceiverImpl", "onReceive", "action", intent.getAction());
        // Copying the intent keeps its action and extras, and setClass makes it an explicit intent
        // for BaseService, so the service can tell which event started it.
        Intent command = new Intent(intent);
        command.setClass(context, BaseService.class);
        context.startService(command);
    }
}
