/*
 * Runs the cookie watch on Robolectric against CookieManager's static state. CookieLoader takes
 * the watched cookie from the stored header, and CookieMonitorSaver updates it from response
 * headers. CookieMonitorReporter logs misses under the tag anet.Monitor, which the test reads back
 * through ShadowLog.
 */
package http.cookie;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CookieMonitorTest {

    @Test
    public void watchedCookieIsSavedReloadedAndMissesReported() {
        // CookieManager's state is static, so the entry is cleared first; that way run() must load
        // it from cookieHeader.
        CookieManager.setEntry(null);
        CookieManager.cookieHeader = "sid=old; Domain=.example.org; Path=/";
        new CookieLoader().run();
        assertEquals("sid", CookieManager.getEntry().cookieName);

        // A response that sets another cookie leaves the entry; one that sets the watched cookie saves it.
        new CookieMonitorSaver("lang=en; Domain=.example.org").run();
        assertEquals("sid=old; Domain=.example.org; Path=/", CookieManager.getCookieHeader());
        new CookieMonitorSaver("sid=new; Domain=.example.org; Path=/").run();
        assertEquals("sid=new; Domain=.example.org; Path=/", CookieManager.getCookieHeader());
        // Clearing and reloading shows that the new cookie was stored in the header, and that the
        // loaded text is only name=value, without its attributes.
        CookieManager.setEntry(null);
        new CookieLoader().run();
        assertEquals("sid=new", CookieManager.getEntry().cookieText);

        // Only a request to the cookie's domain that goes without it is reported.
        ShadowLog.clear();
        new CookieMonitorReporter("https://api.example.org/x", "sid=new; lang=en").run();
        new CookieMonitorReporter("https://other.net/x", "lang=en").run();
        assertNull(lastReport());
        new CookieMonitorReporter("https://api.example.org/x", "lang=en").run();
        assertEquals("CookieMissRecord{url=https://api.example.org/x, cookieName=sid, missType=1}", lastReport());
    }

    /**
     * Gives the message of the last anet.Monitor log item since ShadowLog.clear(), or null when
     * nothing was logged.
     */
    private static String lastReport() {
        String last = null;
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("anet.Monitor")) {
            last = item.msg;
        }
        return last;
    }
}
