/*
 * Background thread that extracts frameCount frames between rangeStart and rangeEnd from the video
 * at sourcePath and writes them to targetPath through VideoFrameExtractor. The requested width,
 * height and handler go only to the extractor's constructor. cancel asks the extractor to stop.
 */
package com.solderio.time.house.android.l;

import android.os.Handler;

import com.solderio.time.house.android.util.VideoFrameExtractor;

public class ImageSaveTask extends Thread {
    public static final int DEFAULT_MODE = 0;
    private String sourcePath;

    private String targetPath;

    private long rangeStart;
    private long rangeEnd;

    private int frameCount;

    public ImageSaveTask(int reqWidth, int reqHeight, Handler handler, String sourcePath, String targetPath, long rangeStart, long rangeEnd, int frameCount) {
        this.sourcePath = sourcePath;
        this.targetPath = targetPath;
        this.rangeStart = rangeStart;
        this.rangeEnd = rangeEnd;
        this.frameCount = frameCount;
        // The extractor is built in the constructor, so cancel can reach it before or while run
        // executes.
        frameExtractor = new VideoFrameExtractor(reqWidth, reqHeight, handler);
    }

    private VideoFrameExtractor frameExtractor;


    @Override
    public void run() {
        super.run();
        // Runs on this thread and blocks it until extractFrames returns.
        frameExtractor.extractFrames(sourcePath, targetPath, rangeStart, rangeEnd, frameCount);
    }

    /**
     * Only calls stop on the extractor; the thread itself is not interrupted.
     */
    public void cancel() {
        if (frameExtractor != null) frameExtractor.stop();
    }
}
