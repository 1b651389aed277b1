/* Stand-in for ZoomPreviewPicture (com.previewlibrary; not served):
   view.BasePhotoFragment, one page of the preview: a zoomable image loaded through the registered
   IZoomMediaLoader, with a spinner until it is loaded. */
package com.previewlibrary.view;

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

import com.previewlibrary.ZoomMediaLoader;
import com.previewlibrary.enitity.IThumbViewInfo;
import com.previewlibrary.loader.MySimpleTarget;

public class BasePhotoFragment extends Fragment {
    public PhotoView imageView;
    protected ProgressBar loading;

    public static BasePhotoFragment getInstance(Class<? extends BasePhotoFragment> fragmentClass, IThumbViewInfo item, boolean singleFling) {
        BasePhotoFragment fragment;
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

    /**
     * The page here is only a zoomable image over a spinner, without the drag-to-close gesture and
     * the enter and exit animations of the library's page.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FrameLayout root = new FrameLayout(inflater.getContext());
        imageView = new PhotoView(inflater.getContext());
        root.addView(imageView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        loading = new ProgressBar(inflater.getContext());
        root.addView(loading, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        return root;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (requireArguments().getBoolean("isSingleFling")) {
            imageView.setOnClickListener(v -> requireActivity().finish());
        }
        String url = getBeanViewInfo().getUrl();
        MySimpleTarget target = new MySimpleTarget() {
            @Override
            public void onResourceReady() {
                loading.setVisibility(View.GONE);
            }

            @Override
            public void onLoadFailed(Drawable errorDrawable) {
                loading.setVisibility(View.GONE);
                if (errorDrawable != null) imageView.setImageDrawable(errorDrawable);
            }
        };
        if (url.toLowerCase().contains(".gif")) {
            ZoomMediaLoader.getInstance().getLoader().displayGifImage(this, url, imageView, target);
        } else {
            ZoomMediaLoader.getInstance().getLoader().displayImage(this, url, imageView, target);
        }
    }

    @Override
    public void onStop() {
        ZoomMediaLoader.getInstance().getLoader().onStop(this);
        super.onStop();
    }

    public IThumbViewInfo getBeanViewInfo() {
        return requireArguments().getParcelable("key_item");
    }
}
