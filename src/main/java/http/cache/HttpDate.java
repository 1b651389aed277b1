/*
 * Converts between epoch milliseconds and RFC 1123 HTTP dates, and turns response headers into a
 * CacheEntry. Each thread lazily gets its own GMT SimpleDateFormat through getFormat, which
 * format2 and parse2 share. toCacheEntry reads Cache-Control, Date, Expires, Last-Modified and
 * ETag, parses the date headers with parse2, and derives an absolute expiry time. It returns null
 * when the response must not be cached.
 */
package http.cache;

import netbase.core.util.HttpHeaders;

import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

/**
 * 根据rfc1123规则，对http的Date工具类
 */
public class HttpDate {
    /**
     * SimpleDateFormat is not thread-safe, so each thread keeps its own instance instead of
     * sharing one.
     */
    public static final ThreadLocal<SimpleDateFormat> formatter = new ThreadLocal<>();
    public static final TimeZone gmtZone = TimeZone.getTimeZone("GMT");

    public static SimpleDateFormat getFormat() {
        SimpleDateFormat format = formatter.get();
        if (format == null) {
            format = new SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss 'GMT'", Locale.US);
            format.setTimeZone(gmtZone);
            formatter.set(format);
        }

        return format;
    }

    /**
     * 封装SimpleDataFormat的format方法
     */
    public static String format2(long date) {
        return getFormat().format(new Date(date));
    }

    /**
     * 封装SimpleDataFormat的parse方法，避免异常。当将要格式化的字符串为空字符串或无法完整解析时返回0
     */
    public static long parse2(String date) {
        if (date.length() == 0) {
            return 0;
        }

        try {
            ParsePosition pos = new ParsePosition(0);
            Date parsedDate = getFormat().parse(date, pos);
            // A partial parse leaves the index short of the end, so trailing text yields 0 rather
            // than a truncated date. A failed parse leaves the index at 0 and also returns 0
            // without touching the null result.
            if (pos.getIndex() == date.length()) {
                return parsedDate.getTime();
            }
        } catch (Exception ex) {
        }

        return 0;
    }

    public static CacheStorage.CacheEntry toCacheEntry(Map<String, List<String>> responseHeaders) {
        long now = System.currentTimeMillis();
        long ttl = now;

        boolean hasCacheControl = false;
        long maxAge = 0;
        // 根据 Cache-Control 设置过期时间
        String cacheControl = HttpHeaders.getHeaderValue(responseHeaders, "Cache-Control");
        if (cacheControl != null) {
            hasCacheControl = true;
            String[] tokens = cacheControl.split(",");
            // no-store anywhere stops caching, and no-cache anywhere forces immediate expiry.
            boolean noCache = false;
            for (int i = 0; i < tokens.length; i++) {
                String token = tokens[i].trim();
                // no-store 不缓存，no-cache 立即过期
                if (token.equals("no-store")) {
                    return null;
                } else if (token.equals("no-cache")) {
                    maxAge = 0;
                    noCache = true;
                } else if (token.startsWith("max-age=")) {
                    try {
                        // An unparsable max-age value is ignored and keeps the previous maxAge,
                        // which is 0 if none was set.
                        maxAge = Long.parseLong(token.substring(8));
                    } catch (Exception e) {
                    }
                }
            }
            // Example: for "no-cache, max-age=60" the loop parses 60, then this resets it to 0.
            if (noCache) {
                maxAge = 0;
            }
        }

        // 根据 Date 计算出 HTTP 响应生成的时间
        String headerValue;
        long serverDate = 0;
        headerValue = HttpHeaders.getHeaderValue(responseHeaders, "Date");
        if (headerValue != null) {
            serverDate = parse2(headerValue);
        }

        long expiresTime = 0;
        headerValue = HttpHeaders.getHeaderValue(responseHeaders, "Expires");
        if (headerValue != null) {
            expiresTime = parse2(headerValue);
        }

        // 根据 Last-Modified 记录服务器上的服务内容被修改过的时间
        long lastModified = 0;
        headerValue = HttpHeaders.getHeaderValue(responseHeaders, "Last-Modified");
        if (headerValue != null) {
            lastModified = parse2(headerValue);
        }

        String serverEtag = HttpHeaders.getHeaderValue(responseHeaders, "ETag");

        // Expiry is an absolute time. max-age=60 gives now + 60000. With no Cache-Control, a Date
        // of T and an Expires of T+3600s give now + 3600000, so the server's lifetime is applied
        // to the local clock.
        if (hasCacheControl) {
            // 以 maxAge 设置过期时间
            ttl = now + maxAge * 1000;
        } else if (serverDate > 0 && expiresTime >= serverDate) {
            // 以 expriesTime 设置过期时间，注意要区分是否设置了该属性
            ttl = now + (expiresTime - serverDate);
        } else if (lastModified <= 0) {
            // This is the only place ttl becomes 0. With a positive Last-Modified it stays at now,
            // so the entry is kept but is already stale. Likewise, max-age=0 gives now rather than
            // 0, so such a response is kept even without an ETag.
            ttl = 0;
        }

        // 没有有效期且没有 ETag 时不缓存
        if (ttl == 0 && serverEtag == null) {
            return null;
        }

        CacheStorage.CacheEntry entry = new CacheStorage.CacheEntry();
        entry.etag = serverEtag;
        entry.ttl = ttl;
        entry.serverDate = serverDate;
        entry.lastModified = lastModified;
        entry.responseHeaders = responseHeaders;
        return entry;
    }
}
