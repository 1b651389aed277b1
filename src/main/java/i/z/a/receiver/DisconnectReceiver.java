/*
 * Handles the "com.taobao.aranger.DISCONNECT" broadcast by rebuilding the owning service's remote
 * link. It creates a new f_2 instance for component com.taobao.accs.a, hands it every stored Agoo
 * and app receiver, restores listeners for the service's tag, and then installs and calls a() on a
 * new d_2 connection. Errors are logged, and a ReflectionException also reports the failed remote
 * call and installs a local com.taobao.accs.internal.a connection for the same tag.
 */
package i.z.a.receiver;

import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

import com.taobao.accs.IAppReceiver;
import com.taobao.accs.client.GlobalClientInfo;
import com.taobao.accs.d_2;
import com.taobao.accs.f_2;

import lib.push.core.AccsConfig;
import app.util2.AccsLogger;
import app.util2.SdkUtils;
import lib.push.ipc.InstanceFactory;
import lib.push.ipc.error.ReflectionException;

import java.util.Map;

public class DisconnectReceiver extends BroadcastReceiver {

    /**
     * Owning service: its tag selects the AccsConfig, and its connection slot is what this
     * receiver overwrites.
     */
    public final AccsService service;

    public DisconnectReceiver(AccsService accsService) {
        this.service = accsService;
    }

    @Override
    public void onReceive(final Context context, final Intent intent) {
        try {
            // The config is fetched before the action check, so it is looked up for every
            // broadcast.
            AccsConfig config = AccsConfig.getConfigByTag(AccsService.getTag(this.service));
            if ("com.taobao.aranger.DISCONNECT".equals(intent.getAction())) {
                // The only constructor argument given to the instance is the receiving context.
                final f_2 agent = (f_2) InstanceFactory.createInstance(new ComponentName(context, com.taobao.accs.a.class), f_2.class, new Object[]{context});
                // The null check means the instance is handed only a receiver that actually
                // exists.
                if (GlobalClientInfo.b != null) {
                    agent.setRemoteAgooAppReceiver(GlobalClientInfo.b);
                }
                if (GlobalClientInfo.getInstance(context).getAppReceiver() != null) {
                    // Each receiver is re-registered under its own key, and an empty map registers
                    // nothing.
                    for (Map.Entry<String, IAppReceiver> entry : GlobalClientInfo.getInstance(context).getAppReceiver().entrySet()) {
                        agent.setRemoteAppReceiver(entry.getKey(), entry.getValue());
                    }
                }
                GlobalClientInfo.getInstance(context).recoverListener(AccsService.getTag(this.service));
                // The old connection is overwritten here, not closed, after the receivers and
                // listeners are restored.
                AccsService.setConnection(this.service, InstanceFactory.createService(new ComponentName(context, com.taobao.accs.a.class), d_2.class, config));
                AccsService.getConnection(this.service).a();
            }
        } catch (Exception e) {
            AccsLogger.error(AccsService.getLogTag(), "on receive action error, Error:", e);
            if (e instanceof ReflectionException) {
                SdkUtils.onRemoteCallFailed();
                // Other exception types leave the connection as it was when the error occurred.
                AccsService.setConnection(this.service, new com.taobao.accs.internal.a(AccsService.getTag(this.service)));
            }
        }
    }
}
