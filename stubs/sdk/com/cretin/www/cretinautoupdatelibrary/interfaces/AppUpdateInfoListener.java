/* Stand-in for CretinAutoUpdateLibrary (not served): told on the main thread, after an update
   check, whether the installed app is the latest version. */
package com.cretin.www.cretinautoupdatelibrary.interfaces;

public interface AppUpdateInfoListener {
    void isLatestVersion(boolean isLatest);
}
