/*
 * Image view that can paint a half-transparent black overlay with centred white text on top of its
 * image. setOverlayText stores the flag and the text, and it requests a redraw only if the overlay
 * was showing before or is showing now.
 */
package com.solderio.time.house.android.widgets;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.v7.widget.AppCompatImageView;
import android.text.TextUtils;
import android.util.AttributeSet;

import com.velravan.android.device.DeviceUtils;

public class GridImageView extends AppCompatImageView {
    private boolean showText = false;
    private String overlayText = "";
    private Paint paint;
    private Rect bounds;

    public GridImageView(Context context) {
        super(context);
    }

    public GridImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (bounds == null) {
            // The bounds object is created once and updated to the current size on each draw.
            bounds = new Rect();
        }
        bounds.set(0, 0, getWidth(), getHeight());
        // The paint is created lazily on the first draw and reused afterwards.
        if (paint == null)
            paint = new Paint(Paint.ANTI_ALIAS_FLAG);

        if (showText && !TextUtils.isEmpty(overlayText)) {
            int colorOverlay = 0x80000000;
            canvas.drawColor(colorOverlay);

            paint.setStrokeWidth(1);
            // The 13dp text size is converted to pixels on every draw that shows the overlay.
            int textSize = DeviceUtils.dpToPx(13.0F);
            paint.setTextSize(textSize);
            int textColor = 0xffffffff;
            paint.setColor(textColor);
            Paint.FontMetricsInt fontMetrics = paint.getFontMetricsInt();
            // This centres the text vertically. With a height of 100, a font top of -12 and a font
            // bottom of 3, the baseline is (100 + 0 - 3 + 12) / 2 = 54. The glyphs then span 42 to
            // 57, centred near 50.
            int baseline = (bounds.bottom + bounds.top - fontMetrics.bottom - fontMetrics.top) / 2;
            paint.setTextAlign(Paint.Align.CENTER);
            canvas.drawText(overlayText, bounds.centerX(), baseline, paint);
        }
    }

    public void setOverlayText(boolean show, String text) {
        boolean wasShown = showText && !TextUtils.isEmpty(overlayText);
        showText = show;
        overlayText = text;
        // When the overlay is hidden both before and after the call, no redraw is requested.
        if (wasShown || (showText && !TextUtils.isEmpty(overlayText)))
            invalidate();
    }
}
