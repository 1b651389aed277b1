/* Stand-in for the Tencent X5 (TBS) web SDK (not served): WebBackForwardList over the
   android.webkit list of the wrapped view. */
package com.tencent.smtt.sdk;

public class WebBackForwardList {
    private final android.webkit.WebBackForwardList list;

    WebBackForwardList(android.webkit.WebBackForwardList list) {
        this.list = list;
    }

    public int getCurrentIndex() {
        return list.getCurrentIndex();
    }

    public WebHistoryItem getItemAtIndex(int index) {
        return new WebHistoryItem(list.getItemAtIndex(index));
    }
}
