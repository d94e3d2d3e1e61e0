/*
 * Tells whether the scrollable view currently supplied by a ScrollableContainer is scrolled to its
 * top, and passes fling velocities on to it. The view is fetched fresh from the container on every
 * call, so the container can change which child is active. isAtTop dispatches on the view's type
 * and answers true when no container is set or the view type is not handled. fling does nothing in
 * those cases. AdapterView (AbsListView for flings), ScrollView, RecyclerView and WebView are
 * handled.
 */
package com.ralbetec.babybus.core.service.widget;

import android.annotation.SuppressLint;
import android.os.Build;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.webkit.WebView;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ScrollView;

public class ScrollableHelper {

    /**
     * Captured once at construction; fling uses it to choose between two AbsListView calls.
     */
    private int sdkVersion;

    public ScrollableHelper() {
        sdkVersion = Build.VERSION.SDK_INT;
    }

    private ScrollableContainer scrollableContainer;

    public void setScrollableContainer(ScrollableContainer scrollableContainer) {
        this.scrollableContainer = scrollableContainer;
    }

    /**
     * Null until a container is set, or whenever the container itself returns null.
     */
    private View getScrollableView() {
        if (scrollableContainer == null) {
            return null;
        }

        return scrollableContainer.getView();
    }

    /**
     * A missing view and an unsupported type both count as at top, so callers carry on as if
     * nothing were scrolled.
     */
    public boolean isAtTop() {
        View scrollableView = getScrollableView();
        if (scrollableView == null) {
            Log.e("test", "You should call ScrollableHelper.setCurrentScrollableContainer() to set ScrollableContainer.");
            return true;
        }

        if (scrollableView instanceof AdapterView) {
            return isAdapterViewAtTop((AdapterView) scrollableView);
        } else if (scrollableView instanceof ScrollView) {
            return isScrollViewAtTop((ScrollView) scrollableView);
        } else if (scrollableView instanceof RecyclerView) {
            return isRecyclerViewAtTop((RecyclerView) scrollableView);
        } else if (scrollableView instanceof WebView) {
            return isWebViewAtTop((WebView) scrollableView);
        } else {
            Log.e("test", "scrollableView must be a instance of AdapterView|ScrollView|RecyclerView");
        }

        return true;
    }

    /**
     * Only a LinearLayoutManager or a subclass is understood; any other layout manager, or none,
     * yields false.
     */
    private boolean isRecyclerViewAtTop(RecyclerView scrollableView) {
        if (scrollableView != null) {
            RecyclerView.LayoutManager layoutManager = scrollableView.getLayoutManager();
            if (layoutManager instanceof LinearLayoutManager) {
                int firstVisibleItemPosition = ((LinearLayoutManager) layoutManager).findFirstVisibleItemPosition();
                View firstVisibleChildView = scrollableView.getChildAt(0);
                // No children, e.g. an empty adapter, counts as at top.
                if (firstVisibleChildView == null) {
                    return true;
                }
                // Both checks are needed: position 0 can be visible yet partly scrolled off, in
                // which case its top is negative.
                return (firstVisibleItemPosition) == 0 && firstVisibleChildView.getTop() == 0;
            }
        }

        return false;
    }

    /**
     * Same rule as for RecyclerView: getChildAt(0) is the first visible row, and it must be item 0
     * with its top edge at 0.
     */
    private boolean isAdapterViewAtTop(AdapterView scrollableView) {
        if (scrollableView != null) {
            int firstVisibleItemPosition = scrollableView.getFirstVisiblePosition();
            View firstVisibleChildView = scrollableView.getChildAt(0);
            if (firstVisibleChildView == null) {
                return true;
            }

            return (firstVisibleItemPosition) == 0 && firstVisibleChildView.getTop() == 0;
        }

        return false;
    }

    private boolean isScrollViewAtTop(ScrollView scrollableView) {
        // A negative scrollY, as during overscroll, still counts as at the top.
        return scrollableView != null && scrollableView.getScrollY() <= 0;
    }

    private boolean isWebViewAtTop(WebView scrollableView) {
        return scrollableView != null && scrollableView.getScrollY() <= 0;
    }

    /**
     * Supplies the view that isAtTop and fling act on.
     */
    public interface ScrollableContainer {
        View getView();
    }

    /**
     * NewApi lint is suppressed because the AbsListView.fling call is guarded by the sdkVersion
     * check.
     */
    @SuppressLint("NewApi")
    public void fling(int velocityY, int consumedX, int consumedY) {
        View scrollableView = getScrollableView();
        if (scrollableView instanceof AbsListView) {
            AbsListView absListView = (AbsListView) scrollableView;
            // AbsListView.fling exists from API 21; older versions fall back to smoothScrollBy,
            // whose two arguments are a distance and a duration, in that order.
            if (sdkVersion >= Build.VERSION_CODES.LOLLIPOP) {
                absListView.fling(velocityY);
            } else {
                absListView.smoothScrollBy(consumedX, consumedY);
            }

        } else if (scrollableView instanceof ScrollView) {
            ScrollView scrollView = (ScrollView) scrollableView;
            scrollView.fling(velocityY);

        } else if (scrollableView instanceof RecyclerView) {
            ((RecyclerView) scrollableView).fling(0, velocityY);
        } else if (scrollableView instanceof WebView) {
            ((WebView) scrollableView).flingScroll(0, velocityY);
        }
    }

}
