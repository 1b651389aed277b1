/*
 * Turns three app-state broadcasts into calls on the owning service's d_2 connection, creating
 * that connection if none exists yet. On foreground it calls a(1) and, unless the "state" extra is
 * false, sends a frame built by StateFrameBuilder.buildForeground. On background it calls a(0)
 * only. On deep background it calls a(2) and always sends a background frame. Any other action
 * does nothing, and errors follow the same logging and ReflectionException fallback pattern as the
 * disconnect handler.
 */
package i.z.a.receiver;

import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

import com.taobao.accs.d_2;

import lib.push.core.AccsConfig;
import i.z.a.service.StateFrameBuilder;
import app.util2.AccsLogger;
import app.util2.SdkUtils;
import lib.push.ipc.InstanceFactory;
import lib.push.ipc.error.ReflectionException;

public class StateReceiver extends BroadcastReceiver {

    public final AccsService service;

    public StateReceiver(AccsService accsService) {
        this.service = accsService;
    }

    @Override
    public void onReceive(final Context context, final Intent intent) {
        try {
            AccsConfig config = AccsConfig.getConfigByTag(AccsService.getTag(this.service));

            // Case index: 0 is foreground, 1 is background, 2 is deep background, and 65535 is any
            // other action, which falls to the no-op default.
            char c;
            // A null action throws NullPointerException at hashCode(), which the catch below logs;
            // it is not a ReflectionException, so the connection is unchanged.
            String action = intent.getAction();
            // The hash only picks a candidate and equals() confirms it, so an unrelated action
            // with the same hash still maps to 65535.
            switch (action.hashCode()) {
                case -1322929215:
                    if (action.equals("com.taobao.accs.ACTION_STATE_DEEPBACK")) {
                        c = 2;
                        break;
                    }
                    c = 65535;
                    break;
                case -1034470443:
                    if (action.equals("com.taobao.accs.ACTION_STATE_BACK")) {
                        c = 1;
                        break;
                    }
                    c = 65535;
                    break;
                case -1034337366:
                    if (action.equals("com.taobao.accs.ACTION_STATE_FORE")) {
                        c = 0;
                        break;
                    }
                    c = 65535;
                    break;
                default:
                    c = 65535;
                    break;
            }

            switch (c) {
                case 0:
                    // The connection is created only when it is missing; an existing one is reused
                    // as is.
                    if (AccsService.getConnection(this.service) == null) {
                        AccsService.setConnection(this.service, InstanceFactory.createService(new ComponentName(context, com.taobao.accs.a.class), d_2.class, config));
                    }
                    AccsService.getConnection(this.service).a(1);
                    // The extra defaults to true, so the frame is skipped only when the sender
                    // explicitly passes false.
                    if (intent.getBooleanExtra("state", true)) {
                        // The result of b(null) on the connection is fed to the frame builder, and
                        // the built frame is sent back through the same connection's a(...)
                        // overload.
                        AccsService.getConnection(this.service).a(StateFrameBuilder.buildForeground(AccsService.getConnection(this.service).b(null)));
                        AccsLogger.info(AccsService.getLogTag(), "send foreground state frame");
                        return;
                    }
                    return;
                case 1:
                    if (AccsService.getConnection(this.service) == null) {
                        AccsService.setConnection(this.service, InstanceFactory.createService(new ComponentName(context, com.taobao.accs.a.class), d_2.class, config));
                    }
                    // Background only passes the state value; no frame is built or sent.
                    AccsService.getConnection(this.service).a(0);
                    return;
                case 2:
                    if (AccsService.getConnection(this.service) == null) {
                        AccsService.setConnection(this.service, InstanceFactory.createService(new ComponentName(context, com.taobao.accs.a.class), d_2.class, config));
                    }
                    AccsService.getConnection(this.service).a(2);
                    // Unlike foreground, no extra is consulted, so a background frame is sent on
                    // every deep-background broadcast.
                    AccsService.getConnection(this.service).a(StateFrameBuilder.buildBackground(AccsService.getConnection(this.service).b(null)));
                    AccsLogger.info(AccsService.getLogTag(), "send background state frame");
                    return;
                default:
                    return;
            }
        } catch (Exception e) {
            AccsLogger.error(AccsService.getLogTag(), "on receive action error, Error:", e);
            if (e instanceof ReflectionException) {
                // The fallback connection is installed before the failure is reported.
                AccsService.setConnection(this.service, new com.taobao.accs.internal.a(AccsService.getTag(this.service)));
                SdkUtils.onRemoteCallFailed();
            }
        }
    }
}
