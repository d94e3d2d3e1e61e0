/*
 * Builds a cache file name from the URL, always adds .mp4, then appends a short extension from the
 * MIME type when one is found.
 */
package com.media.cache.file;

import android.text.TextUtils;

import com.media.cache.UrlUtils;

public class ExtensionFileNameGenerator implements FileNameGenerator {

    private static final int EXTENSION_PADDING = 4;

    @Override
    public String generate(String url, String mimeType) {
        String extension = getExtension(mimeType);
        String name = UrlUtils.toFileName(url);
        name += ".mp4";
        // With mpeg found the name ends in .mp4.mpeg; with none it ends in .mp4.
        return !TextUtils.isEmpty(extension) ? name + "." + extension : name;
    }

    private String getExtension(String mimeType) {
        int dotIndex = mimeType.lastIndexOf('.');
        int slashIndex = mimeType.lastIndexOf('/');
        String extension = "";
        if (dotIndex != -1 &&
                dotIndex > slashIndex &&
                dotIndex + 2 + EXTENSION_PADDING > mimeType.length()) {
            extension = mimeType.substring(dotIndex + 1, mimeType.length());
        }
        return extension;
    }
}
