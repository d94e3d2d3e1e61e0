package com.ralbetec.babybus.android.videocore.widget;

import android.content.Context;
import android.util.AttributeSet;

/** The video module's player view: the player's own view, placed in the module's layouts. */
public class SimpleExoPlayerView extends com.google.android.exoplayer2.ui.SimpleExoPlayerView {

    public SimpleExoPlayerView(Context context) {
        super(context);
    }

    public SimpleExoPlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SimpleExoPlayerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
