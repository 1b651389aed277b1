/*
 * Stand-in for the Laiwang share SDK's image util (not served, renamed package kept as callers
 * write it): a bitmap as PNG bytes, the bitmap recycled afterwards when asked.
 */
package share.sdk.core.util;

import android.graphics.Bitmap;

import java.io.ByteArrayOutputStream;

/**
 * Gives lossless PNG bytes; the bitmap is recycled only after compression.
 */
public class ImageUtils {
    public static byte[] toBytes(Bitmap bitmap, boolean recycle) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        if (recycle) {
            bitmap.recycle();
        }
        return out.toByteArray();
    }
}
