/*
 * Abstract response read from a Bundle. Subclasses call this fromBundle to fill the shared error
 * code and message; a missing code reads as 0.
 */
package app.share.message;

import android.os.Bundle;

/**
 * 应用程序接收消息处理类的返回值
 */
public abstract class BaseResp {

	/** 返回消息错误码 */
	public int errorCode;
	
	/** 错误描述 */
	public String errorMessage;

    public void fromBundle(Bundle bundle) {
        errorCode = bundle.getInt("alipay_baseresp_errcode");
        errorMessage = bundle.getString("alipay_baseresp_errstr");
        String transaction = bundle.getString("alipay_basereq_transaction");
    }        
}
