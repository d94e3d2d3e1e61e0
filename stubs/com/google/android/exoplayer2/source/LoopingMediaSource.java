// Stand-in for ExoPlayer 2.5 (not served): plays another source a given number of times in a row.
package com.google.android.exoplayer2.source;

public final class LoopingMediaSource implements MediaSource {
    private final MediaSource childSource;
    private final int loopCount;

    public LoopingMediaSource(MediaSource childSource, int loopCount) {
        this.childSource = childSource;
        this.loopCount = loopCount;
    }

    @Override
    public long getDurationUs() {
        return childSource.getDurationUs();
    }

    @Override
    public int getLoopCount() {
        return loopCount;
    }
}
