/*
 * Plain-text payload for a MediaMessage, written to and read from a single Bundle key.
 */
package app.share.message;

import android.os.Bundle;

/**
 * 文本类实体
 */
public class TextObject implements MediaMessage.MediaObject {

    /** 文本信息. */
    public String text;

    public TextObject() {
    }

    /**
     * 检查参数合法性，text不能为空或者长度大于10240
     */
    @Override
    public boolean checkArgs() {
        // Example: an empty string or one of 10241 characters fails; anything from 1 to 10240
        // characters passes.
        return !(text == null || text.length() == 0 || text.length() > 10240);

    }

    /**
     * 将对象的数据放入bundle包中
     */
    @Override
    public void serialize(Bundle bundle) {
        bundle.putString("alipay_textobject_text", text);
    }

    /**
     * 将bundle包中的数据取出
     */
    @Override
    public void unserialize(Bundle bundle) {
        this.text = bundle.getString("alipay_textobject_text");
    }

}
