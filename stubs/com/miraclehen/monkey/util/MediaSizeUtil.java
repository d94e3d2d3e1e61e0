// Stand-in for the "Monkey" media picker (com.miraclehen.monkey, not served): the pixel size of an image or video file.
package com.miraclehen.monkey.util;

import android.graphics.BitmapFactory;
import android.media.MediaMetadataRetriever;

import com.miraclehen.monkey.MimeType;

import java.net.URLConnection;

public final class MediaSizeUtil {
    private MediaSizeUtil() {
    }

    /**
     * {width, height} as shown (a rotated video swaps them), or {0, 0} when unreadable. A video (by its name) is
     * measured from its metadata only, never decoded as a picture.
     */
    public static long[] getMediaSize(String path) {
        long[] size = new long[]{0, 0};
        if (path == null) return size;
        if (!MimeType.belongToVideo(URLConnection.guessContentTypeFromName(path))) {
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(path, options);
            if (options.outWidth > 0 && options.outHeight > 0) {
                size[0] = options.outWidth;
                size[1] = options.outHeight;
                return size;
            }
        }
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(path);
            String w = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH);
            String h = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT);
            String r = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_ROTATION);
            if (w != null && h != null) {
                boolean swap = r != null && (r.equals("90") || r.equals("270"));
                size[0] = Long.parseLong(swap ? h : w);
                size[1] = Long.parseLong(swap ? w : h);
            }
        } catch (RuntimeException e) {
            // unreadable: {0, 0}
        } finally {
            try {
                retriever.release();
            } catch (Exception ignored) {
            }
        }
        return size;
    }
}
