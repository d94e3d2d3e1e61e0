package com.solderio.time.house.android.widgets;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.exoplayer2.ui.PlaybackControlView;

/**
 * The record video player's controls.
 */
public class BabyTimePlaybackControlView extends PlaybackControlView {

    /**
     * Hears the controls appear (VISIBLE) and go (GONE).
     */
    public interface ControllerVisibilityListener {
        void onVisibilityChanged(int visibility);
    }

    public BabyTimePlaybackControlView(Context context) {
        super(context);
    }

    public BabyTimePlaybackControlView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
