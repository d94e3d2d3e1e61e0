/*
 * Looks up, hides and shows a ViewPager's child views by matching each child's tag against a page
 * position, and passes a few plain calls straight through to the pager. findChildByTag is the base
 * lookup, and findMediaViewByTag searches inside the child it returns. hideOtherChildren and
 * showAllChildren share the childrenHidden flag, so hiding happens once until showAllChildren
 * runs.
 */
package com.solderio.time.house.android.ui.record.detail;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;

import com.solderio.time.house.android.widgets.TouchExoPlayerView;
import com.github.chrisbanes.photoview.PhotoView;

import javax.annotation.Nullable;

/**
 * 通过tag来找到pager对应的view
 */
public class PagerChildManager {

  private ViewPager viewPager;

  /**
   * True between a hideOtherChildren call and the next showAllChildren; it stops a second hide
   * from running.
   */
  private boolean childrenHidden = false;

  public PagerChildManager(ViewPager viewPager) {
    this.viewPager = viewPager;
  }

  @Nullable
  public View findChildByTag(int position) {
    // With no pager there is nothing to search, so the result is null like a miss.
    if (viewPager == null) {
      return null;
    }
    int childCount = viewPager.getChildCount();
    View retView = null;
    for (int i = 0; i < childCount; i++) {
      View child = viewPager.getChildAt(i);
      // The int is boxed to an Integer, so only an Integer tag can match: a tag of 3L never equals
      // position 3. The first matching child wins.
      if (child.getTag().equals(position)) {
        retView = child;
        break;
      }
    }
    return retView;
  }

  @Nullable
  public View findMediaViewByTag(int position) {
    // The tagged child is cast to ViewGroup, so it must be a container.
    ViewGroup itemView = (ViewGroup) findChildByTag(position);
    if (itemView == null) {
      return null;
    }
    // Only direct children are scanned; the first photo or video view found is returned.
    for (int i = 0; i < itemView.getChildCount(); i++) {
      if (itemView.getChildAt(i) instanceof PhotoView) {
        return itemView.getChildAt(i);
      } else if (itemView.getChildAt(i) instanceof TouchExoPlayerView) {
        return itemView.getChildAt(i);
      }
    }
    return null;
  }

  public void hideOtherChildren(int position) {
    if (childrenHidden) {
      return;
    }
    childrenHidden = true;
    for (int i = 0; i < viewPager.getChildCount(); i++) {
      // Every child whose tag differs from position goes INVISIBLE, which keeps its space in the
      // layout.
      if (!(viewPager.getChildAt(i).getTag().equals(position))) {
        viewPager.getChildAt(i).setVisibility(View.INVISIBLE);
      }
    }
  }

  public void showAllChildren() {
    childrenHidden = false;
    for (int i = 0; i < viewPager.getChildCount(); i++) {
      viewPager.getChildAt(i).setVisibility(View.VISIBLE);
    }
  }

  public int getCurrentItem() {
    return viewPager.getCurrentItem();
  }

  public int getChildCount() {
    return viewPager.getChildCount();
  }

  public View getChildAt(int position) {
    return viewPager.getChildAt(position);
  }

  public void addChild(View view) {
    viewPager.addView(view);
  }

  public void removeChild(View view) {
    viewPager.removeView(view);
  }
}
