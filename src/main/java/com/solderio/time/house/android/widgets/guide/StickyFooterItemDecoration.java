/*
 * Pushes the last item of a RecyclerView down with a top offset so it rests at the bottom when the
 * list is shorter than the view. getItemOffsets selects the last adapter position,
 * computeFooterOffset subtracts the vertical padding and the content height from the view's
 * height, and computeContentHeight sums the attached children before the footer plus the footer
 * itself.
 */
package com.solderio.time.house.android.widgets.guide;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

public class StickyFooterItemDecoration extends RecyclerView.ItemDecoration {

  @Override
  public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
    int position = parent.getChildAdapterPosition(view);
    int itemCount = parent.getAdapter().getItemCount();
    // Only the last adapter position gets an offset; every other item keeps a zero top.
    if (itemCount != RecyclerView.NO_POSITION && position == itemCount - 1 /* Check whether is the last item **/) {
      outRect.top = computeFooterOffset(parent, view, itemCount);

    }
  }

  private int computeFooterOffset(RecyclerView parent, View footer, int itemCount) {
    int offset = parent.getHeight() - parent.getPaddingTop() - parent.getPaddingBottom() - computeContentHeight(parent, footer, itemCount);
    // Clamped at 0 so content taller than the view adds no gap. Example: height 1000, padding 20
    // top and bottom, two 200-pixel rows and a 100-pixel footer give 1000 - 40 - 500 = 460.
    return offset < 0 ? 0 : offset;
  }

  private int computeContentHeight(RecyclerView parent, View footer, int itemCount) {
    // Only attached children are counted, so rows scrolled off screen are left out of the content
    // height.
    int children = Math.min(parent.getChildCount(), itemCount);
    int contentHeight = 0;
    for (int i = 0; i < children - 1; i++) { //不算入FooterView
      RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) parent.getChildAt(i).getLayoutParams();
      contentHeight += parent.getChildAt(i).getHeight() + layoutParams.topMargin + layoutParams.bottomMargin;
    }
    // footer view may not be measured yet, so measure and lay it out directly
    if (footer.getHeight() == 0) {
      measureAndLayout(footer, parent);
    }
    contentHeight += footer.getHeight();
    return contentHeight;
  }

  private void measureAndLayout(View child, ViewGroup parent) {
    if (child.getLayoutParams() == null) {
      ViewGroup.LayoutParams lp = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
          ViewGroup.LayoutParams.WRAP_CONTENT);
      child.setLayoutParams(lp);
    }
    int widthSpec = View.MeasureSpec.makeMeasureSpec(parent.getWidth(), View.MeasureSpec.EXACTLY);
    // The width is fixed to the parent's width and the height is unconstrained, so the footer
    // takes its natural height; laying it out at 0,0 then makes getHeight return that height.
    int heightSpec = View.MeasureSpec.makeMeasureSpec(parent.getHeight(), View.MeasureSpec.UNSPECIFIED);
    int childWidthSpec = ViewGroup.getChildMeasureSpec(widthSpec,
        parent.getPaddingLeft() + parent.getPaddingRight(),
        child.getLayoutParams().width);
    int childHeightSpec = ViewGroup.getChildMeasureSpec(heightSpec,
        parent.getPaddingTop() + parent.getPaddingBottom(),
        child.getLayoutParams().height);
    child.measure(childWidthSpec, childHeightSpec);
    child.layout(0, 0, child.getMeasuredWidth(), child.getMeasuredHeight());
  }

}
