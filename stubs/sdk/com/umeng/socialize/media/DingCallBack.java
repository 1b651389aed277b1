/*
 * Stand-in for the Umeng share SDK's DingTalk platform (not served): the activity DingTalk opens
 * to hand back a share or login result. This stand-in shares through plain ACTION_SEND intents,
 * which report their result when started (see ShareAction), so the activity only closes itself.
 */
package com.umeng.socialize.media;

import android.app.Activity;
import android.os.Bundle;

public class DingCallBack extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        finish();
    }
}
