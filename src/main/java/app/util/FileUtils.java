/*
 * Static helpers that resolve files through the application context. getCachedFile looks in
 * Glide's cache first, then in its own download in the cache dir. Writes and copies go through one
 * private copy method, and every write truncates an existing file of the same name.
 */
package app.util;

import android.content.Context;
import android.media.MediaScannerConnection;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.cache.SafeKeyGenerator;
import com.bumptech.glide.load.model.GlideUrl;
import com.dravovel.envmap.EnvApplication;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectOutputStream;
import java.io.OutputStream;
import java.io.Serializable;
import java.net.URL;

/**
 * Files of the app: objects saved in the files dir, images from Glide's disk cache or downloaded
 * into the cache dir, copies, assets and the media scanner.
 */
public class FileUtils {

    private static Context context() {
        return EnvApplication.Companion.getContextDelegate();
    }

    /**
     * Saves obj under name in the app's files dir; a failure is logged.
     */
    public static void writeObject(Serializable obj, String name) {
        // Only IOException is caught, which includes a NotSerializableException from writeObject.
        // The stream is closed either way.
        try (ObjectOutputStream out = new ObjectOutputStream(new FileOutputStream(new File(context().getFilesDir(), name)))) {
            out.writeObject(obj);
        } catch (IOException e) {
            Logger.e("FileUtils", name + ": " + e);
        }
    }

    /**
     * The file Glide's disk cache holds for the image at url, or null when it is not cached.
     * Glide names a source file after the SHA-256 key of its URL, followed by ".0".
     */
    public static File getCacheFile(String url) {
        // getPhotoCacheDir gives null when no cache directory is available, and the lookup then
        // reports the image as not cached.
        File dir = Glide.getPhotoCacheDir(context());
        if (dir == null) {
            return null;
        }
        File file = new File(dir, new SafeKeyGenerator().getSafeKey(new GlideUrl(url)) + ".0");
        return file.exists() ? file : null;
    }

    /**
     * The image at url from Glide's disk cache, else downloaded once into the cache dir.
     */
    public static File getCachedFile(String url) throws IOException {
        File file = getCacheFile(url);
        if (file != null) {
            return file;
        }
        // Downloads use the same key as the file name, without the suffix, inside the app's cache
        // dir.
        file = new File(context().getCacheDir(), new SafeKeyGenerator().getSafeKey(new GlideUrl(url)));
        if (!file.exists()) {
            // Data goes to a .part file and takes the final name only after the whole stream is
            // copied, so the exists check above never sees a partial download. A failed download
            // throws its IOException and leaves the .part file behind; the next attempt overwrites
            // it.
            File part = new File(file.getPath() + ".part");
            try (InputStream in = new URL(url).openStream()) {
                copy(in, part);
            }
            part.renameTo(file);
        }
        return file;
    }

    public static File getImageFile(String url) throws IOException {
        return getCachedFile(url);
    }

    public static void copyFile(File src, File dest) throws IOException {
        try (InputStream in = new FileInputStream(src)) {
            copy(in, dest);
        }
    }

    /**
     * Lets the gallery see a file saved to shared storage.
     */
    public static void notifyMediaScanner(Context context, File file) {
        // With null MIME types, the scanner infers the type from the file extension. With a null
        // callback, it reports nothing back.
        MediaScannerConnection.scanFile(context, new String[]{file.getPath()}, null, null);
    }

    /**
     * Copies assets/name into the app's files dir under the same name; a failure is logged.
     */
    public static void copyAsset(String name) {
        try (InputStream in = context().getAssets().open(name)) {
            copy(in, new File(context().getFilesDir(), name));
        } catch (IOException e) {
            Logger.e("FileUtils", name + ": " + e);
        }
    }

    private static void copy(InputStream in, File dest) throws IOException {
        try (OutputStream out = new FileOutputStream(dest)) {
            // Copies in 8 KB chunks until read returns -1. The caller closes in; this method
            // closes the output.
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
        }
    }
}
