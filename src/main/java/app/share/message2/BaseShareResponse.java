/*
 * Fills its three public fields from a bundle's response extras. A null bundle leaves them
 * unchanged.
 */
package app.share.message2;

import android.os.Bundle;

/**
 * DingTalk's answer to a request: an error code (0 = success), its text and the transaction id of
 * the request.
 */
public class BaseShareResponse {

    public int errorCode;
    public String errorMessage;
    public String transaction;

    public void fromBundle(Bundle bundle) {
        if (bundle != null) {
            // Bundle.getInt returns 0 for a missing key, so a bundle without this extra reads as
            // code 0.
            errorCode = bundle.getInt("android.intent.ding.EXTRA_BASE_RESP_ERR_CODE");
            errorMessage = bundle.getString("android.intent.ding.EXTRA_BASE_RESP_ERR_STR");
            transaction = bundle.getString("android.intent.ding.EXTRA_BASE_RESP_TRANSACTION");
        }
    }
}
