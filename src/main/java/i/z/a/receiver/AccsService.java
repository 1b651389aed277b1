/*
 * The constructor builds the connection. It tries the remote service only while
 * SdkUtils.remoteCallFailed is false, and otherwise falls back to an in-process one. start
 * registers both receivers once and runs connection.a() on every call, while stop unregisters
 * them. The static accessors let the receivers read the tag and read or replace the connection.
 */
package i.z.a.receiver;

import android.content.ComponentName;
import android.content.Context;
import android.content.IntentFilter;

import com.taobao.accs.d_2;

import app.util2.AccsLogger;
import app.util2.SdkUtils;
import lib.push.core.AccsConfig;
import lib.push.ipc.InstanceFactory;

/**
 * The ACCS push channel of one config tag. It owns the tag's connection (made in the channel's
 * service through InstanceFactory, or in this process once remote calls have failed) and, while
 * started, registers the receivers that keep it in step with the app: StateReceiver for the
 * app's foreground/background state and DisconnectReceiver for a lost remote side.
 */
public class AccsService {

    public final Context context;
    public final String tag;
    public d_2 connection;
    public StateReceiver stateReceiver;
    public DisconnectReceiver disconnectReceiver;

    public AccsService(Context context, String tag) {
        // The application context is kept, so the receivers are registered on it and no activity
        // or service is held beyond its lifetime.
        this.context = context.getApplicationContext();
        this.tag = tag;
        if (!SdkUtils.remoteCallFailed) {
            try {
                connection = InstanceFactory.createService(new ComponentName(this.context, com.taobao.accs.a.class), d_2.class, AccsConfig.getConfigByTag(tag));
            } catch (Exception e) {
                // A failure while creating the remote connection is logged and reported through
                // SdkUtils.onRemoteCallFailed. The connection stays null, so the fallback below
                // applies.
                AccsLogger.error(getLogTag(), "create connection error", e);
                SdkUtils.onRemoteCallFailed();
            }
        }
        // From here on connection is never null, so start can call it without a check.
        if (connection == null) {
            connection = new com.taobao.accs.internal.a(tag);
        }
    }

    /**
     * Registers the receivers and starts the connection.
     */
    public void start() {
        // stateReceiver doubles as the registered flag. Both receivers are created and registered
        // together, so a second start does not register them twice.
        if (stateReceiver == null) {
            stateReceiver = new StateReceiver(this);
            IntentFilter states = new IntentFilter();
            states.addAction("com.taobao.accs.ACTION_STATE_FORE");
            states.addAction("com.taobao.accs.ACTION_STATE_BACK");
            states.addAction("com.taobao.accs.ACTION_STATE_DEEPBACK");
            context.registerReceiver(stateReceiver, states);
            disconnectReceiver = new DisconnectReceiver(this);
            context.registerReceiver(disconnectReceiver, new IntentFilter("com.taobao.aranger.DISCONNECT"));
        }
        // This call runs on every start, even when the receivers were already registered.
        connection.a();
    }

    /**
     * Unregisters the receivers; the connection is kept for a later start.
     */
    public void stop() {
        // A stop without a start, or a second stop, does nothing, so unregisterReceiver is never
        // called for a receiver that is not registered.
        if (stateReceiver != null) {
            context.unregisterReceiver(stateReceiver);
            context.unregisterReceiver(disconnectReceiver);
            // Clearing both fields lets a later start register fresh receivers.
            stateReceiver = null;
            disconnectReceiver = null;
        }
    }

    public static String getTag(AccsService service) {
        return service.tag;
    }

    public static String getLogTag() {
        return "AccsService";
    }

    public static void setConnection(AccsService service, d_2 connection) {
        service.connection = connection;
    }

    public static d_2 getConnection(AccsService service) {
        return service.connection;
    }
}
