/*
 * Runnable that delivers one start command to a BaseService. If a_4 holds a lifecycle object, it
 * gets the intent, flags and startId directly. Otherwise the service goes through onCreate first
 * and then onStartCommand.
 */
package app.accs.service;

import android.content.Intent;

import com.taobao.accs.base.BaseService;

import i.z.a.receiver.ServiceImpl;

public class ServiceStartTask implements Runnable {

    public final BaseService service;

    public final Intent intent;
    public final int flags;
    public final int startId;

    public ServiceStartTask(BaseService service, Intent intent, int flags, int startId) {
        this.service = service;

        this.intent = intent;
        this.flags = flags;
        this.startId = startId;

    }

    @Override
    public void run() {
        ServiceLifecycle serviceLifecycle = this.service.a_4;
        // The cast needs a_4 to be a ServiceImpl, not just any ServiceLifecycle; otherwise
        // ClassCastException is thrown.
        if (serviceLifecycle != null) {
            ((ServiceImpl) serviceLifecycle).onStartCommand(this.intent, this.flags, this.startId);
        } else {
            // onCreate runs before onStartCommand so the command reaches a service that has been
            // created.
            this.service.onCreate();
            this.service.onStartCommand(this.intent, this.flags, this.startId);
        }
    }
}
