/*
 * Runnable that destroys the lifecycle object in a service's a_4 and then clears that field.
 */
package app.accs.service;

import com.taobao.accs.base.BaseService;

public class ServiceDestroyTask implements Runnable {

    public final BaseService service;

    public ServiceDestroyTask(BaseService service) {
        this.service = service;
    }

    @Override
    public void run() {
        ServiceLifecycle impl = this.service.a_4;
        if (impl != null) {
            impl.onDestroy();
            // Clearing the field makes a later start task see null and take its onCreate path. A
            // second run does nothing.
            this.service.a_4 = null;
        }
    }
}
