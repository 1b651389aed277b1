/*
 * Checks that CacheManager.get returns the storage of the highest-priority entry whose matcher
 * accepts the URI, and null when none match. Entries go into the shared static list, are sorted,
 * and are cleared in finally so later tests start from an empty list.
 */
package http.cache;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import org.junit.Test;

import java.util.Collections;
import java.util.HashMap;

public class CacheManagerTest {

    @Test
    public void theHighestPriorityMatchingStorageServesAUri() {
        CacheStorage low = storage(), high = storage(), other = storage();
        CacheManager.entries.add(entry(5, "/api/", high));
        CacheManager.entries.add(entry(1, "/api/", low));
        CacheManager.entries.add(entry(9, "/img/", other));
        // "/api/air" matches both /api/ entries, and the assertion expects the priority-5 one to
        // serve ahead of priority 1 after sorting.
        Collections.sort(CacheManager.entries);
        try {
            assertSame(high, CacheManager.get("http://host/api/air", new HashMap<String, String>()));
            // "/news" contains neither path, so no entry serves it.
            assertNull(CacheManager.get("http://host/news", new HashMap<String, String>()));
        } finally {
            CacheManager.entries.clear();
        }
    }

    private static CacheManager.PrioritizedEntry entry(int priority, final String path, CacheStorage storage) {
        CacheManager.PrioritizedEntry entry = new CacheManager.PrioritizedEntry();
        entry.priority = priority;
        // The matcher ignores headers and only tests whether the URI contains the path.
        entry.matcher = (uri, headers) -> uri.contains(path);
        entry.entry = storage;
        return entry;
    }

    private static CacheStorage storage() {
        // Every method of this proxy returns null; each call yields a distinct instance, and only
        // identity matters to assertSame.
        return (CacheStorage) java.lang.reflect.Proxy.newProxyInstance(CacheStorage.class.getClassLoader(),
                new Class<?>[]{CacheStorage.class}, (proxy, method, args) -> null);
    }
}
