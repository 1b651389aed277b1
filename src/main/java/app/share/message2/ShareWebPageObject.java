/*
 * Web-page payload for a share message that holds one URL. It stores the URL in a Bundle under a
 * single key and accepts it only when non-empty and at most 10,240 characters long.
 */
package app.share.message2;

import android.os.Bundle;

/**
 * 网页地址消息对象。
 */
public class ShareWebPageObject extends ShareMessage {

    // Max content length , 10K
    private static final int CONTENT_LENGTH_LIMIT = 1024 * 10;

    /**
     * 网页链接地址。
     */
    public String webPageUrl;

    @Override
    public void serialize(Bundle bundle) {
        if (bundle == null) {
            return;
        }
        bundle.putString("android.intent.ding.EXTRA_WEB_PAGE_OBJECT_URL", webPageUrl);
    }

    @Override
    public void unserialize(Bundle bundle) {
        if (bundle == null) {
            return;
        }
        webPageUrl = bundle.getString("android.intent.ding.EXTRA_WEB_PAGE_OBJECT_URL");
    }

    @Override
    public int type() {
        return 1;
    }

    /**
     * A null or empty URL fails, 10,240 characters passes and 10,241 fails; the URL's scheme and
     * format are not checked.
     */
    @Override
    public boolean checkArgs() {
        // To nil
        if (webPageUrl == null || webPageUrl.length() == 0) {
            return false;
        }
        // To long
        if (webPageUrl.length() > CONTENT_LENGTH_LIMIT) {
            return false;
        }

        return true;
    }

    @Override
    public int getSupportVersion() {
        return 20151201;
    }
}
