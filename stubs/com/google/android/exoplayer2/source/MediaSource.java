// Stand-in for ExoPlayer 2.5 (not served): something to play. Its length is known only when the source states it (a clipped source).
package com.google.android.exoplayer2.source;

public interface MediaSource {
    /** Duration in microseconds, or C.TIME_UNSET when not known before decoding. */
    long getDurationUs();

    /** How many times it plays in a row (1 unless looped). */
    int getLoopCount();
}
