package com.solderio.time.house.android.player;

import com.google.android.exoplayer2.LoadControl;

/**
 * Buffering rule for the record video player: short clips start as soon as one second is
 * buffered (two seconds after a stall), and loading stops fifteen seconds ahead of playback.
 */
public class VideoLoadControl implements LoadControl {
    private static final long START_BUFFER_US = 1_000_000L;
    private static final long RESTART_BUFFER_US = 2_000_000L;
    private static final long MAX_BUFFER_US = 15_000_000L;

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
        return bufferedDurationUs >= (rebuffering ? RESTART_BUFFER_US : START_BUFFER_US);
    }

    @Override
    public boolean shouldContinueLoading(long bufferedDurationUs) {
        return bufferedDurationUs < MAX_BUFFER_US;
    }
}
