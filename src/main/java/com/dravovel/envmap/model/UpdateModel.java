package com.dravovel.envmap.model;

/**
 * Answer of the update check (comm/app/checkupdate), the model the auto-update library maps it to.
 */
public class UpdateModel {
    public int versionCode;
    public String versionName;
    public String apkUrl;
    public String updateLog;
    public int forceUpdate;
    public boolean hasUpdate;
}
