/*
 * Handles a notification action broadcast. It rebuilds the Umeng UMessage from the MSG JSON extra,
 * then uses the ACTION code to report the message through UTrack as dismissed (11) or clicked
 * (10). Any other code, including the -1 returned when ACTION is absent, reports nothing.
 */
package com.dravovel.envmap.push;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.umeng.message.UTrack;
import com.umeng.message.entity.UMessage;

import org.json.JSONException;
import org.json.JSONObject;

public class NotificationBroadcast extends BroadcastReceiver {
    public static final String TAG = NotificationBroadcast.class.getName();

    @Override
    public void onReceive(Context context, Intent intent) {
        String msg = intent.getStringExtra("MSG");
        int action = intent.getIntExtra("ACTION", -1);
        UMessage uMessage = null;
        try {
            uMessage = new UMessage(new JSONObject(msg));
            switch (action) {
                // 通知被忽略
                case 11:
                    UTrack.getInstance(context).setClearPrevMessage(true);
                    UTrack.getInstance(context).trackMsgDismissed(uMessage);
                    break;
                // 通知被点击
                case 10:
                    UTrack.getInstance(context).setClearPrevMessage(true);
                    // A click also drops the message held in MyNotificationService.oldMessage.
                    MyNotificationService.oldMessage = null;
                    UTrack.getInstance(context).trackMsgClick(uMessage);
                    break;
            }
        } catch (JSONException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
