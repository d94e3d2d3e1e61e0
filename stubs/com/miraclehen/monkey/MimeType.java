// Stand-in for the "Monkey" media picker (com.miraclehen.monkey, not served): the media types a picker can offer.
package com.miraclehen.monkey;

import java.util.Collections;
import java.util.EnumSet;
import java.util.Set;

public enum MimeType {
    JPEG("image/jpeg"), PNG("image/png"), GIF("image/gif"), BMP("image/x-ms-bmp"), WEBP("image/webp"),
    MPEG("video/mpeg"), MP4("video/mp4"), QUICKTIME("video/quicktime"), THREEGPP("video/3gpp"),
    THREEGPP2("video/3gpp2"), MKV("video/x-matroska"), WEBM("video/webm"), TS("video/mp2ts"), AVI("video/avi");

    private final String mimeTypeName;

    MimeType(String mimeTypeName) {
        this.mimeTypeName = mimeTypeName;
    }

    @Override
    public String toString() {
        return mimeTypeName;
    }

    public static Set<MimeType> ofAll() {
        return EnumSet.allOf(MimeType.class);
    }

    public static Set<MimeType> ofImageExcludeGif() {
        return EnumSet.of(JPEG, PNG, BMP, WEBP);
    }

    public static Set<MimeType> ofVideo() {
        return EnumSet.of(MPEG, MP4, QUICKTIME, THREEGPP, THREEGPP2, MKV, WEBM, TS, AVI);
    }

    public static boolean belongToImage(String mimeType) {
        return mimeType != null && mimeType.startsWith("image");
    }

    public static boolean belongToVideo(String mimeType) {
        return mimeType != null && mimeType.startsWith("video");
    }

    /** The MIME names of a set. */
    public static Set<String> names(Set<MimeType> types) {
        Set<String> names = new java.util.HashSet<>();
        for (MimeType t : types) names.add(t.mimeTypeName);
        return Collections.unmodifiableSet(names);
    }
}
