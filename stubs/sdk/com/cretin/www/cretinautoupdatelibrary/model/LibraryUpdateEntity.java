/* Stand-in for CretinAutoUpdateLibrary (not served): the interface a custom update model (given
   through UpdateConfig.setModelClass) implements so the check can read the offered version. */
package com.cretin.www.cretinautoupdatelibrary.model;

public interface LibraryUpdateEntity {
    int getAppVersionCode();
}
