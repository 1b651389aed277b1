/*
 * Response filled from a Bundle at construction, with all reading done by the base response's
 * fromBundle.
 */
package app.share.message2;

import android.os.Bundle;

/**
 * 由 Bundle 构造的消息响应。
 */
public class ShareBundleMessage extends BaseShareResponse {

    public ShareBundleMessage(Bundle bundle) {
        fromBundle(bundle);
    }

    @Override
    public void fromBundle(Bundle bundle) {
        super.fromBundle(bundle);
    }
}
