/*
 * Stand-in for the Laiwang share SDK (not served): a media message. Obfuscated setters kept as
 * callers write them, besides those of LWMessage: Q picture, M description, O extra, R play link,
 * N duration, J media type, P flag.
 */
package com.laiwang.sdk.message;

import android.os.Bundle;

public class LWMessageMedia extends LWMessage {
    public String picture;
    public String description;
    public String extra;
    public String playLink;
    public double duration;
    public String flag;

    public void Q(String picture) {
        this.picture = picture;
    }

    public void M(String description) {
        this.description = description;
    }

    public void O(String extra) {
        this.extra = extra;
    }

    public void R(String playLink) {
        this.playLink = playLink;
    }

    public void N(double duration) {
        this.duration = duration;
    }

    public void J(int mediaType) {
        this.mediaType = mediaType;
    }

    public void P(String flag) {
        this.flag = flag;
    }

    @Override
    public Bundle toBundle() {
        Bundle bundle = super.toBundle();
        bundle.putString("picture", picture);
        bundle.putString("description", description);
        bundle.putString("extra", extra);
        bundle.putString("playLink", playLink);
        bundle.putDouble("duration", duration);
        bundle.putString("flag", flag);
        return bundle;
    }
}
