/*
 * Stand-in for the Laiwang share SDK (not served): the app's account with Laiwang, sent with each
 * call on the channel. e(Parcel) (obfuscated, kept as callers write it) reads back the account the
 * channel returns.
 */
package com.laiwang.sdk.openapi;

import android.os.Parcel;
import android.os.Parcelable;

public class LWAPIAccount implements Parcelable {
    public String appToken;
    public String secretId;
    public String packageName;
    public String appName;

    public void e(Parcel in) {
        appToken = in.readString();
        secretId = in.readString();
        packageName = in.readString();
        appName = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(appToken);
        dest.writeString(secretId);
        dest.writeString(packageName);
        dest.writeString(appName);
    }
}
