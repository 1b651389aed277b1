/*
 * Image payload for a share message that can carry raw bytes, a local path, a URL or a content
 * Uri. serialize and unserialize copy all four fields to and from a Bundle under matching keys.
 * checkArgs validates them before sending, and grantReadPermission lets the receiving package read
 * the Uri.
 */
package app.share.message2;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import java.io.File;

/**
 * 图片消息对象。
 */
public class ShareImageObject extends ShareMessage {

    // Max content length , 10K
    private static final int CONTENT_LENGTH_LIMIT = 1024 * 10;

    // Max content length , 10MB
    private static final int CONTENT_SIZE_LIMIT = 1024 * 1024 * 10;

    /**
     * 图片真实数据内容。<br>
     * 注：大小限制在10M以内。
     */
    public byte[] imageData;

    /**
     * 图片本地路径。
     */
    public String imagePath;

    /**
     * 图片URL地址。
     */
    public String imageUrl;

    /**
     * 图片Uri。
     */
    public Uri imageUri;

    @Override
    public void serialize(Bundle bundle) {
        if (bundle == null) {
            return;
        }
        // Keys must match those read in unserialize; a null field is stored as null and read back
        // as null.
        bundle.putByteArray("android.intent.ding.EXTRA_IMAGE_OBJECT_IMAGE_DATA", imageData);
        bundle.putString("android.intent.ding.EXTRA_IMAGE_OBJECT_IMAGE_PATH", imagePath);
        bundle.putString("android.intent.ding.EXTRA_IMAGE_OBJECT_IMAGE_URL", imageUrl);
        bundle.putParcelable("android.intent.ding.EXTRA_IMAGE_OBJECT_IMAGE_URI", imageUri);
    }

    @Override
    public void unserialize(Bundle bundle) {
        if (bundle == null) {
            return;
        }
        imageData = bundle.getByteArray("android.intent.ding.EXTRA_IMAGE_OBJECT_IMAGE_DATA");
        imagePath = bundle.getString("android.intent.ding.EXTRA_IMAGE_OBJECT_IMAGE_PATH");
        imageUrl = bundle.getString("android.intent.ding.EXTRA_IMAGE_OBJECT_IMAGE_URL");
        imageUri = (Uri) bundle.getParcelable("android.intent.ding.EXTRA_IMAGE_OBJECT_IMAGE_URI");
    }

    @Override
    public int type() {
        return 3;
    }

    /**
     * Requires at least one non-empty source, then caps each one: imageData at 10,485,760 bytes,
     * imagePath and imageUrl at 10,240 characters, and the file at imagePath at 10,485,760 bytes.
     * imageUri has no cap, so a Uri alone passes.
     */
    @Override
    public boolean checkArgs() {
        // To nil
        if ((imageData == null || imageData.length == 0) &&
                (imagePath == null || imagePath.length() == 0) &&
                (imageUrl == null || imageUrl.length() == 0) &&
                imageUri == null) {
            return false;
        }

        // To long
        if (imageData != null && imageData.length > CONTENT_SIZE_LIMIT) {
            return false;
        }

        if (imagePath != null && imagePath.length() > CONTENT_LENGTH_LIMIT) {
            return false;
        }
        // An empty path, or a path with no file behind it, counts as size 0 and passes; a 12 MiB
        // file is 12,582,912 bytes, over the limit, so the check fails.
        if (imagePath != null)
            if ((imagePath.length() == 0 ? 0 : new File(imagePath).exists() ? (int) new File(imagePath).length() : 0) > CONTENT_SIZE_LIMIT) {
                return false;
            }

        if (imageUrl != null && imageUrl.length() > CONTENT_LENGTH_LIMIT) {
            return false;
        }

        return true;
    }

    @Override
    public int getSupportVersion() {
        return 20151201;
    }

    @Override
    public void grantReadPermission(Context context) {
        // Grants a fixed receiving package temporary read access to imageUri; without a context or
        // a Uri nothing is granted.
        if (context != null && imageUri != null) {
            context.grantUriPermission("com.alibaba.android.rimet", imageUri, Intent.FLAG_GRANT_READ_URI_PERMISSION);
        }
    }

}
