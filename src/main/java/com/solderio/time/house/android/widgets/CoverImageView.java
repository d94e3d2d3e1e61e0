/*
 * Draws its image and, while coverShow is set, a full-size tinted layer with a right-pointing
 * triangle centered on top. setCoverShow redraws only when the value actually changes.
 */
package com.solderio.time.house.android.widgets;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;

/**
 * An image view that can draw a video cover over its image: a dimming layer with a play mark in
 * the middle.
 */
public class CoverImageView extends AppCompatImageView {

    private boolean coverShow;
    private final Paint coverPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint markPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path markPath = new Path();

    public CoverImageView(Context context) {
        this(context, null);
    }

    public CoverImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Both paints get fixed colors here; the one-argument constructor passes a null attribute
        // set through this one.
        coverPaint.setColor(0x4D000000);
        markPaint.setColor(0xE6FFFFFF);
    }

    public void setCoverShow(boolean coverShow) {
        if (this.coverShow != coverShow) {
            this.coverShow = coverShow;
            invalidate();
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (!coverShow) {
            return;
        }
        int w = getWidth();
        int h = getHeight();
        canvas.drawRect(0, 0, w, h, coverPaint);
        // The triangle spans a quarter of the shorter side. In a 400 x 300 view size is 75, giving
        // corners (162.5, 112.5), (237.5, 150) and (162.5, 187.5).
        float size = Math.min(w, h) / 4f;
        float cx = w / 2f;
        float cy = h / 2f;
        // Reset first, because the same Path object is reused for each draw.
        markPath.reset();
        markPath.moveTo(cx - size / 2f, cy - size / 2f);
        markPath.lineTo(cx + size / 2f, cy);
        markPath.lineTo(cx - size / 2f, cy + size / 2f);
        markPath.close();
        canvas.drawPath(markPath, markPaint);
    }
}
