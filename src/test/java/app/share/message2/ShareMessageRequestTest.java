/*
 * Checks that a web-page share request keeps its scene, transaction, page URL and command type
 * through a Bundle round trip. It also checks that checkArgs rejects an empty page URL. The same
 * page object is reused after the round trip, so the request and its rebuilt copy start out alike
 * and then differ only in that URL.
 */
package app.share.message2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.os.Bundle;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ShareMessageRequestTest {

    @Test
    public void requestSurvivesABundleRoundTrip() {
        ShareWebPageObject page = new ShareWebPageObject();
        page.webPageUrl = "https://example.org/article/7";
        ShareMessageRequest request = new ShareMessageRequest();
        request.payload = new ShareMediaMessage();
        request.payload.mediaObject = page;
        request.scene = 1;
        request.transaction = "t1";
        Bundle bundle = new Bundle();
        request.toBundle(bundle);

        ShareMessageRequest read = new ShareMessageRequest(bundle);
        assertEquals(1, read.getType());
        assertEquals(1, read.scene);
        assertEquals("t1", read.transaction);
        assertEquals("https://example.org/article/7", ((ShareWebPageObject) read.payload.mediaObject).webPageUrl);
        assertTrue(read.checkArgs());
        assertEquals(1, bundle.getInt("android.intent.ding.EXTRA_COMMAND_TYPE"));

        page.webPageUrl = "";
        assertFalse(request.checkArgs());
    }
}
