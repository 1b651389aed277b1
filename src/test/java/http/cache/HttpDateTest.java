/*
 * Tests HttpDate's RFC 1123 parsing and formatting, and how it builds a cache entry from response
 * headers. The entry's ttl is an absolute expiry time taken from max-age, or from Expires measured
 * against Date. No entry comes back when no-store is present.
 */
package http.cache;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class HttpDateTest {

    private static Map<String, List<String>> headers(String... nameValues) {
        Map<String, List<String>> headers = new HashMap<>();
        for (int i = 0; i < nameValues.length; i += 2) {
            headers.put(nameValues[i], Arrays.asList(nameValues[i + 1]));
        }
        return headers;
    }

    @Test
    public void parsesRfc1123DatesAndRejectsTrailingText() {
        assertEquals(784111777000L, HttpDate.parse2("Sun, 06 Nov 1994 08:49:37 GMT"));
        assertEquals("Sun, 06 Nov 1994 08:49:37 GMT", HttpDate.format2(784111777000L));
        // Trailing text fails the whole parse, and parse2 reports that failure as 0 rather than by
        // throwing.
        assertEquals(0, HttpDate.parse2("Sun, 06 Nov 1994 08:49:37 GMT junk"));
    }

    @Test
    public void cacheEntryFollowsCacheControlThenExpires() {
        // ttl is an absolute time, so it is bounded by the clock read before the call and the
        // clock read after it; max-age=60 must land 60000 ms after the call.
        long before = System.currentTimeMillis();
        CacheStorage.CacheEntry entry = HttpDate.toCacheEntry(headers("cache-control", "public, max-age=60", "ETag", "\"v1\""));
        assertTrue(entry.ttl >= before + 60000 && entry.ttl <= System.currentTimeMillis() + 60000);
        assertEquals("\"v1\"", entry.etag);

        // Expires is 10 minutes after Date, so the entry must live 600000 ms from the local clock
        // rather than expire at the 1994 time; serverDate keeps the parsed Date.
        entry = HttpDate.toCacheEntry(headers("Date", "Sun, 06 Nov 1994 08:49:37 GMT", "Expires", "Sun, 06 Nov 1994 08:59:37 GMT"));
        assertTrue(entry.ttl >= before + 600000 && entry.ttl <= System.currentTimeMillis() + 600000);
        assertEquals(784111777000L, entry.serverDate);

        assertNull(HttpDate.toCacheEntry(headers("Cache-Control", "max-age=60, no-store")));
        assertNull(HttpDate.toCacheEntry(headers("Cache-Control", "no-cache, no-store")));
    }
}
