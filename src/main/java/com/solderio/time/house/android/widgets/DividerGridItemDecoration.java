/*
 * Reserves room right of and below each cell in getItemOffsets and paints the divider into that
 * room in onDraw. Both ask isLastColumn, so the last column gets no right-hand gap. Under any
 * layout manager other than GridLayoutManager, every item counts as a last column.
 */
package com.solderio.time.house.android.widgets;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Draws a divider to the right of and under every cell of a grid, except right of the last
 * column. The divider's size is the drawable's intrinsic width/height (1 px when it has none).
 */
public class DividerGridItemDecoration extends RecyclerView.ItemDecoration {

    private Drawable divider;

    public DividerGridItemDecoration(Context context) {
        // A ColorDrawable has no intrinsic size, so this default divider is drawn 1 px thick by
        // the helpers below.
        divider = new ColorDrawable(0xFFE5E5E5);
    }

    /**
     * Must not be null: the size helpers and onDraw call into the drawable without checking.
     */
    public void setDivider(Drawable divider) {
        this.divider = divider;
    }

    private int dividerWidth() {
        return Math.max(divider.getIntrinsicWidth(), 1);
    }

    private int dividerHeight() {
        return Math.max(divider.getIntrinsicHeight(), 1);
    }

    private int spanCount(RecyclerView parent) {
        RecyclerView.LayoutManager lm = parent.getLayoutManager();
        return lm instanceof GridLayoutManager ? ((GridLayoutManager) lm).getSpanCount() : 1;
    }

    private boolean isLastColumn(RecyclerView parent, View view) {
        RecyclerView.LayoutManager lm = parent.getLayoutManager();
        if (lm instanceof GridLayoutManager) {
            GridLayoutManager.LayoutParams lp = (GridLayoutManager.LayoutParams) view.getLayoutParams();
            // A cell ends the row when its span reaches the span count; with 3 spans, an item at
            // index 1 of size 2 gives 1 + 2 = 3, so it is last.
            return lp.getSpanIndex() + lp.getSpanSize() >= spanCount(parent);
        }
        return true;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        outRect.set(0, 0, isLastColumn(parent, view) ? 0 : dividerWidth(), dividerHeight());
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) child.getLayoutParams();
            int bottom = child.getBottom() + lp.bottomMargin;
            divider.setBounds(child.getLeft() - lp.leftMargin, bottom,
                child.getRight() + lp.rightMargin + dividerWidth(), bottom + dividerHeight());
            divider.draw(c);
            if (!isLastColumn(parent, child)) {
                int right = child.getRight() + lp.rightMargin;
                divider.setBounds(right, child.getTop() - lp.topMargin, right + dividerWidth(), bottom);
                divider.draw(c);
            }
        }
    }
}
