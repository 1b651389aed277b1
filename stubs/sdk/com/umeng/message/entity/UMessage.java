/*
 * Stand-in for the Umeng push SDK (not served): one push message, read from the JSON the push
 * channel delivers ({"msg_id":..., "display_type":"notification"|"custom", "body":{"ticker",
 * "title", "text", "custom", ...}, "extra":{...}}). The raw JSON is kept for getRaw().
 */
package com.umeng.message.entity;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public class UMessage {
    public final JSONObject raw;
    public String msg_id;
    public String display_type;
    public String ticker;
    public String title;
    public String text;
    public String custom;
    public Map<String, String> extra = new HashMap<>();

    public UMessage(JSONObject json) {
        this.raw = json;
        msg_id = json.optString("msg_id");
        display_type = json.optString("display_type");
        JSONObject body = json.optJSONObject("body");
        if (body != null) {
            ticker = body.optString("ticker");
            title = body.optString("title");
            text = body.optString("text");
            custom = body.optString("custom");
        }
        JSONObject ext = json.optJSONObject("extra");
        if (ext != null) {
            for (Iterator<String> keys = ext.keys(); keys.hasNext(); ) {
                String key = keys.next();
                extra.put(key, ext.optString(key));
            }
        }
    }

    public JSONObject getRaw() {
        return raw;
    }
}
