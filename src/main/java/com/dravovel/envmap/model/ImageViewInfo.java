/*
 * Wraps one image URL as a Parcelable so the preview library can carry it in an Intent;
 * writeToParcel and the Parcel constructor must write and read the same single string, in the same
 * order.
 */
package com.dravovel.envmap.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.previewlibrary.enitity.IThumbViewInfo;

/**
 * Image of the image preview: its URL; passed to the preview page in the intent.
 */
public class ImageViewInfo implements IThumbViewInfo {
    private String url;

    public ImageViewInfo(String url) {
        this.url = url;
    }

    /**
     * Called by CREATOR to rebuild the image from the string that writeToParcel wrote.
     */
    protected ImageViewInfo(Parcel in) {
        url = in.readString();
    }

    @Override
    public String getUrl() {
        return url;
    }

    @Override
    public int describeContents() {
        // The parcel holds no file descriptors, so this returns 0.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(url);
    }

    public static final Creator<ImageViewInfo> CREATOR = new Creator<ImageViewInfo>() {
        @Override
        public ImageViewInfo createFromParcel(Parcel in) {
            return new ImageViewInfo(in);
        }

        @Override
        public ImageViewInfo[] newArray(int size) {
            return new ImageViewInfo[size];
        }
    };
}
