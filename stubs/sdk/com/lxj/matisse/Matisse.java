/* Stand-in for Matisse (com.lxj.matisse fork, not served): from(activity).choose(...)/jumpCapture()
   build a SelectionCreator whose forResult asks the system picker or camera. The obtain* methods
   read the host's onActivityResult intent and give local file paths: a picked content uri is read
   through MediaStore's file path when that file is readable, or else copied into the cache.
   A photo taken with the camera is written into a MediaStore entry made at launch (removed again
   when the result does not use it). After jumpCapture, a recorded video is the capture video and
   a frame of it the capture image, as Matisse's camera gives them. There is no crop screen:
   obtainCropResult gives the picked (or taken) image itself. */
package com.lxj.matisse;

import android.app.Activity;
import android.content.ClipData;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.media.ThumbnailUtils;
import android.net.Uri;
import android.provider.MediaStore;
import android.provider.OpenableColumns;
import android.util.Log;
import android.webkit.MimeTypeMap;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public final class Matisse {
    private static final String TAG = "Matisse";
    private static Context appContext;
    /** MediaStore entry the camera of the last launch writes its photo into. */
    static Uri pendingCapture;
    private static boolean settled = true;
    private static boolean captureOnly;
    private static String capturedPath;

    /**
     * Holds the activity strongly, whereas Matisse keeps it behind a WeakReference.
     */
    final Activity activity;

    private Matisse(Activity activity) {
        this.activity = activity;
        appContext = activity.getApplicationContext();
    }

    public static Matisse from(Activity activity) {
        return new Matisse(activity);
    }

    public SelectionCreator choose(Set<MimeType> mimeTypes) {
        return new SelectionCreator(this, mimeTypes, false);
    }

    public SelectionCreator jumpCapture() {
        return new SelectionCreator(this, MimeType.ofAll(), true);
    }

    static void startLaunch(boolean captureOnly) {
        if (!settled && pendingCapture != null) {
            // The previous launch was cancelled: its empty camera entry goes.
            appContext.getContentResolver().delete(pendingCapture, null, null);
        }
        pendingCapture = null;
        capturedPath = null;
        settled = false;
        Matisse.captureOnly = captureOnly;
    }

    /**
     * Reads the uris of the system picker and may copy files into the cache. Matisse's own result
     * methods only read the path list that its picker activity puts in the result's extras.
     */
    public static List<String> obtainSelectPathResult(Intent data) {
        settle(data);
        if (captureOnly) return null;
        List<String> paths = new ArrayList<>();
        for (Uri uri : picked(data)) {
            String path = toPath(uri);
            if (path != null) paths.add(path);
        }
        return paths;
    }

    public static String obtainCaptureImageResult(Intent data) {
        settle(data);
        if (capturedPath != null || !captureOnly) return capturedPath;
        String video = obtainCaptureVideoResult(data);
        if (video == null) return null;
        Bitmap frame = ThumbnailUtils.createVideoThumbnail(video, MediaStore.Images.Thumbnails.MINI_KIND);
        if (frame == null) return null;
        File file = new File(cacheDir(), "capture_" + System.currentTimeMillis() + ".jpg");
        try (OutputStream out = new FileOutputStream(file)) {
            frame.compress(Bitmap.CompressFormat.JPEG, 90, out);
            return file.getAbsolutePath();
        } catch (IOException e) {
            Log.e(TAG, "video frame not saved", e);
            return null;
        }
    }

    public static String obtainCaptureVideoResult(Intent data) {
        settle(data);
        if (!captureOnly) return null;
        List<Uri> uris = picked(data);
        return uris.isEmpty() ? null : toPath(uris.get(0));
    }

    public static String obtainCropResult(Intent data) {
        settle(data);
        if (capturedPath != null) return capturedPath;
        List<Uri> uris = picked(data);
        return uris.isEmpty() ? null : toPath(uris.get(0));
    }

    /** Decides once per result whether the camera entry holds the photo taken, or goes. */
    private static void settle(Intent data) {
        if (settled) return;
        settled = true;
        if (pendingCapture == null) return;
        if (picked(data).isEmpty() && hasContent(pendingCapture)) {
            capturedPath = toPath(pendingCapture);
        } else {
            appContext.getContentResolver().delete(pendingCapture, null, null);
        }
    }

    /** The uris a result carries (several as clip data, one as data), the camera entry aside. */
    private static List<Uri> picked(Intent data) {
        List<Uri> uris = new ArrayList<>();
        ClipData clip = data.getClipData();
        if (clip != null) {
            for (int i = 0; i < clip.getItemCount(); i++) {
                uris.add(clip.getItemAt(i).getUri());
            }
        } else if (data.getData() != null) {
            uris.add(data.getData());
        }
        uris.remove(pendingCapture);
        return uris;
    }

    private static boolean hasContent(Uri uri) {
        try (InputStream in = appContext.getContentResolver().openInputStream(uri)) {
            return in != null && in.read() != -1;
        } catch (IOException e) {
            return false;
        }
    }

    private static File cacheDir() {
        File dir = new File(appContext.getCacheDir(), "matisse");
        dir.mkdirs();
        return dir;
    }

    private static String toPath(Uri uri) {
        if ("file".equals(uri.getScheme())) return uri.getPath();
        ContentResolver resolver = appContext.getContentResolver();
        String name = null;
        try (Cursor cursor = resolver.query(uri, null, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                int dataColumn = cursor.getColumnIndex(MediaStore.MediaColumns.DATA);
                String path = dataColumn < 0 ? null : cursor.getString(dataColumn);
                if (path != null && new File(path).canRead()) return path;
                int nameColumn = cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME);
                if (nameColumn >= 0) name = cursor.getString(nameColumn);
            }
        }
        if (name == null) {
            name = uri.getLastPathSegment() + "." + MimeTypeMap.getSingleton().getExtensionFromMimeType(resolver.getType(uri));
        }
        File file = new File(cacheDir(), name);
        try (InputStream in = resolver.openInputStream(uri); OutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) != -1; ) {
                out.write(buffer, 0, n);
            }
            return file.getAbsolutePath();
        } catch (IOException e) {
            Log.e(TAG, "picked file not readable: " + uri, e);
            return null;
        }
    }
}
