/*
 * Media-object base whose read-permission grant does nothing until overridden.
 */
package app.share.message2;

import android.content.Context;

public abstract class ShareMessage implements ShareMediaMessage.MediaObject {

    @Override
    public void grantReadPermission(Context context) {

    }
}
