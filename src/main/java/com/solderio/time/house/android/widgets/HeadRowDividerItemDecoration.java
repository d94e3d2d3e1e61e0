/*
 * Divider decoration that changes only the first adapter item's offset. The base class sets the
 * divider size, and for that item the bottom value is split evenly above and below with no left or
 * right offset. For example, a bottom offset of 2 becomes 1 on top and 1 below, and 3 becomes 1
 * and 1 under integer division.
 */
package com.solderio.time.house.android.widgets;

import android.content.Context;
import android.graphics.Rect;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.RecyclerView;
import android.view.View;

public class HeadRowDividerItemDecoration extends DividerItemDecoration {

    public HeadRowDividerItemDecoration(Context context, int orientation) {
        super(context, orientation);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        // A view that has no adapter position returns -1 and keeps the base offsets.
        int childAdapterPosition = parent.getChildAdapterPosition(view);
        if (childAdapterPosition == 0) {
            outRect.set(0,outRect.bottom/2,0,outRect.bottom/2);
        }
    }
}
