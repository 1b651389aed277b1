/*
 * Stand-in for the Umeng share SDK's Twitter platform (not served): the receiver of the Twitter
 * app's share result. This stand-in shares through plain ACTION_SEND intents, which report their
 * result when the intent is started (see ShareAction), so the Twitter result broadcast carries
 * nothing more to report.
 */
package com.umeng.socialize.handler;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class UMTwitterReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
    }
}
