/*
 * Draws a thin vertical line down the horizontal center and, near the top, either the drawable set
 * through setMarker or a filled circle. onDraw does all the work from the view's current size;
 * setMarker only swaps the drawable and invalidates.
 */
package com.solderio.time.house.android.widgets;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.support.annotation.DrawableRes;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.View;

/**
 * The left rail of the timeline: a vertical line through the view with a marker near its top.
 * The marker is a drawable; without one a round dot is drawn.
 */
public class TimelineViewEx extends View {

    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint dotPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Drawable marker;

    public TimelineViewEx(Context context) {
        this(context, null);
    }

    public TimelineViewEx(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        linePaint.setColor(0xFFE5E5E5);
        linePaint.setStrokeWidth(density);
        dotPaint.setColor(0xFFFF8A80);
    }

    public void setMarker(@DrawableRes int markerRes) {
        // Resource id 0 clears the marker, so the dot is drawn again.
        marker = markerRes == 0 ? null : ContextCompat.getDrawable(getContext(), markerRes);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float cx = getWidth() / 2f;
        canvas.drawLine(cx, 0, cx, getHeight(), linePaint);
        // The marker side is 16 dp capped at the view width, placed half a side below the top. At
        // density 2 and a width of 100 px the size is 32, so the marker spans y 16..48 and the dot
        // is centered at y 32 with radius 8.
        float size = Math.min(getWidth(), 16 * getResources().getDisplayMetrics().density);
        float top = size / 2f;
        if (marker != null) {
            marker.setBounds((int) (cx - size / 2), (int) top, (int) (cx + size / 2), (int) (top + size));
            marker.draw(canvas);
        } else {
            canvas.drawCircle(cx, top + size / 2f, size / 4f, dotPaint);
        }
    }
}
