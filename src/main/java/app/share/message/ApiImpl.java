/*
 * Stores a context, an app id and a signature-check flag in public final fields fixed at
 * construction. It adds no behavior.
 */
package app.share.message;

import android.content.Context;

/**
 * The Alipay share API of one app (its appId).
 */
public class ApiImpl implements Api {

    public final Context context;
    public final String appId;
    public final boolean needSignatureCheck;

    public ApiImpl(Context context, String appId, boolean needSignatureCheck) {
        this.context = context;
        this.appId = appId;
        this.needSignatureCheck = needSignatureCheck;
    }
}
