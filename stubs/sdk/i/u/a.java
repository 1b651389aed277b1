/* Stand-in for ZoomPreviewPicture (com.previewlibrary, obfuscated as i.u; not served):
   GPreviewBuilder, which starts the preview activity with the image list and options as extras.
   Obfuscated members as callers write them: a(Activity)/b(Fragment)=from, k=to, e=setData,
   i=setUserFragment, d=setCurrentIndex, g=setSingleFling, c=setDrag, f=setFullscreen, h=setType,
   j=start; a_2=IndicatorType. */
package i.u;

import android.app.Activity;
import android.content.Intent;
import android.os.Parcelable;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.List;

public class a {
    public enum a_2 {
        Number
    }

    private final Activity activity;
    private final Intent intent = new Intent();

    private a(Activity activity) {
        this.activity = activity;
        intent.setClass(activity, GPreviewActivity.class);
    }

    public static a a(Activity activity) {
        return new a(activity);
    }

    public static a b(Fragment fragment) {
        return new a(fragment.requireActivity());
    }

    public a k(Class<?> activityClass) {
        intent.setClass(activity, activityClass);
        return this;
    }

    public <T extends IThumbViewInfo> a e(List<T> list) {
        intent.putParcelableArrayListExtra("imagePaths", list == null ? new ArrayList<>() : new ArrayList<Parcelable>(list));
        return this;
    }

    public a i(Class<? extends i.u.d.a> fragmentClass) {
        intent.putExtra("className", fragmentClass);
        return this;
    }

    public a d(int index) {
        intent.putExtra("position", index);
        return this;
    }

    public a g(boolean singleFling) {
        intent.putExtra("isSingleFling", singleFling);
        return this;
    }

    public a c(boolean drag) {
        intent.putExtra("isDrag", drag);
        return this;
    }

    public a f(boolean fullscreen) {
        intent.putExtra("isFullscreen", fullscreen);
        return this;
    }

    public a h(a_2 type) {
        intent.putExtra("type", type);
        return this;
    }

    public void j() {
        activity.startActivity(intent);
        activity.overridePendingTransition(0, 0);
    }
}
