/*
 * Follows one push message end to end. MyNotificationService turns a JSON body extra into a system
 * notification. The notification's click and delete PendingIntents both target
 * NotificationBroadcast, told apart by an ACTION extra. Feeding the saved intents straight back to
 * a new receiver reports the message to UTrack, where the test reads the last dismissed and last
 * clicked message.
 */
package com.dravovel.envmap.push;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import org.robolectric.RuntimeEnvironment;

import com.umeng.message.UTrack;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MyNotificationServiceTest {

    @Test
    public void pushMessageBecomesANotificationThatReportsClickAndDismiss() {
        Context context = RuntimeEnvironment.getApplication();
        // The body carries the message id, a notification display type and ticker, title and text.
        // The title and text must come back as the notification's EXTRA_TITLE and EXTRA_TEXT.
        String json = "{\"msg_id\":\"m1\",\"display_type\":\"notification\",\"body\":{\"ticker\":\"t\",\"title\":\"Air alert\",\"text\":\"PM2.5 high\"}}";
        Intent message = new Intent().putExtra("body", json);
        Robolectric.buildIntentService(MyNotificationService.class, message).create().get().onMessage(context, message);

        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        Notification notification = shadowOf(manager).getAllNotifications().get(0);
        assertEquals("Air alert", notification.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("PM2.5 high", notification.extras.getString(Notification.EXTRA_TEXT));

        // Robolectric keeps the intent each PendingIntent was made from, so the component and
        // extras can be read without firing it.
        Intent click = shadowOf(notification.contentIntent).getSavedIntent();
        Intent dismiss = shadowOf(notification.deleteIntent).getSavedIntent();
        assertEquals(NotificationBroadcast.class.getName(), click.getComponent().getClassName());
        assertEquals(10, click.getIntExtra("ACTION", -1));
        // The two intents differ only in ACTION (10 for click, 11 for dismiss), which is what the
        // receiver branches on.
        assertEquals(11, dismiss.getIntExtra("ACTION", -1));

        new NotificationBroadcast().onReceive(context, dismiss);
        assertEquals("m1", UTrack.getInstance(context).lastDismissed.msg_id);
        new NotificationBroadcast().onReceive(context, click);
        assertEquals("Air alert", UTrack.getInstance(context).lastClicked.title);
        // The service's static oldMessage must be null once both intents have been handled.
        assertSame(null, MyNotificationService.oldMessage);
    }
}
