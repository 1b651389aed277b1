package app.share.api;

/**
 * 第三方应用向钉钉发送请求的 API 接口。
 */
public interface ShareRequest {

}
