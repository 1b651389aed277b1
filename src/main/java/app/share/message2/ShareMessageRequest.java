/*
 * Send request that carries one media message and a scene number. It writes both into a Bundle
 * after the base request's fields and reads them back the same way. Validation and permission
 * grants are passed on to the payload.
 */
package app.share.message2;

import android.content.Context;
import android.os.Bundle;

public class ShareMessageRequest extends BaseShareRequest {

    public ShareMediaMessage payload;
    public int scene = 0;

    public ShareMessageRequest() {
        this.payload = null;
    }

    public ShareMessageRequest(Bundle data) {
        fromBundle(data);
    }

    @Override
    public int getSupportVersion() {
        // With no payload the required version is Integer.MAX_VALUE, the highest value an int can
        // hold.
        if (payload == null) {
            return Integer.MAX_VALUE;
        } else {
            return payload.getSupportVersion();
        }
    }

    @Override
    public int getType() {
        return payload.getMediaType();
    }

    @Override
    public void fromBundle(Bundle bundle) {
        // Base fields are read first; when bundle is null, payload and scene keep their current
        // values, which are null and 0 for a newly built request.
        super.fromBundle(bundle);
        if (bundle != null) {
            payload = ((ShareMediaMessage.Builder) null).fromBundle(bundle);
            scene = bundle.getInt("android.intent.ding.EXTRA_SEND_MESSAGE_SCENE");
        }
    }

    @Override
    public void toBundle(Bundle bundle) {
        super.toBundle(bundle);
        if (bundle != null) {
            bundle.putAll(((ShareMediaMessage.Builder) null).toBundle(payload));
            bundle.putInt("android.intent.ding.EXTRA_SEND_MESSAGE_SCENE", scene);
        }
    }

    @Override
    public final boolean checkArgs() {
        if (payload == null) {
            return false;
        } else {
            return payload.checkArgs();
        }
    }

    @Override
    public void grantReadPermission(Context context) {
        if (payload != null) {
            payload.grantReadPermission(context);
        }
    }
}
