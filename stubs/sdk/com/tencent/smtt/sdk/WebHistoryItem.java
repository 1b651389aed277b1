/* Stand-in for the Tencent X5 (TBS) web SDK (not served): WebHistoryItem over the android.webkit
   history item. */
package com.tencent.smtt.sdk;

public class WebHistoryItem {
    private final android.webkit.WebHistoryItem item;

    WebHistoryItem(android.webkit.WebHistoryItem item) {
        this.item = item;
    }

    public String getUrl() {
        return item.getUrl();
    }
}
