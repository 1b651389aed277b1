package com.dravovel.envmap.ddshare;

import com.umeng.socialize.media.DingCallBack;

/**
 *钉钉分享/登录回调接口
 */
public class DDShareActivity extends DingCallBack {

}
