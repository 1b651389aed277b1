/*
 * Stand-in for the Taobao Agoo push SDK (not served): the app-side IntentService that push
 * messages are run in. runIntentInService starts the named service with the message intent;
 * the service hands each intent to onMessage.
 */
package org.android.agoo.control;

import android.app.IntentService;
import android.content.Context;
import android.content.Intent;

/**
 * Each queued intent reaches onMessage on the worker thread, together with the application
 * context.
 */
public abstract class BaseIntentService extends IntentService {

    public BaseIntentService() {
        super("BaseIntentService");
    }

    public static void runIntentInService(Context context, Intent intent, String className) {
        intent.setClassName(context, className);
        context.startService(intent);
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        onMessage(getApplicationContext(), intent);
    }

    protected abstract void onMessage(Context context, Intent intent);
}
