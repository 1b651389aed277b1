/* Stand-in for the Aliyun VOD upload SDK (not served): VodInfo, the description of a video file
   queued for upload. */
package com.alibaba.sdk.android.vod.upload.model;

public class VodInfo {
    private String fileName;

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }
}
