/*
 * Gives each grid cell a one-dp gap on its right and bottom edges, dropping the bottom gap for
 * cells in the last row and the right gap for cells in the last column. The cell's position and
 * the item count are not taken from the adapter. They are parsed from a "<count> <position>"
 * string tag on the item view. The row and column checks apply only to a GridLayoutManager, so
 * cells under any other layout manager get both gaps.
 */
package com.solderio.time.house.android.widgets;

import android.content.Context;
import android.graphics.Rect;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.View;

import com.velravan.android.device.DeviceUtils;

public class FaceDetectGridSpaceItemDecoration extends RecyclerView.ItemDecoration {

    private Context context;
    /**
     * One dp in pixels, computed once in the constructor and used for every side that gets a gap.
     */
    private int spacing;

    public FaceDetectGridSpaceItemDecoration(Context context) {
        this.context = context;
        spacing = DeviceUtils.dpToPx(this.context,1);
    }

    private boolean isRightColumn(RecyclerView parent, int pos, int spanCount,
                                  int childCount) {
        if (parent.getLayoutManager() instanceof GridLayoutManager) {
            // With spanCount 3, positions 2, 5 and 8 satisfy (pos + 1) % 3 == 0, so they are
            // treated as the last column.
            if ((pos + 1) % spanCount == 0) {// 如果是最后一列，则不需要绘制右边
                return true;
            }
        }
        return false;
    }

    private boolean isBottomRow(RecyclerView parent, int pos, int spanCount,
                                int childCount) {
        if (parent.getLayoutManager() instanceof GridLayoutManager) {
            // The last row starts at childCount minus the size of that row. With 7 items and 3
            // columns, 7 % 3 = 1, so only position 6 is in it. With 6 items the remainder is 0, so
            // a full row of 3 is used and positions 3 to 5 qualify.
            if (pos >= childCount - (childCount % spanCount == 0 ? spanCount : childCount % spanCount)) {// 如果是最后一行，则不需要绘制底部
                return true;
            }

        }
        return false;
    }

    private int getSpanCount(RecyclerView parent) {
        // 列数
        int spanCount = -1;
        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
        if (layoutManager instanceof GridLayoutManager) {
            spanCount = ((GridLayoutManager) layoutManager).getSpanCount();
        } else if (layoutManager instanceof StaggeredGridLayoutManager) {
            spanCount = ((StaggeredGridLayoutManager) layoutManager)
                    .getSpanCount();
        }
        return spanCount;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int spanCount = getSpanCount(parent);
        // The tag must be a String such as "7 6" (count first, then position). A null tag, or one
        // that does not split into exactly two tokens, leaves both values at 0. A non-numeric
        // token throws NumberFormatException, and a non-String tag throws ClassCastException.
        String tag = (String) view.getTag();
        int pos = 0;
        int childCount = 0;
        if (tag != null) {
            String[] split = tag.split(" ");
            if (split.length == 2) {
                childCount = Integer.parseInt(split[0]);
                pos = Integer.parseInt(split[1]);

            }

        }
        // The bottom row is tested first, so the bottom-right cell keeps its right gap and loses
        // only the bottom one.
        if (isBottomRow(parent, pos, spanCount, childCount)) {
            outRect.set(0, 0, spacing, 0);
        } else if (isRightColumn(parent, pos, spanCount, childCount)) {
            outRect.set(0, 0, 0, spacing);
        } else {
            outRect.set(0, 0, spacing, spacing);
        }
    }

}
