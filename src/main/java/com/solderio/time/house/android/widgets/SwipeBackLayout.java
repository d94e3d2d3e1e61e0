/*
 * Lets the child views be dragged vertically only, through a ViewDragHelper fed from both touch
 * hooks, and reports the offset to a SwipeListener as the child moves. On release, onViewReleased
 * either settles the child one full height off-screen and sets finishing, or settles it back to 0.
 * computeScroll advances that animation frame by frame and, when it stops with finishing set,
 * calls onSwipeFinished once.
 */
package com.solderio.time.house.android.widgets;

import android.content.Context;
import android.support.v4.widget.ViewDragHelper;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

/**
 * Lets its content be dragged up or down to close the screen. While dragging the listener hears
 * the progress (0 at rest, 1 at a full height away); released past a quarter of the height, or
 * flung when fling-back is enabled, the content leaves and onSwipeFinished() follows; otherwise it
 * settles back.
 */
public class SwipeBackLayout extends FrameLayout {

    public interface SwipeListener {
        void onSwipe(float rate, float progress);

        void onStateChanged(int state);

        void onSwipeFinished();
    }

    /**
     * The share of the height a release must exceed to leave: with a height of 1000 px, a top of
     * 251 or -251 finishes, while 250 settles back.
     */
    private static final float FINISH_THRESHOLD = 0.25f;
    /**
     * Measured in pixels per second, and compared with yvel only when fling-back is enabled.
     */
    private static final float FLING_VELOCITY = 2000f;

    private final ViewDragHelper dragHelper;
    private SwipeListener listener;
    private boolean enableFlingBack;
    /**
     * Set when a release heads off-screen; it blocks new captures until computeScroll clears it
     * and reports the finish.
     */
    private boolean finishing;

    public SwipeBackLayout(Context context) {
        this(context, null);
    }

    public SwipeBackLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        dragHelper = ViewDragHelper.create(this, 1f, new DragCallback());
    }

    public void setOnSwipeBackListener(SwipeListener listener) {
        this.listener = listener;
    }

    public void setEnableFlingBack(boolean enableFlingBack) {
        this.enableFlingBack = enableFlingBack;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // An IllegalArgumentException from the helper is swallowed and the event treated as not
        // intercepted; onTouchEvent does the same and reports the event as unhandled.
        try {
            return dragHelper.shouldInterceptTouchEvent(ev);
        } catch (IllegalArgumentException e) {
            return false;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        try {
            dragHelper.processTouchEvent(event);
        } catch (IllegalArgumentException e) {
            return false;
        }
        return true;
    }

    @Override
    public void computeScroll() {
        // Runs on each redraw. While the settle continues it asks for another frame; the first
        // time it stops with finishing set, the flag is cleared before the listener runs, so
        // onSwipeFinished fires once.
        if (dragHelper.continueSettling(true)) {
            postInvalidateOnAnimation();
        } else if (finishing) {
            finishing = false;
            if (listener != null) {
                listener.onSwipeFinished();
            }
        }
    }

    private class DragCallback extends ViewDragHelper.Callback {

        @Override
        public boolean tryCaptureView(View child, int pointerId) {
            // Only direct children can be picked up, and none can be while a finish animation
            // runs.
            return !finishing && child.getParent() == SwipeBackLayout.this;
        }

        @Override
        public int getViewVerticalDragRange(View child) {
            return getHeight();
        }

        @Override
        public int clampViewPositionVertical(View child, int top, int dy) {
            // Keeps top within one height either way, so with a height of 800, -950 becomes -800.
            return Math.max(-getHeight(), Math.min(top, getHeight()));
        }

        @Override
        public int clampViewPositionHorizontal(View child, int left, int dx) {
            return 0;
        }

        @Override
        public void onViewPositionChanged(View changedView, int left, int top, int dx, int dy) {
            if (listener != null && getHeight() > 0) {
                // rate keeps the sign and progress drops it: top -300 of height 1200 gives -0.25
                // and 0.25.
                float progress = Math.abs(top) / (float) getHeight();
                listener.onSwipe(top / (float) getHeight(), progress);
            }
        }

        @Override
        public void onViewDragStateChanged(int state) {
            if (listener != null) {
                listener.onStateChanged(state);
            }
        }

        @Override
        public void onViewReleased(View releasedChild, float xvel, float yvel) {
            int top = releasedChild.getTop();
            boolean past = Math.abs(top) > getHeight() * FINISH_THRESHOLD;
            boolean flung = enableFlingBack && Math.abs(yvel) > FLING_VELOCITY;
            if (past || flung) {
                finishing = true;
                // A release with top exactly 0 can finish only through a fling, so it takes its
                // direction from yvel. A positive value sends the child off the bottom; otherwise
                // it goes off the top.
                int direction = top != 0 ? top : (int) yvel;
                dragHelper.settleCapturedViewAt(0, direction > 0 ? getHeight() : -getHeight());
            } else {
                dragHelper.settleCapturedViewAt(0, 0);
            }
            // Triggers the redraw that starts the computeScroll loop.
            invalidate();
        }
    }
}
