/*
 * Opens one video file with MediaMetadataRetriever and reads its metadata and frames. The
 * constructor checks the path, binds the retriever and caches the duration in milliseconds, which
 * bounds getFrameNear's search; every getter queries that shared retriever, so release should be
 * the last call.
 */
package com.solderio.time.house.android.util;

import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.os.Build;
import android.text.TextUtils;

import java.io.File;

public class VideoFileInfo {
    private MediaMetadataRetriever retriever;
    private String path;
    private long durationMs = 0;

    /**
     * @param path 文件路径
     */
    public VideoFileInfo(String path) {
        if (TextUtils.isEmpty(path)) {
            throw new RuntimeException("path must be not null !");
        }
        this.path = path;
        File file = new File(path);
        if (!file.exists()) {
            throw new RuntimeException("path file   not exists !");
        }
        // If setDataSource or parsing the duration throws, the retriever is released and the same
        // exception rethrown.
        retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(file.getAbsolutePath());
            String durStr = this.getDurationString();
            // A missing duration becomes 0, which leaves getFrameNear's loop nothing to try.
            durationMs = TextUtils.isEmpty(durStr) ? 0 : Long.valueOf(durStr);
        } catch (RuntimeException e) {
            try {
                release();
            } catch (Throwable ignored) {
            }
            throw e;
        }
    }

    public String getFileName() {
        File file = new File(path);
        return file.exists() ? file.getName() : "";
    }

    /**
     * 获取视频宽度
     */
    public int getWidth() {
        // -1 when the key is absent; getHeight does the same.
        String width = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH);
        return TextUtils.isEmpty(width) ? -1 : Integer.valueOf(width);
    }

    /**
     * 获取视频高度
     */
    public int getHeight() {
        String height = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT);
        return TextUtils.isEmpty(height) ? -1 : Integer.valueOf(height);
    }

    public int getBitrate() {
        String bitrateStr = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_BITRATE);
        if (TextUtils.isEmpty(bitrateStr)) {
            return 1;
        }
        // Integer division rounds down to a multiple of 100000: 1234567 gives 12, then 1200000; a
        // missing value gives 1.
        long bitrate = Long.valueOf(bitrateStr) / 100000;
        return (int) (100000 * bitrate);
    }

    public Bitmap getDefaultFrame() {
        return retriever.getFrameAtTime();
    }

    public Bitmap getFrameNear(long startTimeMs) {
        Bitmap bitmap = null;
        // Tries each second from startTimeMs below the duration, in microseconds for
        // getFrameAtTime, and returns the first non-null sync frame, else null.
        for (long timeMs = startTimeMs; timeMs < durationMs; timeMs += 1000) {
            bitmap = retriever.getFrameAtTime(timeMs * 1000, MediaMetadataRetriever.OPTION_CLOSEST_SYNC);
            if (bitmap != null) {
                return bitmap;
            }
        }

        return bitmap;
    }

    /**
     * 获取视频时长
     */
    public String getDurationString() {
        return retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
    }


    public int getRotation() {
        int result = 0;
        // Below API 17 the rotation key is not queried and 0 is returned.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            String rotation = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_ROTATION);
            result = TextUtils.isEmpty(rotation) ? 0 : Integer.valueOf(rotation);
        }

        return result;
    }


    public void release() {
        try {
            if (retriever != null) {
                retriever.release();
            }
        } catch (Throwable throwable) {
            // sneakyThrow rethrows the original Throwable, checked or not, without declaring it.
            throw sneakyThrow(throwable);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T {
        throw (T) t;
    }
}
