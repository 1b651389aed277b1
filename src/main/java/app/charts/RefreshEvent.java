/*
 * Implements the preview library's loader interface on top of Glide. Both display calls start a
 * request tied to the given fragment, and a shared Listener passes the outcome to the preview's
 * MySimpleTarget. onStop and clearMemory go straight through to Glide's request manager and memory
 * cache.
 */
package app.charts;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import com.previewlibrary.loader.IZoomMediaLoader;
import com.previewlibrary.loader.MySimpleTarget;

/**
 * Image loader of the picture preview pages (registered with ZoomMediaLoader): loads through Glide and
 * reports the end of each load to the preview's target.
 */
public class RefreshEvent implements IZoomMediaLoader {

    @Override
    public void displayImage(Fragment context, String path, ImageView imageView, MySimpleTarget simpleTarget) {
        // Glide.with(fragment) ties the request to that fragment's lifecycle, so the request is
        // paused and cleared along with the fragment.
        Glide.with(context).load(path).listener(new Listener<Drawable>(simpleTarget)).into(imageView);
    }

    @Override
    public void displayGifImage(Fragment context, String path, ImageView imageView, MySimpleTarget simpleTarget) {
        // asGif decodes the path as an animated GIF; the diamond types the Listener to the GIF
        // resource.
        Glide.with(context).asGif().load(path).listener(new Listener<>(simpleTarget)).into(imageView);
    }

    @Override
    public void onStop(Fragment context) {
        // Pauses the requests of this fragment's request manager.
        Glide.with(context).onStop();
    }

    @Override
    public void clearMemory(Context context) {
        Glide.get(context).clearMemory();
    }

    static class Listener<R> implements RequestListener<R> {
        final MySimpleTarget target;

        Listener(MySimpleTarget target) {
            this.target = target;
        }

        @Override
        public boolean onLoadFailed(GlideException e, Object model, Target<R> t, boolean isFirstResource) {
            // The GlideException is not passed on; the target only learns that the load failed.
            target.onLoadFailed(null);
            // Returning false leaves the failure to Glide's usual handling, such as an error
            // placeholder.
            return false;
        }

        @Override
        public boolean onResourceReady(R resource, Object model, Target<R> t, DataSource dataSource, boolean isFirstResource) {
            target.onResourceReady();
            // Returning false lets Glide still set the resource into the ImageView itself.
            return false;
        }
    }
}
