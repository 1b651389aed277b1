/*
 * Checks that MessageForwarder passes a push message on to the intent service its receiver names.
 * Receiver is a MessageReceiverService that names MyNotificationService. The test builds it as a
 * Robolectric service, hands handleIntent an intent with a JSON "body" extra, and reads the next
 * service the application was asked to start.
 */
package app.push.service;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;

import org.android.agoo.message.MessageReceiverService;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import com.dravovel.envmap.push.MyNotificationService;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MessageForwarderTest {

    public static class Receiver extends MessageReceiverService {
        @Override
        public String getIntentServiceClassName(Context context) {
            // The forwarder's target class comes from this method.
            return MyNotificationService.class.getName();
        }
    }

    @Test
    public void forwardsTheMessageToTheAppsIntentService() throws Exception {
        Receiver receiver = Robolectric.buildService(Receiver.class).create().get();
        new MessageForwarder(receiver).handleIntent(new Intent().putExtra("body", "{\"msg_id\":\"m2\"}"));

        // Robolectric records startService calls rather than running them, so the started intent
        // can be inspected.
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertEquals(MyNotificationService.class.getName(), started.getComponent().getClassName());
        // The body reaches the service unchanged.
        assertEquals("{\"msg_id\":\"m2\"}", started.getStringExtra("body"));
    }
}
