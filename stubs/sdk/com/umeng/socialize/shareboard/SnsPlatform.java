/*
 * Stand-in for the Umeng share SDK (not served): one entry of the share board, a platform or an
 * added button. mPlatform is null for an added button.
 */
package com.umeng.socialize.shareboard;

import com.umeng.socialize.bean.SHARE_MEDIA;

public class SnsPlatform {
    public String mShowWord;
    public String mKeyword;
    public SHARE_MEDIA mPlatform;

    public SnsPlatform(String showWord, String keyword, SHARE_MEDIA platform) {
        this.mShowWord = showWord;
        this.mKeyword = keyword;
        this.mPlatform = platform;
    }
}
