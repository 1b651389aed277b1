/*
 * Runnable that checks one finished request against CookieManager's current entry. If that entry
 * has a cookie name, its domain matches the URL's host, and the request's non-empty cookie header
 * lacks name=, it reports a CookieMissRecord. The record carries the entry's name, text and
 * Set-Cookie value.
 */
package http.cookie;

import android.text.TextUtils;

import netbase.core.statistics.CookieMissRecord;
import netbase.core.util.Logger;
import netbase.core.util.UrlUtils;
import netbase.core.monitor.MonitorFactory;

import java.net.HttpCookie;

/**
 * 请求后，如果请求的cookie中缺少当前应该携带的cookie，则上报
 * */
public final class CookieMonitorReporter implements Runnable {

    public final String url;
    public final String cookieHeader;

    public CookieMonitorReporter(String url, String cookieHeader) {
        this.url = url;
        this.cookieHeader = cookieHeader;
    }

    @Override
    public void run() {

        // Without a current entry there is nothing to compare against, so the task ends before
        // parsing the URL.
        if (CookieManager.getEntry() == null) {
            return;
        }

        try {
            // An empty cookie header is never reported as a miss. Any exception thrown while
            // parsing the URL or matching the domain lands in the catch and is only logged.
            if (!TextUtils.isEmpty(CookieManager.getEntry().cookieName) &&
                    HttpCookie.domainMatches(CookieManager.getEntry().domain, UrlUtils.parse(url).host()) &&
                    !TextUtils.isEmpty(cookieHeader) && !cookieHeader.contains(CookieManager.getEntry().cookieName+"=")) {
                // 上报，新建 CookieMissRecord 来承载
                CookieMissRecord record = new CookieMissRecord(url);
                record.cookieName = CookieManager.getEntry().cookieName;
                record.cookieText = CookieManager.getEntry().cookieText;
                record.setCookie = CookieManager.getEntry().setCookie;
                record.missType = 1;
                MonitorFactory.getMonitor().report(record);
            }
        } catch (Exception e) {
            Logger.error("anet.CookieManager", "cookieMonitorReport error.", null, e);
        }
    }
}
