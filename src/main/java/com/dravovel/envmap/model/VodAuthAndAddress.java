/*
 * Holds the video id, upload address, upload auth and request id.
 */
package com.dravovel.envmap.model;

/**
 * VOD上传服务端返回的实体
 */
public class VodAuthAndAddress {
    public String VideoId;
    public String UploadAddress;
    public String UploadAuth;
    public String RequestId;
}
