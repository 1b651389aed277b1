package app.article;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.widget.ImageView;

import com.lxj.matisse.engine.ImageEngine;

import i.e.a.h_2;

/**
 * Image loader for the Matisse picker, backed by Glide requests.
 */
public class GlideImageEngine implements ImageEngine {
    @Override
    public void loadThumbnail(Context context, int resize, Drawable placeholder, ImageView imageView, Uri uri) {
        // Thumbnails decode as a static bitmap, squared to resize by resize pixels with the given
        // placeholder.
        h_2<Bitmap> requestBuilder = i.e.a.b.t(context).k();
        requestBuilder.C0(uri);
        requestBuilder.a(new i.e.a.q.e_2()
                        .X(resize, resize)
                        .Z(placeholder)
                        .c())
                .z0(imageView);
    }

    @Override
    public void loadGifThumbnail(Context context, int resize, Drawable placeholder, ImageView imageView, Uri uri) {
        // Deliberately identical to loadThumbnail: GIF thumbnails show as a static first frame,
        // not animated.
        h_2<Bitmap> requestBuilder = i.e.a.b.t(context).k();
        requestBuilder.C0(uri);
        requestBuilder.a(new i.e.a.q.e_2()
                        .X(resize, resize)
                        .Z(placeholder)
                        .c())
                .z0(imageView);
    }

    @Override
    public void loadImage(Context context, int resizeX, int resizeY, ImageView imageView, Uri uri) {
        // Full images keep the requested width and height and load at high priority.
        i.e.a.b.t(context)
                .r(uri)
                .a(new i.e.a.q.e_2()
                        .X(resizeX, resizeY)
                        .a0(i.e.a.f_2.HIGH)
                        .k())
                .z0(imageView);
    }

    @Override
    public void loadGifImage(Context context, int resizeX, int resizeY, ImageView imageView, Uri uri) {
        // Uses a GIF request type so the image animates, matching supportAnimatedGif returning
        // true.
        h_2<i.e.a.m.q.h.c_2> requestBuilder = i.e.a.b.t(context).m();
        requestBuilder.C0(uri);
        requestBuilder.a(new i.e.a.q.e_2()
                        .X(resizeX, resizeY)
                        .a0(i.e.a.f_2.HIGH)
                        .k())
                .z0(imageView);
    }

    @Override
    public boolean supportAnimatedGif() {
        return true;
    }
}
