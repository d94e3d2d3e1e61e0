/*
 * Lets a TextView react to touches on its ClickableSpans. On press it finds the span under the
 * finger, selects that span's text and gives it a highlight background. On release it fires the
 * span's click and removes the highlight. The span found on press and the highlight span are kept
 * in fields until the release, so one instance follows one gesture at a time. Every event is then
 * passed on to Touch so the text can still scroll.
 */
package com.solderio.time.house.android.j;

import android.text.Layout;
import android.text.Selection;
import android.text.Spannable;
import android.text.method.BaseMovementMethod;
import android.text.method.Touch;
import android.text.style.BackgroundColorSpan;
import android.text.style.ClickableSpan;
import android.view.MotionEvent;
import android.widget.TextView;

import com.velravan.android.helper.NineteenConfig;
import com.ralbetec.babybus.android.babytime.R;

public class SpanTouchMovement extends BaseMovementMethod {
    public final String className = SpanTouchMovement.class.getSimpleName();

    /**
     * Added on press over the span's range and removed on release or on any other action except
     * move.
     */
    private BackgroundColorSpan highlightSpan;

    /**
     * Set false while a press lands on a span and true otherwise; only isEnabled reads it.
     */
    private boolean enabled = true;

    /**
     * Spans found under the last press and kept for the release; only the first entry is used.
     */
    private ClickableSpan[] clickableSpans;

    private int backgroundColor;

    private int highlightColor;

    private static final int transparentColorRes = android.R.color.transparent;
    private static final int clickableColorRes = R.color.default_clickable_color;

    public SpanTouchMovement() {
        // The defaults are a transparent widget background and the shared clickable color as the
        // highlight.
        backgroundColor =
                NineteenConfig.getContext().getResources().getColor(android.R.color.transparent);
        highlightColor =
                NineteenConfig.getContext().getResources().getColor(clickableColorRes);
    }

    public SpanTouchMovement(int highlightColor) {
        this.highlightColor = highlightColor;
        this.backgroundColor =
                NineteenConfig.getContext().getResources().getColor(android.R.color.transparent);
    }

    public SpanTouchMovement(int highlightColor, int backgroundColor) {
        this.backgroundColor = backgroundColor;
        this.highlightColor = highlightColor;
    }

    public boolean isEnabled() {
        return enabled;
    }

    private void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    @Override
    public boolean onTouchEvent(TextView widget, Spannable buffer, MotionEvent event) {
        int action = event.getAction();

        if (action == MotionEvent.ACTION_DOWN) {
            int x = (int) event.getX();
            int y = (int) event.getY();

            // Converts the touch point into layout coordinates: padding is subtracted and scroll
            // is added. For example, a touch at x=50 with left padding 10 and scrollX 30 gives
            // x=70.
            x -= widget.getTotalPaddingLeft();
            y -= widget.getTotalPaddingTop();

            x += widget.getScrollX();
            y += widget.getScrollY();

            Layout layout = widget.getLayout();
            int line = layout.getLineForVertical(y);
            int off = layout.getOffsetForHorizontal(line, x);

            // A zero-length range at the offset returns every ClickableSpan covering that
            // character.
            clickableSpans = buffer.getSpans(off, off, ClickableSpan.class);

            if (clickableSpans.length > 0) {
                setEnabled(false);

                Selection.setSelection(buffer,
                        buffer.getSpanStart(clickableSpans[0]),
                        buffer.getSpanEnd(clickableSpans[0]));

                // A new highlight span is created on each press over a span, and the field keeps
                // only the latest one.
                highlightSpan = new BackgroundColorSpan(highlightColor);
                buffer.setSpan(highlightSpan,
                        buffer.getSpanStart(clickableSpans[0]),
                        buffer.getSpanEnd(clickableSpans[0]),
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            } else {
                setEnabled(true);
                widget.setBackgroundColor(backgroundColor);
            }

        } else if (action == MotionEvent.ACTION_UP) {
            // The null check covers a release that had no press handled before it.
            if (clickableSpans != null && clickableSpans.length > 0) {
                clickableSpans[0].onClick(widget);
                if (highlightSpan != null) buffer.removeSpan(highlightSpan);
            }

            // The selection and background are cleared on every release, whether or not a span was
            // clicked.
            Selection.removeSelection(buffer);
            widget.setBackgroundResource(transparentColorRes);
        } else if (action != MotionEvent.ACTION_MOVE) {
            if (highlightSpan != null) buffer.removeSpan(highlightSpan);
            widget.setBackgroundResource(transparentColorRes);
        }

        // Touch handles scrolling for every action, and its result is what this method returns.
        return Touch.onTouchEvent(widget, buffer, event);
    }
}
