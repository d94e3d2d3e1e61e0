/*
 * Watches touches in dispatchTouchEvent, before the player view or its children handle them, and
 * calls the listener when a touch goes up within touch slop of where it went down. Every event is
 * then passed on unchanged, so the player's own touch handling still runs.
 */
package com.solderio.time.house.android.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import com.google.android.exoplayer2.ui.SimpleExoPlayerView;

/**
 * A player view that reports a tap on the picture (a touch released where it went down) to its
 * OnScreenClickListener.
 */
public class TouchExoPlayerView extends SimpleExoPlayerView {

    public interface OnScreenClickListener {
        void onScreenClick();
    }

    private final int touchSlop;
    private OnScreenClickListener onScreenClickListener;
    private float downX;
    private float downY;

    public TouchExoPlayerView(Context context) {
        this(context, null);
    }

    public TouchExoPlayerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TouchExoPlayerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The slop is scaled for the screen density and given in pixels.
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setOnScreenClickListener(OnScreenClickListener listener) {
        this.onScreenClickListener = listener;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                downY = ev.getY();
                break;
            case MotionEvent.ACTION_UP:
                // Both axes must move by less than the slop, and the listener runs before super
                // sees the up event. A drag that returns to its start still counts, since only the
                // two end points are compared.
                if (onScreenClickListener != null
                    && Math.abs(ev.getX() - downX) < touchSlop && Math.abs(ev.getY() - downY) < touchSlop) {
                    onScreenClickListener.onScreenClick();
                }
                break;
            default:
                break;
        }
        return super.dispatchTouchEvent(ev);
    }
}
