/*
 * Stand-in for the Alibaba ANet network SDK's URL parser (not served, renamed package kept as
 * callers write it): parse(url) is null when the text is not an absolute URL.
 */
package netbase.core.util;

import android.net.Uri;

/**
 * Null input, or a missing scheme or host, gives null.
 */
public class UrlUtils {
    private final Uri uri;

    private UrlUtils(Uri uri) {
        this.uri = uri;
    }

    public static UrlUtils parse(String url) {
        if (url == null) {
            return null;
        }
        Uri uri = Uri.parse(url);
        return uri.getScheme() == null || uri.getHost() == null ? null : new UrlUtils(uri);
    }

    public String host() {
        return uri.getHost();
    }
}
