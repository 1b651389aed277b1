/* Stand-in for ZoomPreviewPicture (com.previewlibrary, obfuscated as i.u; not served):
   enitity.IThumbViewInfo, one image of the preview list, passed as a Parcelable extra. */
package i.u;

import android.os.Parcelable;

public interface IThumbViewInfo extends Parcelable {
    String getUrl();
}
