/*
 * Gives empty bodies for the ExoPlayer Player.EventListener callbacks listed here. A subclass then
 * overrides only the events it reacts to. The class is abstract, so it is used only through such a
 * subclass.
 */
package com.solderio.time.house.android.ui.record.detail;

import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.trackselection.TrackSelectionArray;

/**
 * 播放器的事件监听适配器
 */
public abstract class PlayerEventListenerAdapter implements Player.EventListener {
  @Override
  public void onPositionDiscontinuity() {
  }

  @Override
  public void onPlaybackParametersChanged(PlaybackParameters playbackParameters) {
  }

  @Override
  public void onRepeatModeChanged(int state) {
  }

  @Override
  public void onTracksChanged(TrackGroupArray trackGroups, TrackSelectionArray trackSelections) {
  }

  @Override
  public void onLoadingChanged(boolean isLoading) {
  }

  @Override
  public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
  }

  @Override
  public void onPlayerError(ExoPlaybackException error) {
  }

  @Override
  public void onTimelineChanged(Timeline timeline, Object manifest) {
  }
}
