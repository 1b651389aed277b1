/* Stand-in for Matisse (com.lxj.matisse fork, not served): SelectionCreator, the picker options.
   forResult asks the host for files with the system picker (ACTION_GET_CONTENT of the chosen MIME
   types, several when maxSelectable > 1), offering the camera next to it when capture is on; a
   capture-only launch (jumpCapture) opens the camera (photo, or video through the chooser).
   Theme, counting, orientation, thumbnail scale and engine belong to Matisse's own picker UI and
   are accepted without effect; there is no crop screen (see Matisse.obtainCropResult). */
package com.lxj.matisse;

import android.content.ContentValues;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;

import com.lxj.matisse.engine.ImageEngine;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;

public final class SelectionCreator {
    private final Matisse matisse;
    private final Set<MimeType> mimeTypes;
    private final boolean captureOnly;
    private boolean capture;
    private CaptureMode captureMode = CaptureMode.All;
    private int maxSelectable = 1;

    SelectionCreator(Matisse matisse, Set<MimeType> mimeTypes, boolean captureOnly) {
        this.matisse = matisse;
        this.mimeTypes = mimeTypes;
        this.captureOnly = captureOnly;
    }

    public SelectionCreator capture(boolean enable, CaptureMode mode) {
        capture = enable;
        captureMode = mode;
        return this;
    }

    public SelectionCreator theme(int themeId) {
        return this;
    }

    public SelectionCreator countable(boolean countable) {
        return this;
    }

    public SelectionCreator maxSelectable(int maxSelectable) {
        // This stub has no check here. Matisse throws IllegalArgumentException when maxSelectable
        // is below one.
        this.maxSelectable = maxSelectable;
        return this;
    }

    public SelectionCreator isCrop(boolean crop) {
        return this;
    }

    public SelectionCreator restrictOrientation(int orientation) {
        return this;
    }

    public SelectionCreator thumbnailScale(float scale) {
        return this;
    }

    public SelectionCreator imageEngine(ImageEngine imageEngine) {
        return this;
    }

    public void forResult(int requestCode) {
        Matisse.startLaunch(captureOnly);
        List<Intent> cameras = new ArrayList<>();
        if (capture || captureOnly) {
            if (captureMode != CaptureMode.Video && !Collections.disjoint(mimeTypes, MimeType.ofImage())) {
                // The photo is written into a new MediaStore entry (no file provider is needed).
                Uri output = matisse.activity.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, new ContentValues());
                Matisse.pendingCapture = output;
                cameras.add(new Intent(MediaStore.ACTION_IMAGE_CAPTURE).putExtra(MediaStore.EXTRA_OUTPUT, output)
                        .addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION));
            }
            if (captureMode != CaptureMode.Image && !Collections.disjoint(mimeTypes, MimeType.ofVideo())) {
                cameras.add(new Intent(MediaStore.ACTION_VIDEO_CAPTURE));
            }
        }
        Intent intent;
        if (captureOnly) {
            intent = cameras.size() == 1 ? cameras.get(0) : Intent.createChooser(cameras.remove(0), null)
                    .putExtra(Intent.EXTRA_INITIAL_INTENTS, cameras.toArray(new Intent[0]));
        } else {
            String[] types = new String[mimeTypes.size()];
            int n = 0;
            for (MimeType type : mimeTypes) {
                types[n++] = type.mimeType;
            }
            Intent pick = new Intent(Intent.ACTION_GET_CONTENT).addCategory(Intent.CATEGORY_OPENABLE).setType("*/*")
                    .putExtra(Intent.EXTRA_MIME_TYPES, types)
                    .putExtra(Intent.EXTRA_ALLOW_MULTIPLE, maxSelectable > 1);
            intent = cameras.isEmpty() ? pick : Intent.createChooser(pick, null)
                    .putExtra(Intent.EXTRA_INITIAL_INTENTS, cameras.toArray(new Intent[0]));
        }
        matisse.activity.startActivityForResult(intent, requestCode);
    }
}
