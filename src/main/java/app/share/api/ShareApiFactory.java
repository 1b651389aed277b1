package app.share.api;

import android.content.Context;

/**
 * 钉钉分享API的工厂类，用于创建钉钉分享的实例对象(申请的appId)。
 */
public class ShareApiFactory {

    /**
     * 创建一个用于分享到钉钉代码层面的 {@link ShareRequest} API接口。
     *
     * @param context 应用上下文
     * @param appId   在"钉钉开放平台"上申请的移动应用的 AppID
     * @return 向钉钉发送请求的 API 接口
     */
    public static ShareRequest createApi(Context context, String appId, boolean needSignatureCheck) {
        // Every call builds a new instance. Nothing is cached or shared between callers.
        return new ShareRequestImpl(context, appId, needSignatureCheck);
    }

}
