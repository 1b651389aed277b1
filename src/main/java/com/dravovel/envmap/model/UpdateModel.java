/*
 * Adapts the update-check response to the auto-update library: the envelope's data holds the
 * offered version, and getAppVersionCode reads its number from there.
 */
package com.dravovel.envmap.model;

import com.cretin.www.cretinautoupdatelibrary.model.LibraryUpdateEntity;
import com.dravovel.envmap.bean.BaseResult;

/**
 * Answer of the update check (comm/app/checkupdate), the model the auto-update library maps it to.
 */
public class UpdateModel extends BaseResult<UpdateModel.AppVersion> implements LibraryUpdateEntity {

    @Override
    public int getAppVersionCode() {
        return data.versionCode;
    }

    /**
     * Version the server offers.
     */
    public static class AppVersion {
        public int versionCode;
    }
}
