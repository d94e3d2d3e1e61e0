// Stand-in for ExoPlayer 2.5 (not served): the usual buffering rule: start after 2.5 s buffered (5 s after a stall), load up to 30 s ahead.
package com.google.android.exoplayer2;

public class DefaultLoadControl implements LoadControl {
    private static final long MAX_BUFFER_US = 30_000_000L;
    private static final long START_US = 2_500_000L;
    private static final long RESTART_US = 5_000_000L;

    @Override
    public void onPrepared() {
    }

    @Override
    public void onStopped() {
    }

    @Override
    public void onReleased() {
    }

    @Override
    public boolean shouldStartPlayback(long bufferedDurationUs, boolean rebuffering) {
        return bufferedDurationUs >= (rebuffering ? RESTART_US : START_US);
    }

    @Override
    public boolean shouldContinueLoading(long bufferedDurationUs) {
        return bufferedDurationUs < MAX_BUFFER_US;
    }
}
