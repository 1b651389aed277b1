/*
 * Wraps one MediaObject and forwards version, type, argument check and permission grant to it,
 * with fixed answers when none is set. Builder stores the object's class name next to the object's
 * own fields, and recreates the object from that name by reflection.
 */
package app.share.message2;

import android.content.Context;
import android.os.Bundle;

/**
 * The content of a share to DingTalk: one media object (text, web page or image).
 */
public class ShareMediaMessage {

    public MediaObject mediaObject;

    public int getSupportVersion() {
        // Integer.MAX_VALUE is returned when there is no object, a version higher than any other
        // int.
        return mediaObject == null ? Integer.MAX_VALUE : mediaObject.getSupportVersion();
    }

    /** The media object's type (1 web page, 2 text, 3 image), 0 without one. */
    public int getMediaType() {
        return mediaObject == null ? 0 : mediaObject.type();
    }

    public boolean checkArgs() {
        return mediaObject != null && mediaObject.checkArgs();
    }

    public void grantReadPermission(Context context) {
        if (mediaObject != null) {
            mediaObject.grantReadPermission(context);
        }
    }

    /**
     * For Builder.fromBundle to rebuild an implementation, it needs a public no-argument
     * constructor, and unserialize must read the same keys that serialize writes.
     */
    public interface MediaObject {
        void serialize(Bundle bundle);

        void unserialize(Bundle bundle);

        int type();

        boolean checkArgs();

        int getSupportVersion();

        void grantReadPermission(Context context);
    }

    /**
     * Converts a message to and from a bundle; the media object is named by its class.
     */
    public static class Builder {

        public static Bundle toBundle(ShareMediaMessage message) {
            Bundle bundle = new Bundle();
            if (message != null && message.mediaObject != null) {
                bundle.putString("android.intent.ding.EXTRA_MESSAGE_OBJECT_IDENTIFIER", message.mediaObject.getClass().getName());
                message.mediaObject.serialize(bundle);
            }
            return bundle;
        }

        public static ShareMediaMessage fromBundle(Bundle bundle) {
            ShareMediaMessage message = new ShareMediaMessage();
            String className = bundle.getString("android.intent.ding.EXTRA_MESSAGE_OBJECT_IDENTIFIER");
            if (className != null && className.length() > 0) {
                try {
                    // Any failure here is printed and leaves mediaObject null, such as an unknown
                    // class, a class that is not a MediaObject, or one without a usable
                    // constructor. If only unserialize throws, the new object stays set but is
                    // partly filled.
                    message.mediaObject = (MediaObject) Class.forName(className).newInstance();
                    message.mediaObject.unserialize(bundle);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            return message;
        }
    }
}
