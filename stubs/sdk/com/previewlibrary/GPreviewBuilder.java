/* Stand-in for ZoomPreviewPicture (com.previewlibrary; not served):
   GPreviewBuilder, which starts the preview activity with the image list and options as extras. */
package com.previewlibrary;

import android.app.Activity;
import android.content.Intent;
import android.os.Parcelable;

import androidx.fragment.app.Fragment;

import com.previewlibrary.enitity.IThumbViewInfo;
import com.previewlibrary.view.BasePhotoFragment;

import java.util.ArrayList;
import java.util.List;

public class GPreviewBuilder {
    /**
     * Only Number exists in this stub; the library's enum also has a Dot indicator.
     */
    public enum IndicatorType {
        Number
    }

    private final Activity activity;
    private final Intent intent = new Intent();

    private GPreviewBuilder(Activity activity) {
        this.activity = activity;
        intent.setClass(activity, GPreviewActivity.class);
    }

    public static GPreviewBuilder from(Activity activity) {
        return new GPreviewBuilder(activity);
    }

    public static GPreviewBuilder from(Fragment fragment) {
        return new GPreviewBuilder(fragment.requireActivity());
    }

    public GPreviewBuilder to(Class<?> activityClass) {
        intent.setClass(activity, activityClass);
        return this;
    }

    public <T extends IThumbViewInfo> GPreviewBuilder setData(List<T> list) {
        intent.putParcelableArrayListExtra("imagePaths", list == null ? new ArrayList<>() : new ArrayList<Parcelable>(list));
        return this;
    }

    public GPreviewBuilder setUserFragment(Class<? extends BasePhotoFragment> fragmentClass) {
        intent.putExtra("className", fragmentClass);
        return this;
    }

    public GPreviewBuilder setCurrentIndex(int index) {
        intent.putExtra("position", index);
        return this;
    }

    public GPreviewBuilder setSingleFling(boolean singleFling) {
        intent.putExtra("isSingleFling", singleFling);
        return this;
    }

    public GPreviewBuilder setDrag(boolean drag) {
        intent.putExtra("isDrag", drag);
        return this;
    }

    public GPreviewBuilder setFullscreen(boolean fullscreen) {
        intent.putExtra("isFullscreen", fullscreen);
        return this;
    }

    /**
     * The type is stored but this stub's GPreviewActivity never reads it and always shows the
     * number indicator.
     */
    public GPreviewBuilder setType(IndicatorType type) {
        intent.putExtra("type", type);
        return this;
    }

    public void start() {
        activity.startActivity(intent);
        activity.overridePendingTransition(0, 0);
    }
}
