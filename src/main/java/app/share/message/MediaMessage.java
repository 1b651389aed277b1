/*
 * Multimedia message: a title, a description, a thumbnail and one MediaObject that holds the
 * actual content. isValid bounds the common fields, then defers to the object's own checkArgs.
 * MediaMessageConverter flattens the message into a Bundle, storing the object's class name so
 * fromBundle can rebuild the right MediaObject type by reflection. The object's own keys share the
 * same flat Bundle as the message fields.
 */
package app.share.message;

import android.os.Bundle;

/**
 * 多媒体消息实体类。缩略图不超过32K，图片不超过10M。
 */
public class MediaMessage {

    /** 标题，最长512个字符 */
    public String title;

    /** 描述，最长1024个字符 */
    public String description;

    /** 缩略图数据 */
    public byte[] thumbData;

    /** 缩略图url */
    public String thumbUrl;

    /** 分享的多媒体对象 **/
    public MediaObject mediaObject;

    /** save sdk build info */
    public int sdkVersion;

    /**
     * 构造方法
     *
     * @param iMediaObject ：一个多媒体对象
     */
    public MediaMessage(MediaObject iMediaObject) {
        mediaObject = iMediaObject;
    }

    public MediaMessage() {
        this(null);
    }

    /**
     * 检查参数合法性
     *
     * @return 合法返回true，否则返回false
     */
    public final boolean isValid() {
        // 32768 bytes is the 32K thumbnail limit; thumbUrl is never checked here.
        if (thumbData != null && thumbData.length > 32768)
            return false;

        if (title != null && title.length() > 512)
            return false;

        if (description != null && description.length() > 1024)
            return false;

        // A message with no content object is always invalid, whatever its other fields hold.
        if (mediaObject == null)
            return false;

        return mediaObject.checkArgs();
    }

    /**
     * 将多媒体消息实体MediaMessage和Bundle之间转换的工具类。
     */
    public static class MediaMessageConverter {

        /**
         * Returns a new Bundle instead of filling a caller's one, so SendMessageReq merges it with
         * putAll. The argument must not be null.
         */
        public static Bundle toBundle(MediaMessage apMediaMessage) {
            Bundle bundle = new Bundle();
            bundle.putInt("alipay_object_sdkVer", apMediaMessage.sdkVersion);
            bundle.putString("alipay_object_title", apMediaMessage.title);
            bundle.putString("alipay_object_description", apMediaMessage.description);
            bundle.putByteArray("alipay_object_thumb_data", apMediaMessage.thumbData);
            bundle.putString("alipay_object_thumb_url", apMediaMessage.thumbUrl);
            if (apMediaMessage.mediaObject != null) {
                // The fully qualified class name is the only type marker; fromBundle depends on it
                // to choose the class to instantiate.
                bundle.putString("alipay_object_identifier", apMediaMessage.mediaObject.getClass().getName());
                apMediaMessage.mediaObject.serialize(bundle);
            }
            return bundle;
        }

        public static MediaMessage fromBundle(Bundle bundle) {
            MediaMessage msg = new MediaMessage();
            msg.sdkVersion = bundle.getInt("alipay_object_sdkVer");
            msg.title = bundle.getString("alipay_object_title");
            msg.description = bundle.getString("alipay_object_description");
            msg.thumbData = bundle.getByteArray("alipay_object_thumb_data");
            msg.thumbUrl = bundle.getString("alipay_object_thumb_url");
            String className = bundle.getString("alipay_object_identifier");
            // With no identifier, mediaObject stays null, and such a message later fails isValid.
            if (className != null && className.length() > 0)
                try {
                    Class<?> clazz = Class.forName(className);
                    // Needs a public no-argument constructor, which TextObject, WebpageObject and
                    // ImageObject all have.
                    msg.mediaObject = (MediaMessage.MediaObject) clazz.newInstance();
                    msg.mediaObject.unserialize(bundle);
                } catch (Exception e) {
                    e.printStackTrace();
                    String errMsg = "get media object from bundle failed: unknown ident " + className;
                }
            return msg;
        }
    }

    public interface MediaObject {

        /**
         * 把媒体对象中数据打包到Bundle中
         */
        void serialize(Bundle bundle);

        /**
         * 将Bundle中的数据解包到媒体对象中
         */
        void unserialize(Bundle bundle);

        /**
         * 检查媒体对象中的参数合法性。
         *
         * @return 合法返回true，否则返回false。
         */
        boolean checkArgs();
    }

}
