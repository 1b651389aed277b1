/*
 * Text payload for a share message. It is stored in a Bundle under one key and is valid only when
 * non-empty and at most 10,240 characters long.
 */
package app.share.message2;

import android.os.Bundle;

/**
 * 文本消息对象。
 */
public class ShareTextObject extends ShareMessage {

    // Max content length , 10K
    private static final int CONTENT_LENGTH_LIMIT = 1024 * 10;

    /**
     * 文本内容。
     */
    public String text;

    @Override
    public void serialize(Bundle bundle) {
        if (bundle == null) {
            return;
        }
        // Uses the same key that unserialize reads; a null text is stored as null.
        bundle.putString("android.intent.ding.EXTRA_TEXT_OBJECT_TEXT", text);
    }

    @Override
    public void unserialize(Bundle bundle) {
        if (bundle == null) {
            return;
        }
        text = bundle.getString("android.intent.ding.EXTRA_TEXT_OBJECT_TEXT");
    }

    @Override
    public int type() {
        return 2;
    }

    /**
     * Examples: null or "" fails, a 10,240-character string passes, and a 10,241-character string
     * fails.
     */
    @Override
    public boolean checkArgs() {
        // To nil
        if (text == null || text.length() == 0) {
            return false;
        }

        // To long
        if (text.length() > CONTENT_LENGTH_LIMIT) {
            return false;
        }

        return true;
    }

    @Override
    public int getSupportVersion() {
        return 20151201;
    }
}
