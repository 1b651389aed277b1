/* Stand-in for the Tencent X5 (TBS) web SDK (not served): DownloadListener, fed by the
   android.webkit download listener of the wrapped view. */
package com.tencent.smtt.sdk;

public interface DownloadListener {
    void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength);
}
