// Stand-in for ExoPlayer 2.5 (not served): decides when the player buffers and starts.
package com.google.android.exoplayer2;

public interface LoadControl {
    void onPrepared();

    void onStopped();

    void onReleased();

    boolean shouldStartPlayback(long bufferedDurationUs, boolean rebuffering);

    boolean shouldContinueLoading(long bufferedDurationUs);
}
