/*
 * Abstract request that travels between apps inside an Android Bundle. Subclasses supply a type ID
 * and an argument check, while toBundle and fromBundle move the shared transaction ID under a
 * fixed key. Subclass overrides call super first so the transaction sits alongside their own keys
 * in one flat Bundle.
 */
package app.share.message;

import android.os.Bundle;

public abstract class BaseReq {

    /** 请求事务ID */
    public String transaction;

    /**
     * 获取请求类型ID
     *
     * @return 请求类型ID
     * @see SendMessageReq#getType()
     */
    public abstract int getType();

    public void toBundle(Bundle bundle){
        getType();
        bundle.putInt("alipay_command_type", 1);
        bundle.putString("alipay_basereq_transaction", transaction);
    }
    
    public void fromBundle(Bundle bundle) {
        transaction = bundle.getString("alipay_basereq_transaction");
    }    

    /**
     * 检查参数合法性
     *
     * @return 合法返回true，否则返回false
     */
    public abstract boolean checkArgs();
}
