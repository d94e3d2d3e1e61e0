/*
 * Full controller contract: it hears ExoPlayer events, removed sources and connectivity changes.
 * It adds source management, a playback listener, log switching and a playability check to the
 * PlayerOperations commands.
 */
package com.ralbetec.babybus.android.videocore.control;

import com.google.android.exoplayer2.Player;

public interface VideoController extends Player.EventListener, SourceRemover,PlayerOperations ,NetConnectStateListener{

    void addSources(PlaySource... source);

    void addSource(PlaySource source);

    void setPlaybackListener(PlaybackListener playbackListener);

    void clearPlaybackListener();

    void setLogEnabled(boolean enable);

    void setOnNetConnectStateChangeListener(NetConnectStateListener listener);

    boolean canPlay();
}
