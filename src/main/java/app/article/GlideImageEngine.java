/*
 * Adapts Matisse's ImageEngine to Glide, so the picker's thumbnails and previews load through
 * Glide. Thumbnails are decoded as bitmaps and center-cropped to a square of resize by resize,
 * with the given placeholder. Previews are scaled whole into resizeX by resizeY at high priority,
 * and GIF previews are decoded as animated GifDrawables.
 */
package app.article;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.widget.ImageView;

import com.lxj.matisse.engine.ImageEngine;

import com.bumptech.glide.RequestBuilder;

public class GlideImageEngine implements ImageEngine {
    @Override
    public void loadThumbnail(Context context, int resize, Drawable placeholder, ImageView imageView, Uri uri) {
        RequestBuilder<Bitmap> requestBuilder = com.bumptech.glide.Glide.with(context).asBitmap();
        requestBuilder.load(uri);
        requestBuilder.apply(new com.bumptech.glide.request.RequestOptions()
                        .override(resize, resize)
                        .placeholder(placeholder)
                        .centerCrop())
                .into(imageView);
    }

    @Override
    public void loadGifThumbnail(Context context, int resize, Drawable placeholder, ImageView imageView, Uri uri) {
        RequestBuilder<Bitmap> requestBuilder = com.bumptech.glide.Glide.with(context).asBitmap();
        requestBuilder.load(uri);
        requestBuilder.apply(new com.bumptech.glide.request.RequestOptions()
                        .override(resize, resize)
                        .placeholder(placeholder)
                        .centerCrop())
                .into(imageView);
    }

    @Override
    public void loadImage(Context context, int resizeX, int resizeY, ImageView imageView, Uri uri) {
        // There is no asBitmap or asGif here, so Glide chooses the resource type. fitCenter fits
        // the whole image inside the bounds without cropping.
        com.bumptech.glide.Glide.with(context)
                .load(uri)
                .apply(new com.bumptech.glide.request.RequestOptions()
                        .override(resizeX, resizeY)
                        .priority(com.bumptech.glide.Priority.HIGH)
                        .fitCenter())
                .into(imageView);
    }

    @Override
    public void loadGifImage(Context context, int resizeX, int resizeY, ImageView imageView, Uri uri) {
        // asGif decodes into a GifDrawable, which is what lets this preview animate, unlike
        // loadGifThumbnail.
        RequestBuilder<com.bumptech.glide.load.resource.gif.GifDrawable> requestBuilder = com.bumptech.glide.Glide.with(context).asGif();
        requestBuilder.load(uri);
        requestBuilder.apply(new com.bumptech.glide.request.RequestOptions()
                        .override(resizeX, resizeY)
                        .priority(com.bumptech.glide.Priority.HIGH)
                        .fitCenter())
                .into(imageView);
    }

    @Override
    public boolean supportAnimatedGif() {
        return true;
    }
}
