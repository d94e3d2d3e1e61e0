/*
 * Pulls evenly spaced frames from a video between two times given in milliseconds. Each frame is
 * scaled, saved as a JPEG through BitmapSaver, and posted to the given Handler as a message with
 * what 0 and a VideoEditInfo holding the path and time. extractFrames blocks until all frames are
 * handled. Calling stop from another thread ends the loop at the next frame through the volatile
 * flag.
 */
package com.solderio.time.house.android.util;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.media.MediaMetadataRetriever;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

import com.solderio.time.house.android.entity.VideoEditInfo;

public class VideoFrameExtractor {

    private Handler handler;
    private int widthLimit;
    private int heightLimit;
    /**
     * Volatile so a write from stop on another thread is seen by the extracting loop.
     */
    private volatile boolean stopped;

    public VideoFrameExtractor(int widthLimit, int heightLimit, Handler handler) {
        this.handler = handler;
        this.widthLimit = widthLimit;
        this.heightLimit = heightLimit;
    }

    public void extractFrames(String videoPath, String folderPath, long startMs, long endMs, int frameCount) {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
        retriever.setDataSource(videoPath);
        long totalStep = (endMs - startMs);
        int lastIndex = frameCount - 1;
        // The span is split into frameCount-1 equal steps, so frameCount must be at least 2; with
        // 1 the division by zero throws ArithmeticException. For example, 0 to 10000 ms with 6
        // frames gives steps of 2000 ms.
        long interval = totalStep / lastIndex;
        for (int i = 0; i < frameCount; i++) {
            // Stopping breaks out early; the finally block below also releases the retriever.
            if (stopped) {
                Log.d("ExtractFrame", "-------ok-stop-stop-->>>>>>>>>");
                try { retriever.release(); } catch (java.io.IOException ignored) { }
                break;
            }
            long time = startMs + (i * interval);
            // The last frame is taken at endMs itself rather than at the last step, which integer
            // division can leave short. When steps exceed 1000 ms it moves back 800 ms, so an
            // endMs of 10000 becomes 9200.
            if (i == lastIndex) {
                if (interval > 1000) {
                    endMs = endMs - 800;
                    sendFrame(grabFrame(retriever, endMs, folderPath), endMs);
                } else {
                    sendFrame(grabFrame(retriever, endMs, folderPath), endMs);
                }
                continue;
            }

            sendFrame(grabFrame(retriever, time, folderPath), time);
        }
        } finally {
            try { retriever.release(); } catch (java.io.IOException ignored) { }
        }

    }

    private void sendFrame(String path, long time) {
        VideoEditInfo frameInfo = new VideoEditInfo();
        frameInfo.path = path;
        frameInfo.time = time;
        // Every frame uses what 0; the path inside is null when no frame could be read.
        Message message = handler.obtainMessage(0);
        message.obj = frameInfo;
        handler.sendMessage(message);
    }

    private String grabFrame(MediaMetadataRetriever retriever, long time, String folderPath) {
        // getFrameAtTime takes microseconds, hence the factor of 1000. OPTION_CLOSEST_SYNC returns
        // the nearest sync frame, so the picture may come from a little before or after the
        // requested time.
        Bitmap bitmap = retriever.getFrameAtTime(time * 1000, MediaMetadataRetriever.OPTION_CLOSEST_SYNC);
        String path = null;
        if (bitmap != null) {
            Bitmap newBitmap = scaleBitmap(bitmap);
            // The current time plus the frame time make up the file name, so repeated runs do not
            // overwrite each other.
            path = BitmapSaver.saveBitmap(newBitmap, folderPath, System.currentTimeMillis() + "_" + time + ".jpeg");
            // The scaled copy is freed once saved; scaleBitmap has already recycled the source.
            if (newBitmap != null && !newBitmap.isRecycled()) {
                newBitmap.recycle();
            }
        }
        return path;
    }

    private Bitmap scaleBitmap(Bitmap originBitmap) {
        if (originBitmap == null) {
            return null;
        }
        int bitW = originBitmap.getWidth();
        int bitH = originBitmap.getHeight();

        float ratio;
        // Landscape or square frames are scaled to heightLimit and portrait ones to widthLimit, so
        // the shorter side matches its limit. For example, 1920x1080 with a heightLimit of 180
        // gives a ratio of 1/6 and a 320x180 frame.
        if (bitW >= bitH) {
            ratio = heightLimit * 1.0f / bitH;
        } else {
            ratio = widthLimit * 1.0f / bitW;
        }
        Matrix matrix = new Matrix();
        matrix.postScale(ratio, ratio);
        Bitmap resizedBitmap = Bitmap.createBitmap(originBitmap, 0, 0, bitW, bitH, matrix, true);

        // The source frame is recycled here, so callers must not use it afterwards.
        if (!originBitmap.isRecycled()) {
            originBitmap.recycle();
        }

        return resizedBitmap;
    }

    public void stop() {
        stopped = true;
    }

}
