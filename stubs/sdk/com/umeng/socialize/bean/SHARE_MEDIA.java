/*
 * Stand-in for the Umeng share SDK (not served): the share platforms the app offers, each with
 * its display name and the package of the app that takes a share for it.
 */
package com.umeng.socialize.bean;

public enum SHARE_MEDIA {
    WEIXIN("WeChat", "com.tencent.mm"),
    WEIXIN_CIRCLE("WeChat Moments", "com.tencent.mm"),
    WEIXIN_FAVORITE("WeChat Favorites", "com.tencent.mm"),
    SINA("Sina Weibo", "com.sina.weibo"),
    QQ("QQ", "com.tencent.mobileqq"),
    QZONE("Qzone", "com.tencent.mobileqq");

    private final String showName;
    private final String packageName;

    SHARE_MEDIA(String showName, String packageName) {
        this.showName = showName;
        this.packageName = packageName;
    }

    public String getName() {
        return showName;
    }

    /** Package of the platform's app, which the share intent is addressed to. */
    public String getPackageName() {
        return packageName;
    }
}
