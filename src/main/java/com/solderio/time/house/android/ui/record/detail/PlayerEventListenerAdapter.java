package com.solderio.time.house.android.ui.record.detail;

import com.google.android.exoplayer2.f_2;
import com.google.android.exoplayer2.g.h_2;
import com.google.android.exoplayer2.q;
import com.google.android.exoplayer2.s;
import com.google.android.exoplayer2.source.y;

/**
 * 播放器的事件监听适配器
 */
public abstract class PlayerEventListenerAdapter implements s.a_2 {
  /**
   * Every callback of s.a_2 is left empty, so subclasses override only the callbacks they need and
   * silently ignore the rest.
   */
  @Override
  public void x_() {
  }

  @Override
  public void a(q playbackParameters) {
  }

  @Override
  public void a(int state) {
  }

  @Override
  public void a(y trackGroups, h_2 trackSelections) {
  }

  @Override
  public void a(boolean isLoading) {
  }

  @Override
  public void a(boolean playWhenReady, int playbackState) {
  }

  @Override
  public void a(f_2 error) {
  }

  @Override
  public void a(com.google.android.exoplayer2.y timeline, Object manifest) {
  }
}
