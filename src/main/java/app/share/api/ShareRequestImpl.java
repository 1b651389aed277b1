/*
 * Holds the context, app id and signature-check flag as public final fields that the constructor
 * sets once. It adds no methods of its own.
 */
package app.share.api;

import android.content.Context;

/**
 * The DingTalk share API of one app (its AppID from the DingTalk open platform).
 */
public class ShareRequestImpl implements ShareRequest {

    public final Context context;
    public final String appId;
    public final boolean needSignatureCheck;

    public ShareRequestImpl(Context context, String appId, boolean needSignatureCheck) {
        this.context = context;
        this.appId = appId;
        this.needSignatureCheck = needSignatureCheck;
    }
}
