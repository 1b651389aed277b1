/*
 * Runnable that scans a Set-Cookie header from a response. For the first cookie whose name equals
 * the current CookieManager entry's cookie name, it copies the cookie text, its domain and the raw
 * header into that entry and calls save.
 */
package http.cookie;

import netbase.core.util.Logger;

import java.net.HttpCookie;
import java.util.List;

/**
 * RESP回来后，如果set-cookie中有当前需要保存的cookie就更新当前的cookieEntry
 * */
public final class CookieMonitorSaver implements Runnable {
    public final String cookieHeader;

    public CookieMonitorSaver(String cookieHeader) {
        this.cookieHeader = cookieHeader;
    }

    @Override
    public void run() {
        if (CookieManager.getEntry() == null) {
            return;
        }

        try {
            // HttpCookie.parse throws IllegalArgumentException on a malformed header. The catch
            // logs it before any field is written, so the entry stays unchanged.
            List<HttpCookie> cookies = HttpCookie.parse(cookieHeader);
            for (HttpCookie cookie : cookies) {
                if (cookie.getName().equals(CookieManager.getEntry().cookieName)) {
                    CookieManager.getEntry().cookieText = cookie.toString();
                    CookieManager.getEntry().domain = cookie.getDomain();
                    CookieManager.getEntry().setCookie = cookieHeader;
                    CookieManager.getEntry().save();
                    return;
                }
            }
        } catch (Exception e) {
            Logger.error("anet.CookieManager", "cookieMonitorSave error.", null, e);
        }
    }
}
