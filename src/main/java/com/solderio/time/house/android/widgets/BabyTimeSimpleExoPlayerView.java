/*
 * Lets callers register the app's own ControllerVisibilityListener on the ExoPlayer view by
 * adapting it to the library's VisibilityListener.
 */
package com.solderio.time.house.android.widgets;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.exoplayer2.ui.PlaybackControlView;
import com.google.android.exoplayer2.ui.SimpleExoPlayerView;

/**
 * The record video player's view, telling a ControllerVisibilityListener when its controls show
 * and hide.
 */
public class BabyTimeSimpleExoPlayerView extends SimpleExoPlayerView {

    public BabyTimeSimpleExoPlayerView(Context context) {
        super(context);
    }

    public BabyTimeSimpleExoPlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BabyTimeSimpleExoPlayerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Overload taking the app's listener type; a null listener becomes a null adapter, which is
     * handed on unchanged.
     */
    public void setControllerVisibilityListener(final BabyTimePlaybackControlView.ControllerVisibilityListener listener) {
        PlaybackControlView.VisibilityListener adapter = null;
        if (listener != null) {
            // The method reference forwards each visibility value, such as VISIBLE or GONE,
            // straight to the listener.
            adapter = listener::onVisibilityChanged;
        }
        setControllerVisibilityListener(adapter);
    }
}
