/*
 * Image payload for a media message, given as raw bytes, a local file path or a URL. checkArgs
 * needs at least one non-empty source. It caps the byte array and the file size at 10 MB, and the
 * path and URL at 10240 characters. serialize and unserialize mirror each other under fixed Bundle
 * keys, so any source may arrive null.
 */
package app.share.message;

import android.os.Bundle;

import java.io.File;

public class ImageObject implements MediaMessage.MediaObject {

    public byte[] imageData;
    public String imagePath;
    public String imageUrl;

    @Override
    public boolean checkArgs() {
        // Example: all three sources null or empty gives false; a non-empty URL alone is enough to
        // go on to the size checks.
        if ((imageData == null || imageData.length == 0) && (imagePath == null || imagePath.length() == 0) && (imageUrl == null || imageUrl.length() == 0))
            return false;

        if (imageData != null && imageData.length > 10 * 1024 * 1024)
            return false;

        if (imagePath != null && imagePath.length() > 10 * 1024)
            return false;

        // 图片文件大小检查，文件不存在时按0计
        if (imagePath != null) {
            // An empty path, or one naming no existing file, counts as size 0 and passes, so the
            // file need not exist.
            int fileSize = 0;
            if (imagePath.length() != 0) {
                File imageFile = new File(imagePath);
                if (imageFile.exists())
                    fileSize = (int) imageFile.length();
            }
            if (fileSize > 10 * 1024 * 1024)
                return false;
        }
        // Runs last, so the URL is bounded even when bytes or a path are also set.
        return !(imageUrl != null && imageUrl.length() > 10 * 1024);
    }

    @Override
    public void serialize(Bundle bundle) {
        bundle.putByteArray("alipay_imageobject_imageData", imageData);
        bundle.putString("alipay_imageobject_imagePath", imagePath);
        bundle.putString("alipay_imageobject_imageUrl", imageUrl);
    }

    @Override
    public void unserialize(Bundle bundle) {
        imageData = bundle.getByteArray("alipay_imageobject_imageData");
        imagePath = bundle.getString("alipay_imageobject_imagePath");
        imageUrl = bundle.getString("alipay_imageobject_imageUrl");
    }

}
