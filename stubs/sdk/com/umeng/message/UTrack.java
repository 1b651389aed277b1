/*
 * Stand-in for the Umeng push SDK (not served): message tracking. The real SDK reports clicks and
 * dismissals to the Umeng server, which can't be reached here; this one logs each event and keeps
 * the last one of each kind. setClearPrevMessage(true) asks that a previous message be cleared
 * when the next notification is shown.
 */
package com.umeng.message;

import android.content.Context;
import android.util.Log;

import com.umeng.message.entity.UMessage;

public class UTrack {
    private static final String TAG = "UTrack";
    private static UTrack instance;

    public boolean clearPrevMessage;
    public UMessage lastClicked;
    public UMessage lastDismissed;

    public static synchronized UTrack getInstance(Context context) {
        if (instance == null) {
            instance = new UTrack();
        }
        return instance;
    }

    public void setClearPrevMessage(boolean clear) {
        this.clearPrevMessage = clear;
    }

    public void trackMsgClick(UMessage message) {
        lastClicked = message;
        Log.i(TAG, "click msg_id=" + message.msg_id);
    }

    public void trackMsgDismissed(UMessage message) {
        lastDismissed = message;
        Log.i(TAG, "dismiss msg_id=" + message.msg_id);
    }
}
