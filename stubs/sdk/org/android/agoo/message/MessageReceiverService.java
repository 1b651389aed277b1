/*
 * Stand-in for the Taobao Agoo push SDK (not served): the service the push channel binds to hand
 * over messages; a subclass names the intent service that runs them. Without a push channel
 * nothing binds to it.
 */
package org.android.agoo.message;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;

/**
 * onBind always returns null, so no client can bind.
 */
public abstract class MessageReceiverService extends Service {

    public abstract String getIntentServiceClassName(Context context);

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
