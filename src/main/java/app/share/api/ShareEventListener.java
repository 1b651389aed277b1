/*
 * Callback pair through which received share requests and responses reach the app's handling code.
 */
package app.share.api;

import app.share.message2.BaseShareRequest;
import app.share.message2.BaseShareResponse;

public interface ShareEventListener {
    /**
     * 处理请求。
     */
    void onReq(BaseShareRequest request);

    /**
     * 处理响应 {@link BaseShareResponse}。
     */
    void onResp(BaseShareResponse response);
}
