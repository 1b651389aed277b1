/*
 * Wraps a photo item layout whose root is a ConstraintLayout holding one PhotoView. inflate builds
 * the layout and hands it to bind, which finds the PhotoView by id or throws if it is absent.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.github.chrisbanes.photoview.PhotoView;
import com.dravovel.envmap.R;

public final class PhotoViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final PhotoView photoView;

    public PhotoViewBinding(@NonNull ConstraintLayout rootView, @NonNull PhotoView photoView) {
        this.rootView = rootView;
        this.photoView = photoView;
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PhotoViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is inflated without attaching. If attachToParent is true, it is added by
        // hand, so parent must then be non-null or addView throws NullPointerException.
        View root = inflater.inflate(R.layout.item_photo_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PhotoViewBinding bind(@NonNull View rootView) {
        int id;
        // Breaking out of this labeled block skips the return and falls to the error path, with id
        // still holding the id that was not found.
        missingId: {
            id = R.id.pv_image;
            PhotoView photoView = rootView.findViewById(id);
            if (photoView == null) {
                break missingId;
            }

            // The root is cast to ConstraintLayout. Any other root type throws ClassCastException.
            return new PhotoViewBinding((ConstraintLayout) rootView, photoView);
        }
        // The resource name of the missing id is put into the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
