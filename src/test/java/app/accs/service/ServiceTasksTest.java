/*
 * Runs the channel service's create, start and destroy tasks in order on a BaseService built by
 * Robolectric, and checks ServiceCoreImpl's channel after each step.
 */
package app.accs.service;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;

import com.taobao.accs.base.BaseService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import i.z.a.receiver.AccsService;
import i.z.a.receiver.ServiceCoreImpl;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ServiceTasksTest {

    @Test
    public void channelServiceCoreRunsTheChannelUntilDestroyed() {
        BaseService service = Robolectric.buildService(BaseService.class).create().get();
        new ServiceCreateTask(service).run();
        // After the create task, the service holds a ServiceCoreImpl whose init has already
        // registered the state receiver.
        ServiceCoreImpl core = (ServiceCoreImpl) service.a_4;
        assertNotNull(core.accs.stateReceiver);

        new ServiceStartTask(service, new Intent("start"), 0, 1).run();
        // The cast expects the in-process connection class, and its started flag shows that the
        // start command reached the connection.
        assertTrue(((com.taobao.accs.internal.a) AccsService.getConnection(core.accs)).started);

        new ServiceDestroyTask(service).run();
        // Destroying clears the service's a_4 and runs accs.stop, which nulls the receiver fields.
        assertNull(service.a_4);
        assertNull(core.accs.stateReceiver);
    }
}
