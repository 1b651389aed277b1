/*
 * Stand-in for the Laiwang share SDK (not served): a link message. Obfuscated setters kept as
 * callers write them: u() clears it, I title, G content, E link url, B thumbnail path, D image url,
 * w chat, A thumbnail bitmap, K source, L share type; o() is the content. It travels over the
 * channel as a Bundle (toBundle); CREATOR reads back the fields of this class.
 */
package com.laiwang.sdk.message;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import i.p.a.message.ShareMessage;

public class LWMessage implements Parcelable, ShareMessage {
    public static final Creator<LWMessage> CREATOR = new Creator<LWMessage>() {
        @Override
        public LWMessage createFromParcel(Parcel in) {
            Bundle bundle = in.readBundle(LWMessage.class.getClassLoader());
            LWMessage message = new LWMessage();
            message.title = bundle.getString("title");
            message.content = bundle.getString("content");
            message.linkUrl = bundle.getString("linkUrl");
            message.thumbPath = bundle.getString("thumbPath");
            message.imageUrl = bundle.getString("imageUrl");
            message.chat = bundle.getString("chat");
            message.thumb = bundle.getParcelable("thumb");
            message.source = bundle.getString("source");
            message.shareType = bundle.getString("shareType");
            message.mediaType = bundle.getInt("mediaType");
            message.sdkTag = bundle.getString("sdkTag");
            return message;
        }

        @Override
        public LWMessage[] newArray(int size) {
            return new LWMessage[size];
        }
    };

    public String title;
    public String content;
    public String linkUrl;
    public String thumbPath;
    public String imageUrl;
    public String chat;
    public Bitmap thumb;
    public String source;
    public String shareType;
    public int mediaType;
    public String sdkTag;

    public void u() {
        title = content = linkUrl = thumbPath = imageUrl = chat = source = shareType = sdkTag = null;
        thumb = null;
        mediaType = 0;
    }

    public String o() {
        return content;
    }

    public void I(String title) {
        this.title = title;
    }

    public void G(String content) {
        this.content = content;
    }

    public void E(String linkUrl) {
        this.linkUrl = linkUrl;
    }

    public void B(String thumbPath) {
        this.thumbPath = thumbPath;
    }

    public void D(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void w(String chat) {
        this.chat = chat;
    }

    public void A(Bitmap thumb) {
        this.thumb = thumb;
    }

    public void K(String source) {
        this.source = source;
    }

    public void L(String shareType) {
        this.shareType = shareType;
    }

    @Override
    public String getContent() {
        return content;
    }

    @Override
    public void setContent(String content) {
        this.content = content;
    }

    @Override
    public int getMediaType() {
        return mediaType;
    }

    @Override
    public void setMediaType(int mediaType) {
        this.mediaType = mediaType;
    }

    @Override
    public void setTitle(String title) {
        this.title = title;
    }

    @Override
    public void setSdkTag(String sdkTag) {
        this.sdkTag = sdkTag;
    }

    @Override
    public boolean checkArgs() {
        return content != null || linkUrl != null;
    }

    @Override
    public Bundle toBundle() {
        Bundle bundle = new Bundle();
        bundle.putString("title", title);
        bundle.putString("content", content);
        bundle.putString("linkUrl", linkUrl);
        bundle.putString("thumbPath", thumbPath);
        bundle.putString("imageUrl", imageUrl);
        bundle.putString("chat", chat);
        bundle.putParcelable("thumb", thumb);
        bundle.putString("source", source);
        bundle.putString("shareType", shareType);
        bundle.putInt("mediaType", mediaType);
        bundle.putString("sdkTag", sdkTag);
        return bundle;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeBundle(toBundle());
    }
}
