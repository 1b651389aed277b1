/* Stand-in for ZoomPreviewPicture (com.previewlibrary; not served):
   enitity.IThumbViewInfo, one image of the preview list, passed as a Parcelable extra. */
package com.previewlibrary.enitity;

import android.os.Parcelable;

/**
 * Declares only getUrl; the library's interface also returns the thumbnail bounds its zoom
 * transition starts from.
 */
public interface IThumbViewInfo extends Parcelable {
    String getUrl();
}
