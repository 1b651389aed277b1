/*
 * Defines a key-value store for cached responses. CacheEntry holds a response body together with
 * its headers, validators and an absolute expiry time.
 */
package http.cache;

import java.io.Serializable;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * 远端缓存接口
 */
public interface CacheStorage {
    /**
     * 存入缓存
     */
    void put(String key, CacheEntry cacheEntry);
    /**
     * 从缓存中取得缓存
     */
    CacheEntry get(String key);
    /**
     * 从缓存中删除指定key的缓存
     */
     void remove(String key);
    /**
     * 缓存对象
     */
    class CacheEntry implements Serializable {
        public long    ttl;
        public long    serverDate;
        public long    lastModified;
        public String  etag;
        public Map<String, List<String>> responseHeaders = Collections.emptyMap();
        public byte[]  data;

        /**
         * ttl is an absolute epoch-millisecond deadline, not a duration: the entry stays fresh
         * while the clock reads at or before it.
         */
        public boolean isFresh() {
            return System.currentTimeMillis() <= ttl;
        }
    }
}
