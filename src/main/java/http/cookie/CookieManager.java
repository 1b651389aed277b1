/*
 * Keeps one cookie entry and one saved header in static volatile fields, so every thread sees the
 * latest values. Setting the entry and saving it are separate steps: setEntry leaves cookieHeader
 * alone, and save writes only the header.
 */
package http.cookie;

import java.net.HttpCookie;

/**
 * Watches one cookie: the entry holds its name, domain and text and the Set-Cookie header it last
 * came in. Saving the entry keeps that header for the process; CookieLoader rebuilds the entry from
 * it, CookieMonitorSaver updates it from responses and CookieMonitorReporter reports requests that
 * go to its domain without it.
 */
public class CookieManager {

    public static volatile CookieEntry entry;

    /** The Set-Cookie header of the saved entry. */
    public static volatile String cookieHeader;

    public static String getCookieHeader() {
        return cookieHeader;
    }

    public static void setEntry(CookieEntry cookieEntry) {
        entry = cookieEntry;
    }

    public static CookieEntry getEntry() {
        return entry;
    }

    public static class CookieEntry {
        public String cookieName;
        public String cookieText;
        public String domain;
        public String setCookie;

        /**
         * The entry of the (first) cookie a Set-Cookie header sets.
         */
        public CookieEntry(String setCookie) {
            // HttpCookie.parse accepts the header with or without its Set-Cookie prefix and throws
            // IllegalArgumentException on text it cannot parse. Only the first cookie is kept.
            HttpCookie cookie = HttpCookie.parse(setCookie).get(0);
            this.cookieName = cookie.getName();
            // For a plain name=value cookie, toString gives name=value. The domain stays null when
            // the header sets none.
            this.cookieText = cookie.toString();
            this.domain = cookie.getDomain();
            this.setCookie = setCookie;
        }

        public void save() {
            cookieHeader = setCookie;
        }
    }
}
