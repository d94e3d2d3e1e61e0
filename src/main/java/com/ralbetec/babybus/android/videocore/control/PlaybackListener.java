/*
 * Callbacks a playback client receives: track changes, measured network speed, player state, and
 * errors with a running count.
 */
package com.ralbetec.babybus.android.videocore.control;

import com.ralbetec.babybus.android.videocore.exception.PlayerException;

public interface PlaybackListener {

    void onTracksChanged();

    void onSpeedChanged(double speed);

    void onStateChanged(int playbackState);

    void onError(int errorCount, PlayerException error);

}
