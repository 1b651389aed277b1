/*
 * Turns each incoming push into a system notification. onMessage parses the JSON body and flags
 * the previous message for clearing; showNotification then creates the channel and posts a
 * notification keyed by the message id's hash. Its click and dismiss PendingIntents both go to
 * NotificationBroadcast with separate request codes. oldMessage is static state shared with that
 * receiver.
 */
package com.dravovel.envmap.push;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.util.Log;

import androidx.core.app.NotificationCompat;

import com.umeng.message.UTrack;
import com.umeng.message.UmengMessageService;
import com.umeng.message.entity.UMessage;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The app's push service: shows each push message as a notification of its own. Clicking or
 * dismissing the notification broadcasts to NotificationBroadcast with the message JSON (MSG) and
 * ACTION 10 (click) or 11 (dismiss), which reports it through UTrack.
 */
public class MyNotificationService extends UmengMessageService {
    public static final String TAG = MyNotificationService.class.getName();
    /**
     * One channel id is used for every notification; from Android O on, the channel must exist
     * before notify is called.
     */
    public static final String CHANNEL_ID = "push";

    /**
     * The message shown last; NotificationBroadcast clears it when a notification is clicked.
     */
    public static UMessage oldMessage = null;

    @Override
    protected void onMessage(Context context, Intent intent) {
        try {
            // The push body arrives as a JSON string extra; a malformed body throws JSONException,
            // so the message is logged and dropped.
            UMessage msg = new UMessage(new JSONObject(intent.getStringExtra("body")));
            // A new message replaces the previous one in the push tracking.
            if (oldMessage != null) {
                UTrack.getInstance(context).setClearPrevMessage(true);
            }
            showNotification(context, msg);
        } catch (JSONException e) {
            Log.e(TAG, "bad push message", e);
        }
    }

    public void showNotification(Context context, UMessage msg) {
        // Stored before the notification is posted, so the next onMessage sees it as the previous
        // message.
        oldMessage = msg;
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Creating a channel again with the same id does not add a second one, so this runs
            // for every message.
            manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID,
                    context.getApplicationInfo().loadLabel(context.getPackageManager()), NotificationManager.IMPORTANCE_DEFAULT));
        }
        // The same msg_id always gives the same notification id, so a repeated message replaces
        // its notification instead of adding another.
        int id = msg.msg_id.hashCode();
        // Request codes 2*id and 2*id+1 never collide for one message; for example, id 5 gives 10
        // for the click and 11 for the dismiss.
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, CHANNEL_ID)
                .setSmallIcon(android.R.drawable.stat_notify_chat)
                .setContentTitle(msg.title)
                .setContentText(msg.text)
                .setTicker(msg.ticker)
                .setWhen(System.currentTimeMillis())
                .setAutoCancel(true)
                .setContentIntent(broadcast(context, msg, 10, 2 * id))
                .setDeleteIntent(broadcast(context, msg, 11, 2 * id + 1));
        manager.notify(id, builder.build());
    }

    /**
     * A broadcast to NotificationBroadcast; click and dismiss get different request codes so that
     * their PendingIntents stay apart.
     */
    public PendingIntent broadcast(Context context, UMessage msg, int action, int requestCode) {
        Intent intent = new Intent(context, NotificationBroadcast.class);
        // The whole raw message goes along as a JSON string under MSG.
        intent.putExtra("MSG", msg.getRaw().toString());
        intent.putExtra("ACTION", action);
        // FLAG_CANCEL_CURRENT replaces an older pending intent with the same request code, so its
        // extras are never stale; FLAG_IMMUTABLE states the mutability that newer Android releases
        // require of every PendingIntent.
        return PendingIntent.getBroadcast(context, requestCode, intent,
                PendingIntent.FLAG_CANCEL_CURRENT | PendingIntent.FLAG_IMMUTABLE);
    }
}
