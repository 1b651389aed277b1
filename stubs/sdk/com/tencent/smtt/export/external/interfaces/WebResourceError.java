/* Stand-in for the Tencent X5 (TBS) web SDK (not served): the error handed to
   WebViewClient.onReceivedError (no member is read by the app). */
package com.tencent.smtt.export.external.interfaces;

public interface WebResourceError {
}
