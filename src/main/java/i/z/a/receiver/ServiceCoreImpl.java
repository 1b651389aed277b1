/*
 * init must run before any start command or destroy, because accs is created only there.
 */
package i.z.a.receiver;

import android.app.Service;
import android.content.Intent;

import com.taobao.accs.base.BaseService;

import app.util2.AccsLogger;

/**
 * The core of the ACCS channel service: it runs the push channel of the default tag while the
 * service lives. Each start command (re)starts the channel; destroying the service stops it.
 */
public class ServiceCoreImpl extends ServiceImpl {

    public static final String DEFAULT_TAG = "default";

    public final BaseService service;
    public AccsService accs;

    public ServiceCoreImpl(BaseService service) {
        this.service = service;
    }

    @Override
    public void init() {
        accs = new AccsService(service, DEFAULT_TAG);
        accs.start();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        AccsLogger.debug(AccsService.getLogTag(), "onStartCommand", "action", intent == null ? null : intent.getAction());
        accs.start();
        // START_STICKY asks the system to recreate the service after it is killed, and in that
        // case the command intent can be null, which is why the log line above checks for null.
        return Service.START_STICKY;
    }

    @Override
    public void onDestroy() {
        // Only the receivers are dropped; the connection object stays with accs.
        accs.stop();
    }
}
