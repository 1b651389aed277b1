/*
 * Stand-in for the Laiwang share SDK (not served): a text message (G content, L share type).
 */
package com.laiwang.sdk.message;

public class LWMessageText extends LWMessage {
    @Override
    public boolean checkArgs() {
        return content != null;
    }
}
