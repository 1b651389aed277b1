/*
 * Runnable that delays the handling of one broadcast. It captures the receiver, context and
 * intent, and when run it casts BaseReceiver.a(receiver) to ReceiverImpl and calls its onReceive.
 */
package app.accs.service;

import android.content.Context;
import android.content.Intent;

import com.taobao.accs.base.BaseReceiver;

import i.z.a.receiver.ReceiverImpl;

public class ReceiverRunnable implements Runnable {

    public final BaseReceiver receiver;
    public final Context context;
    public final Intent intent;

    public ReceiverRunnable(BaseReceiver receiver, Context context, Intent intent) {
        this.receiver = receiver;
        this.context = context;
        this.intent = intent;
    }

    /**
     * The cast throws ClassCastException if that object is not a ReceiverImpl.
     */
    @Override
    public void run() {
        ((ReceiverImpl) BaseReceiver.a(receiver)).onReceive(context, intent);
    }
}
