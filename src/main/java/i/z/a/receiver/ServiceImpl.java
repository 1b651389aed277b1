/*
 * Base for the service work: subclasses add start-command handling on top of the ServiceLifecycle
 * calls.
 */
package i.z.a.receiver;

import android.content.Intent;

import app.accs.service.ServiceLifecycle;

/**
 * The work of the ACCS channel service (BaseService), which hands its start commands here.
 */
public abstract class ServiceImpl implements ServiceLifecycle {

    public abstract int onStartCommand(Intent intent, int flags, int startId);
}
