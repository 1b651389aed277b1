/*
 * Share request carrying a MediaMessage and a scene value, with type ID 1. Its toBundle and
 * fromBundle layer the MediaMessage keys and the scene on top of BaseReq's transaction key in one
 * Bundle.
 */
package app.share.message;

import android.os.Bundle;

public class SendMessageReq extends BaseReq {
	
    /** 分享的消息对象，不能为空 */
    public MediaMessage mediaMessage;

    /**
     * Read back with getInt, so a Bundle without the key also yields 0.
     */
    public int scene = 0;

    public SendMessageReq() {
        
    }

    /**
     * Rebuilds a request received as a Bundle; fromBundle here is the override, not BaseReq's.
     */
    public SendMessageReq(Bundle bundle) {
        fromBundle(bundle);
    }

    @Override
    public int getType() {
        return 1;
    }

    @Override
    public void fromBundle(Bundle bundle) {
        super.fromBundle(bundle);
        mediaMessage = MediaMessage.MediaMessageConverter.fromBundle(bundle);
        scene = bundle.getInt("alipay_sendmessag_req_scene");
    }

    @Override
    public void toBundle(Bundle bundle) {
        super.toBundle(bundle);
        // Call checkArgs first: a null mediaMessage makes the converter throw before anything is
        // written.
        bundle.putAll(MediaMessage.MediaMessageConverter.toBundle(mediaMessage));
        bundle.putInt("alipay_sendmessag_req_scene", scene);
    }

    /**
     * 检查参数合法性
     * @return 合法时返回true，否则返回false
     */
    @Override
    public final boolean checkArgs() {
        if(mediaMessage == null)
            return false;
        else
            return mediaMessage.isValid();
    }
}
