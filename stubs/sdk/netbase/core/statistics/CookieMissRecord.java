/*
 * Stand-in for the Alibaba ANet network SDK's statistics (not served, renamed package kept as
 * callers write it): a request that went out without the watched cookie.
 */
package netbase.core.statistics;

/**
 * toString leaves out cookieText and setCookie.
 */
public class CookieMissRecord {
    public final String url;
    public String cookieName;
    public String cookieText;
    public String setCookie;
    public int missType;

    public CookieMissRecord(String url) {
        this.url = url;
    }

    @Override
    public String toString() {
        return "CookieMissRecord{url=" + url + ", cookieName=" + cookieName + ", missType=" + missType + "}";
    }
}
