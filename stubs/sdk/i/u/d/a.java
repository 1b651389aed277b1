/* Stand-in for ZoomPreviewPicture (com.previewlibrary, obfuscated as i.u; not served):
   view.BasePhotoFragment, one page of the preview: a zoomable image loaded through the registered
   IZoomMediaLoader, with a spinner until it is loaded. Obfuscated members as callers write them:
   field c=imageView, c0()=getBeanViewInfo. */
package i.u.d;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.fragment.app.Fragment;

import com.github.chrisbanes.photoview.PhotoView;

import i.u.IThumbViewInfo;
import i.u.MySimpleTarget;

public class a extends Fragment {
    public PhotoView c;
    protected ProgressBar loading;

    public static a getInstance(Class<? extends a> fragmentClass, IThumbViewInfo item, boolean singleFling) {
        a fragment;
        try {
            fragment = fragmentClass.newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException(e);
        }
        Bundle args = new Bundle();
        args.putParcelable("key_item", item);
        args.putBoolean("isSingleFling", singleFling);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FrameLayout root = new FrameLayout(inflater.getContext());
        c = new PhotoView(inflater.getContext());
        root.addView(c, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        loading = new ProgressBar(inflater.getContext());
        root.addView(loading, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        return root;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (requireArguments().getBoolean("isSingleFling")) {
            c.setOnClickListener(v -> requireActivity().finish());
        }
        String url = c0().getUrl();
        MySimpleTarget target = new MySimpleTarget() {
            @Override
            public void onResourceReady() {
                loading.setVisibility(View.GONE);
            }

            @Override
            public void onLoadFailed(Drawable errorDrawable) {
                loading.setVisibility(View.GONE);
                if (errorDrawable != null) c.setImageDrawable(errorDrawable);
            }
        };
        if (url.toLowerCase().contains(".gif")) {
            i.u.b.a().getLoader().displayGifImage(this, url, c, target);
        } else {
            i.u.b.a().getLoader().displayImage(this, url, c, target);
        }
    }

    @Override
    public void onStop() {
        i.u.b.a().getLoader().onStop(this);
        super.onStop();
    }

    public IThumbViewInfo c0() {
        return requireArguments().getParcelable("key_item");
    }
}
