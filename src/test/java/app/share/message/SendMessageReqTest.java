/*
 * Checks that a share request holding a titled text message can be written into a Bundle and
 * rebuilt from it with its title, text and argument check intact; Robolectric supplies a working
 * Bundle on the JVM.
 */
package app.share.message;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.os.Bundle;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SendMessageReqTest {

    @Test
    public void requestSurvivesABundleRoundTrip() {
        TextObject text = new TextObject();
        text.text = "Air quality today";
        SendMessageReq request = new SendMessageReq();
        request.mediaMessage = new MediaMessage(text);
        request.mediaMessage.title = "EnvMap";
        Bundle bundle = new Bundle();
        request.toBundle(bundle);

        // The copy is built only from the bundle, so every asserted field must have gone through
        // toBundle and back.
        SendMessageReq read = new SendMessageReq(bundle);
        assertEquals("EnvMap", read.mediaMessage.title);
        // The media object comes back typed as its general kind, so the cast also proves the text
        // object's type was kept.
        assertEquals("Air quality today", ((TextObject) read.mediaMessage.mediaObject).text);
        assertTrue(read.checkArgs());
    }
}
