/*
 * Runnable that builds a ServiceCoreImpl for a BaseService, stores it in the service's a_4 field
 * and initializes it; the start and destroy tasks read that same field.
 */
package app.accs.service;

import com.taobao.accs.base.BaseService;

import app.util2.AccsLogger;
import i.z.a.receiver.ServiceCoreImpl;

public class ServiceCreateTask implements Runnable {

    public final BaseService service;

    public ServiceCreateTask(BaseService service) {
        this.service = service;
    }

    @Override
    public void run() {
        try {
            service.a_4 = new ServiceCoreImpl(service);
            service.a_4.init();
        } catch (Exception e) {
            // Only the message is logged. If init throws, a_4 still refers to the new instance,
            // because it is assigned before init.
            AccsLogger.error("BaseService", "create ServiceImpl error", e.getMessage());
        }
    }
}
