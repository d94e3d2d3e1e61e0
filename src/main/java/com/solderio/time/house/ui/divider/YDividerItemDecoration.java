/*
 * Draws up to four colored bars around each RecyclerView child and reserves space for them. For
 * every child, getItemOffsets and onDraw both ask the subclass's getDividers for that layout
 * position and convert the dp values with dpToPx. For each enabled side, getItemOffsets widens the
 * item's offset by the bar thickness, and onDraw paints a rectangle just outside the child's
 * margins in that same gap. One Paint is shared by all rectangles, and its color is set again
 * before each one is drawn.
 */
package com.solderio.time.house.ui.divider;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.annotation.ColorInt;
import android.support.v7.widget.RecyclerView;
import android.util.TypedValue;
import android.view.View;

public abstract class YDividerItemDecoration extends RecyclerView.ItemDecoration {
    private Context context;

    /**
     * Created once with anti-aliasing and fill style; only its color changes between draws.
     */
    private Paint paint;

    public YDividerItemDecoration(Context c) {
        this.context = c;

        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.FILL);
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        final int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            final View child = parent.getChildAt(i);
            // The layout position is the key passed to getDividers, the same key getItemOffsets
            // uses, so the drawn sides match the reserved space.
            int pos = ((RecyclerView.LayoutParams) child.getLayoutParams()).getViewLayoutPosition();

            // This call runs once per visible child on every frame, so getDividers should be
            // cheap, and it must return all four sides non-null.
            SideDividers sideDividers = getDividers(pos);
            if (sideDividers.getLeft().isEnabled()) {
                int width = dpToPx(context, sideDividers.getLeft().getWidth());
                int start = dpToPx(context, sideDividers.getLeft().getStart());
                int end = dpToPx(context, sideDividers.getLeft().getEnd());
                drawLeft(child, c, parent, sideDividers.getLeft().getColor(), width, start, end);
            }

            if (sideDividers.getTop().isEnabled()) {
                int width = dpToPx(context, sideDividers.top.getWidth());
                int start = dpToPx(context, sideDividers.getTop().getStart());
                int end = dpToPx(context, sideDividers.getTop().getEnd());
                drawTop(child, c, parent, sideDividers.top.getColor(), width, start, end);
            }

            if (sideDividers.getRight().isEnabled()) {
                int width = dpToPx(context, sideDividers.getRight().getWidth());
                int start = dpToPx(context, sideDividers.getRight().getStart());
                int end = dpToPx(context, sideDividers.getRight().getEnd());
                drawRight(child, c, parent, sideDividers.getRight().getColor(), width, start, end);
            }

            if (sideDividers.getBottom().isEnabled()) {
                int width = dpToPx(context, sideDividers.getBottom().getWidth());
                int start = dpToPx(context, sideDividers.getBottom().getStart());
                int end = dpToPx(context, sideDividers.getBottom().getEnd());
                drawBottom(child, c, parent, sideDividers.getBottom().getColor(), width, start, end);
            }
        }

    }

    private void drawBottom(View child, Canvas c, RecyclerView parent, @ColorInt int color, int width, int start, int end) {
        final int left, right;
        // A start of zero or less extends the bar left by its width, into the corner. A positive
        // start moves the left edge inward, and end works the same way on the right. Example:
        // width 2px, start 0, end 16px, child spanning 0..100 with no margins gives left -2 and
        // right 84.
        int startMove = start <= 0 ? -width : start;
        int endMove = end <= 0 ? width : -end;
        final RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
        left = child.getLeft() - params.leftMargin + startMove;
        right = child.getRight() + params.rightMargin + endMove;

        // The bar begins just below the bottom margin, inside the strip that the bottom offset
        // reserved, and is width pixels tall.
        int top = child.getBottom() + params.bottomMargin;
        int bottom = top + width;

        paint.setColor(color);
        c.drawRect(left, top, right, bottom, paint);
    }

    private void drawTop(View child, Canvas c, RecyclerView parent, @ColorInt int color, int width, int start, int end) {
        final int left, right;
        int startMove = start <= 0 ? -width : start;
        int endMove = end <= 0 ? width : -end;
        final RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
        left = child.getLeft() - params.leftMargin + startMove;
        right = child.getRight() + params.rightMargin + endMove;

        // The bar spans the width pixels above the outer edge of the top margin.
        int top = child.getTop() - params.topMargin;

        paint.setColor(color);
        c.drawRect(left, top - width, right, top, paint);
    }

    private void drawLeft(View child, Canvas c, RecyclerView parent, @ColorInt int color, int width, int start, int end) {
        final int top, bottom;
        // The same start/end rule is applied vertically here: start trims or extends the top end
        // of the bar, and end trims or extends the bottom end.
        int startMove = start <= 0 ? -width : start;
        int endMove = end <= 0 ? width : -end;
        final RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
        top = child.getTop() - params.topMargin + startMove;
        bottom = child.getBottom() + params.bottomMargin + endMove;

        // The bar ends at the outer edge of the left margin and reaches width pixels further left.
        int left = child.getLeft() - params.leftMargin;

        paint.setColor(color);
        c.drawRect(left - width, top, left, bottom, paint);
    }

    private void drawRight(View child, Canvas c, RecyclerView parent, @ColorInt int color, int width, int start, int end) {
        final int top, bottom;
        int startMove = start <= 0 ? -width : start;
        int endMove = end <= 0 ? width : -end;
        final RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
        top = child.getTop() - params.topMargin + startMove;
        bottom = child.getBottom() + params.bottomMargin + endMove;

        // The bar starts at the outer edge of the right margin and reaches width pixels further
        // right.
        int left = child.getRight() + params.rightMargin;

        paint.setColor(color);
        c.drawRect(left, top, left + width, bottom, paint);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) view.getLayoutParams();
        int pos = params.getViewLayoutPosition();

        SideDividers sideDividers = getDividers(pos);

        // Each enabled side gets an offset equal to its bar width in pixels; disabled sides get 0.
        // For example, an enabled bottom side 1dp wide on a screen with density 3 gives a bottom
        // offset of 3px.
        outRect.set(  sideDividers.getLeft().isEnabled()? dpToPx(context, sideDividers.getLeft().getWidth()):0,
                sideDividers.getTop().isEnabled()? dpToPx(context, sideDividers.getTop().getWidth()) :0,
                sideDividers.getRight().isEnabled()? dpToPx(context, sideDividers.getRight().getWidth()) :0,
                sideDividers.getBottom().isEnabled()? dpToPx(context, sideDividers.getBottom().getWidth()):0
        );
    }

    public int dpToPx(Context c, float dp) {
        // applyDimension returns a float and the cast truncates it. For example, 0.5dp at density
        // 1.5 gives 0.75, which becomes 0.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, c.getResources().getDisplayMetrics());
    }


    /**
     * Subclasses map a layout position to its four side styles. All four must be non-null, which
     * DividerBuilder.build ensures.
     */
    public abstract SideDividers getDividers(int position);
}
