/*
 * Checks the manifest wiring of two share callbacks. An activity at a fixed package-relative name
 * must resolve and must finish as soon as it is set up. TwitterShareReceiver must be registered as
 * a broadcast receiver.
 */
package com.dravovel.envmap.ddshare;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

import com.dravovel.envmap.twitterapi.TwitterShareReceiver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DDShareActivityTest {

    @Test
    public void shareCallbacksAreRegisteredAndTheDingTalkResultClosesItsScreen() {
        Context context = RuntimeEnvironment.getApplication();
        // DingTalk answers at the fixed name <package>.ddshare.DDShareActivity.
        Intent result = new Intent().setComponent(new ComponentName(context, context.getPackageName() + ".ddshare.DDShareActivity"));
        // resolveActivity gives null when no manifest entry matches the component, so this fails
        // before Robolectric tries to build the activity.
        assertNotNull(context.getPackageManager().resolveActivity(result, 0));
        assertTrue(Robolectric.buildActivity(DDShareActivity.class, result).setup().get().isFinishing());

        Intent tweet = new Intent().setComponent(new ComponentName(context, TwitterShareReceiver.class));
        // Exactly one receiver must match. A missing registration gives zero.
        assertEquals(1, context.getPackageManager().queryBroadcastReceivers(tweet, 0).size());
    }
}
