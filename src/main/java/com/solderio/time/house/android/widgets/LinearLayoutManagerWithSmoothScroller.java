/*
 * Linear layout manager whose smooth scrolls stop with the target item aligned to the start edge
 * of the list, rather than scrolling only until the item is visible. The one-argument constructor
 * gives a vertical, non-reversed list.
 */
package com.solderio.time.house.android.widgets;

import android.content.Context;
import android.graphics.PointF;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.LinearSmoothScroller;
import android.support.v7.widget.RecyclerView;

public class LinearLayoutManagerWithSmoothScroller extends LinearLayoutManager {
  public LinearLayoutManagerWithSmoothScroller(Context context) {
    super(context, VERTICAL, false);
  }

  public LinearLayoutManagerWithSmoothScroller(Context context, int orientation, boolean reverseLayout) {
    super(context, orientation, reverseLayout);
  }

  @Override
  public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
    // A new scroller is created for each request, because a smooth scroller serves one target.
    RecyclerView.SmoothScroller smoothScroller = new PositionSmoothScroller(recyclerView.getContext());
    smoothScroller.setTargetPosition(position);
    startSmoothScroll(smoothScroller);
  }

  private class PositionSmoothScroller extends LinearSmoothScroller {

    public PositionSmoothScroller(Context context) {
      super(context);
    }

    @Override
    public PointF computeScrollVectorForPosition(int targetPosition) {
      // Direction comes from the outer manager, so orientation and reverseLayout are respected.
      return LinearLayoutManagerWithSmoothScroller.this
          .computeScrollVectorForPosition(targetPosition);
    }

    @Override
    protected int getVerticalSnapPreference() {
      return SNAP_TO_START;
    }

    @Override
    protected int getHorizontalSnapPreference() {
      return SNAP_TO_START;
    }
  }
}
