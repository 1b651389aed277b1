/*
 * Stand-in for the Umeng push SDK (not served). The real agent keeps a connection to the push
 * server, which can't be had here; messages come instead from a test or the host through
 * deliver(context, messageJson), which runs them the way the SDK does: in the push intent service
 * the app set with setPushIntentServiceClass, the JSON in the intent extra "body".
 */
package com.umeng.message;

import android.content.Context;
import android.content.Intent;

import org.android.agoo.control.BaseIntentService;

public class PushAgent {
    public static final String MESSAGE_BODY = "body";
    private static PushAgent instance;

    private final Context context;
    private Class<? extends UmengMessageService> intentServiceClass;

    private PushAgent(Context context) {
        this.context = context.getApplicationContext();
    }

    public static synchronized PushAgent getInstance(Context context) {
        if (instance == null) {
            instance = new PushAgent(context);
        }
        return instance;
    }

    public void setPushIntentServiceClass(Class<? extends UmengMessageService> clazz) {
        this.intentServiceClass = clazz;
    }

    /** Runs one push message; false when the app set no push intent service to take it. */
    public static boolean deliver(Context context, String messageJson) {
        PushAgent agent = getInstance(context);
        if (agent.intentServiceClass == null) {
            return false;
        }
        Intent intent = new Intent();
        intent.putExtra(MESSAGE_BODY, messageJson);
        BaseIntentService.runIntentInService(agent.context, intent, agent.intentServiceClass.getName());
        return true;
    }
}
