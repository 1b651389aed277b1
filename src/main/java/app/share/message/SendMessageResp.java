/*
 * Response to SendMessageReq. It is built straight from a Bundle and holds only BaseResp's error
 * code and message.
 */
package app.share.message;

import android.os.Bundle;

/**
 * 分享消息的响应，请求和响应的对应关系为：{@link SendMessageReq} -> {@link SendMessageResp}
 */
public class SendMessageResp extends BaseResp {

    public SendMessageResp(Bundle bundle) {
        fromBundle(bundle);
    }
    
    @Override
    public void fromBundle(Bundle bundle) {
        super.fromBundle(bundle);
    }
}
