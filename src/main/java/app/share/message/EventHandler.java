package app.share.message;

/**
 * 接收并处理请求和响应消息。
 */
public interface EventHandler {

    /**
     * 收到请求时回调
     *
     * @param req 请求内容
     */
    void onReq(BaseReq req);

    /**
     * 收到响应时回调
     *
     * @param resp 响应内容
     */
    void onResp(BaseResp resp);

}
