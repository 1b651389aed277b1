/*
 * Logs each ACCS data intent at info level with the target service's class name, command and
 * service id. It delivers nothing further.
 */
package app.util2;

import android.content.Context;
import android.content.Intent;

import com.taobao.accs.base.TaoBaseService;

/**
 * Hands an ACCS data intent to the app service it was sent to. The intent names the command
 * (extra "command") and the service id (extra "serviceId") it carries data for.
 */
public class ServiceHelper {

    /**
     * The TaoBaseService stand-in declares no data callbacks, so the intent is only logged with
     * its command and service id; a service that took the data would get it here.
     */
    public static void handleIntent(Context context, Intent intent, TaoBaseService service) {
        // A missing command extra logs as -1 and a missing serviceId as null, for example
        // "handleIntent service:<class> command:-1 serviceId:null".
        AccsLogger.info("ServiceHelper", "handleIntent", "service", service.getClass().getName(),
                "command", intent.getIntExtra("command", -1), "serviceId", intent.getStringExtra("serviceId"));
    }
}
