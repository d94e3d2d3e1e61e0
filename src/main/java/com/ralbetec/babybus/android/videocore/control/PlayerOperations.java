/*
 * Commands and queries a player exposes: attach a SimpleExoPlayerView, play a stream by ID with an
 * optional definition key, start, pause, stop, seek, read position, duration, buffer percent and
 * state, and release.
 */
package com.ralbetec.babybus.android.videocore.control;

import com.ralbetec.babybus.android.videocore.widget.SimpleExoPlayerView;

public interface PlayerOperations {


    void attachView(SimpleExoPlayerView playerView);

    boolean isViewAttached();

    int getPlaybackState();

    boolean isPlaying();

    int getBufferPercent();

    void play(String streamId);

    void play(String streamId,String definitionKey);

    void startPlayback();

    void pausePlayback();

    void stopPlayback();

    boolean isEnded();

    void seekTo(long progress);

    long getCurrentPosition();

    long getDuration();

    void releasePlayer();

}
