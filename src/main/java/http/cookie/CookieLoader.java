/*
 * Runnable that reads the cookie header from CookieManager. When that header is non-empty, it
 * builds a CookieEntry from it and installs it with setEntry, logging any exception instead of
 * propagating it.
 */
package http.cookie;

import android.text.TextUtils;

import netbase.core.util.Logger;

/**
 * 读取 cookie 头，载入到 cookieManager 中
 */
public final class CookieLoader implements Runnable {

    @Override
    public void run(){
        try{
            if (!TextUtils.isEmpty(CookieManager.getCookieHeader())) {
                // load && create CookieEntry
                CookieManager.setEntry(new CookieManager.CookieEntry(CookieManager.getCookieHeader()));
            }
        }catch(Exception e){
            Logger.error("anet.CookieManager", "", null, e);
        }
    }
}
