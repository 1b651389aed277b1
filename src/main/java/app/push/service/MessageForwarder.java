/*
 * Receives intents through a binder stub and passes each one to the intent service that the
 * wrapped receiver service names for its application context, then answers the caller with 0.
 */
package app.push.service;

import android.content.Context;
import android.content.Intent;
import android.os.RemoteException;

import app.push.ipc.binder.IntentHandlerStub;

import org.android.agoo.control.BaseIntentService;
import org.android.agoo.message.MessageReceiverService;

public class MessageForwarder extends IntentHandlerStub {
    public final MessageReceiverService service;
    
    public MessageForwarder(MessageReceiverService service) {
        this.service = service;
    }

    /**
     * Hands the received intent to the intent service configured for the
     * receiver service's application context.
     */
    @Override
    public int handleIntent(Intent intent) throws RemoteException {
        // The same application context serves both to look up the target service class name and to
        // start it.
        BaseIntentService.runIntentInService(this.service.getApplicationContext(), intent,
                this.service.getIntentServiceClassName(this.service.getApplicationContext()));

        // The reply is a fixed 0; nothing from the dispatch call is passed back.
        return 0;
    }
}
