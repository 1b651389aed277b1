/* Stand-in for the Tencent X5 (TBS) web SDK (not served): the request handed to
   WebViewClient.shouldOverrideUrlLoading. */
package com.tencent.smtt.export.external.interfaces;

import android.net.Uri;

public interface WebResourceRequest {
    Uri getUrl();
}
