// Stand-in for ExoPlayer 2.5 (not served): plays the part of another source between two times (microseconds).
package com.google.android.exoplayer2.source;

import com.google.android.exoplayer2.C;

public final class ClippingMediaSource implements MediaSource {
    private final MediaSource mediaSource;
    private final long startUs;
    private final long endUs;

    public ClippingMediaSource(MediaSource mediaSource, long startPositionUs, long endPositionUs) {
        this.mediaSource = mediaSource;
        this.startUs = startPositionUs;
        this.endUs = endPositionUs;
    }

    @Override
    public long getDurationUs() {
        long end = endUs;
        if (end == C.TIME_END_OF_SOURCE || end <= 0) {
            end = mediaSource.getDurationUs();
            if (end == C.TIME_UNSET) return C.TIME_UNSET;
        }
        // Only the reported length is clipped; no media is read from the start point.
        return Math.max(0, end - startUs);
    }

    @Override
    public int getLoopCount() {
        return mediaSource.getLoopCount();
    }
}
