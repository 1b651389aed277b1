/*
 * Starts an AccsService on Robolectric and checks that app-state broadcasts reach its connection.
 * A deep-background broadcast must set appState to 2 and log a background state frame under
 * accs.test. After stop(), a foreground broadcast must change nothing.
 */
package i.z.a.receiver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AccsServiceTest {

    @Test
    public void appStateBroadcastsReachTheConnection() {
        Context context = RuntimeEnvironment.getApplication();
        AccsService accs = new AccsService(context, "test");
        accs.start();
        // getConnection exposes the service's connection, so its started and appState fields can
        // be read directly.
        com.taobao.accs.internal.a connection = (com.taobao.accs.internal.a) AccsService.getConnection(accs);
        assertTrue(connection.started);

        context.sendBroadcast(new Intent("com.taobao.accs.ACTION_STATE_DEEPBACK"));
        // Robolectric delivers the broadcast on the main looper, so the looper is idled before the
        // state is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, connection.appState);
        boolean frameSent = false;
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("accs.test")) {
            // The |= keeps a match found on any earlier log line of the tag.
            frameSent |= item.msg.contains("state frame background");
        }
        assertTrue(frameSent);

        accs.stop();
        context.sendBroadcast(new Intent("com.taobao.accs.ACTION_STATE_FORE"));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, connection.appState);
    }
}
