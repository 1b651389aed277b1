/*
 * Converts the dp radius to pixels at transform time, then lets TransformationUtils round the
 * corners, using the pool for the output bitmap. equals, hashCode and the disk cache key all
 * depend only on the radius. Two instances with the same radius therefore share cache entries,
 * while a different radius gives a different key.
 */
package app.charts;

import android.content.res.Resources;
import android.graphics.Bitmap;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

/**
 * Glide transformation that rounds the corners of an image by the given radius in dp.
 */
public class RoundedCornersTransform extends BitmapTransformation {

    private static final String ID = "app.charts.RoundedCornersTransform";

    public int radius;

    public RoundedCornersTransform(int radius) {
        this.radius = radius;
    }

    @Override
    protected Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
        // Resources.getSystem() needs no Context. At density 3, a radius of 4 gives 12 px; the
        // cast drops any fraction, so density 1.5 with radius 5 gives 7.
        int radiusPx = (int) (radius * Resources.getSystem().getDisplayMetrics().density);
        return TransformationUtils.roundedCorners(pool, toTransform, radiusPx);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof RoundedCornersTransform && ((RoundedCornersTransform) o).radius == radius;
    }

    @Override
    public int hashCode() {
        return ID.hashCode() + radius;
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        messageDigest.update((ID + radius).getBytes(StandardCharsets.UTF_8));
    }
}
