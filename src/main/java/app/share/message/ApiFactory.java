/*
 * Static entry point that hands callers an Api, built as an ApiImpl from the given context, app id
 * and signature-check flag.
 */
package app.share.message;

import android.content.Context;

public class ApiFactory {

    /**
     * 获取Api接口
     *
     * @param context 应用上下文
     * @param appId 申请到的appId
     * @param needSignatureCheck 是否需要签名校验
     * @return Api
     */
    public static Api createApi(Context context, String appId, boolean needSignatureCheck) {
        return new ApiImpl(context, appId, needSignatureCheck);
    }
}
