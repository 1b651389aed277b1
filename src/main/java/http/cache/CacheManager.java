/*
 * Finds which cache storage serves a request. get walks the shared static entries list under the
 * read lock and returns the storage of the first entry whose matcher accepts the uri and headers,
 * or null when none does. List order decides the winner, and PrioritizedEntry's comparison puts
 * higher priority values first.
 */
package http.cache;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.locks.ReentrantReadWriteLock;

/**
 * 远端网路缓存管理器
 */
public class CacheManager {

    public static class PrioritizedEntry implements Comparable {
        public CacheMatcher matcher;
        public CacheStorage entry;
        public int priority;

        @Override
        public int compareTo(Object obj) {
            return comparePriority((PrioritizedEntry)obj);
        }

        /**
         * Worked example: when an entry with priority 5 compares itself to one with priority 2,
         * the result is 2 - 5 = -3, so the 5 entry orders first.
         */
        public int comparePriority(PrioritizedEntry another) {
            // Higher priorities sort first.
            return another.priority - priority;
        }
    }


    public static List<PrioritizedEntry> entries = new ArrayList<>();
    public static final ReentrantReadWriteLock lock = new ReentrantReadWriteLock();// 读写锁
    public static final ReentrantReadWriteLock.ReadLock readLock = lock.readLock();

    static {
        lock.writeLock();
    }

    /**
     * 根据 uri 和 headers 获得对应的缓存
     * @return 查找不到返回null
     */
    public static CacheStorage get(String uri, Map<String, String> responseHeaders) {

        try {
            readLock.lock();
            for (PrioritizedEntry policy : entries) {
                if (policy.matcher.matches(uri, responseHeaders)) {
                    return policy.entry;
                }
            }
        } finally {
            readLock.unlock();
        }

        return null;
    }
 }
