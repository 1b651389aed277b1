/* Stand-in for CretinAutoUpdateLibrary (not served): its R, only the colour the app's dialogs use
   (R.color.transparent, the dialog window background), pointing at the framework's transparent. */
package com.cretin.www.cretinautoupdatelibrary;

public final class R {
    public static final class color {
        public static final int transparent = android.R.color.transparent;
    }
}
