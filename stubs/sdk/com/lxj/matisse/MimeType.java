/* Stand-in for Matisse (com.lxj.matisse fork, not served): the MIME types a pick may return. */
package com.lxj.matisse;

import java.util.EnumSet;
import java.util.Set;

public enum MimeType {
    JPEG("image/jpeg"), PNG("image/png"), GIF("image/gif"), BMP("image/x-ms-bmp"), WEBP("image/webp"),
    /**
     * There are no THREEGPP2 or TS values here, so ofVideo and ofAll are smaller than in Matisse.
     */
    MPEG("video/mpeg"), MP4("video/mp4"), QUICKTIME("video/quicktime"), THREEGPP("video/3gpp"),
    MKV("video/x-matroska"), WEBM("video/webm"), AVI("video/avi");

    final String mimeType;

    MimeType(String mimeType) {
        this.mimeType = mimeType;
    }

    public static Set<MimeType> ofAll() {
        return EnumSet.allOf(MimeType.class);
    }

    public static Set<MimeType> ofImage() {
        return EnumSet.range(JPEG, WEBP);
    }

    public static Set<MimeType> ofVideo() {
        return EnumSet.range(MPEG, AVI);
    }
}
