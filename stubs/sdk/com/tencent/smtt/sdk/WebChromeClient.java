/* Stand-in for the Tencent X5 (TBS) web SDK (not served): WebChromeClient, called from an
   android.webkit.WebChromeClient adapter set on the wrapped view. */
package com.tencent.smtt.sdk;

public class WebChromeClient {
    public void onProgressChanged(WebView view, int newProgress) {
    }
}
