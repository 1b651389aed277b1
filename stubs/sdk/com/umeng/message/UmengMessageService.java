/*
 * Stand-in for the Umeng push SDK (not served): the app's push intent service. PushAgent.deliver
 * starts it with the message JSON in the extra "body"; a subclass reads it in onMessage.
 */
package com.umeng.message;

import org.android.agoo.control.BaseIntentService;

public abstract class UmengMessageService extends BaseIntentService {
}
