/*
 * Web-page payload for a MediaMessage. It holds a URL, which checkArgs bounds and which is moved
 * through one Bundle key.
 */
package app.share.message;

import android.os.Bundle;

/**
 * 网页分享消息类
 *
 */
public class WebpageObject implements MediaMessage.MediaObject {
    /** 网页地址，最长10240个字符 */
    public String webpageUrl;
	/** 对象标识 **/
	public String identifier = "APSDK.ZFBWebPageObject";
    /**
     * 构造方法
     */
    public WebpageObject() {

    }

    /**
     * 检查参数合法性，webpageUrl不能为空或者长度大于10240
     */
    @Override
    public boolean checkArgs() {
        // Example: null, empty or 10241 characters fails; 1 to 10240 characters passes.
        return !(webpageUrl == null || webpageUrl.length() == 0 || webpageUrl.length() > 10240);

    }

    /**
     * 将对象的数据放入bundle包中
     */
    @Override
    public void serialize(Bundle bundle) {
        // Only the URL is written; identifier is not stored in the Bundle.
        bundle.putString("alipay_webpageobject_webpageUrl", webpageUrl);
    }

    /**
     * 将数据从bundle包中取出
     */
    @Override
    public void unserialize(Bundle bundle) {
        // A rebuilt object gets the URL from the Bundle, while identifier keeps its field default.
        this.webpageUrl = bundle.getString("alipay_webpageobject_webpageUrl");
    }

}
