/*
 * Supplies pages to a ViewPager and keeps the pages it removes so that later pages can reuse them.
 * instantiateItem asks the recycler for a scrap view and passes it to the subclass's getView, then
 * adds the result to the container. destroyItem detaches the page and files it back in the
 * recycler, keyed by its position. With one view type and type 0 for every position, only the
 * single scrap pile is used. notifyDataSetChanged scraps the active views before the pager
 * refreshes.
 */
package com.solderio.time.house.android.ui.adapter;

import android.os.Build;
import android.support.v4.view.PagerAdapter;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;

public abstract class RecyclingPagerAdapter extends PagerAdapter {

    /**
     * Built once in the constructor; it already has its pile layout before any page is created.
     */
    private final ViewRecycler recycler;

    public RecyclingPagerAdapter() {
        this(new ViewRecycler());
    }

    private RecyclingPagerAdapter(ViewRecycler recycler) {
        this.recycler = recycler;
        // This runs inside the constructor, so getViewTypeCount must not depend on subclass
        // fields. It returns 1 here, which makes the recycler use its single pile.
        recycler.setViewTypeCount(getViewTypeCount());
    }

    @Override
    public void notifyDataSetChanged() {
        // activeViews has length zero, so nothing moves to scrap here. The trim that follows then
        // removes every entry in every pile, so pages after a data change are built without reuse.
        this.recycler.scrapActiveViews();
        super.notifyDataSetChanged();
    }

    @Override
    public final Object instantiateItem(ViewGroup container, int position) {
        final int viewType = getItemViewType(position);
        final View view;
        if (viewType != INVALID_TYPE) {
            // A scrap view is taken out of its pile for this position, or null if the pile is
            // empty. getView must handle null by creating a new view.
            final View scrapView = this.recycler.getScrapView(position, viewType);
            view = getView(position, scrapView, container);
        } else {
            view = getView(position, null, container);
        }
        // The view must be in the container before it is returned, because isViewFromObject
        // compares the returned object with the pager's child views.
        container.addView(view);
        return view;
    }

    @Override
    public final void destroyItem(ViewGroup container, int position, Object object) {
        final View view = (View) object;
        container.removeView(view);
        // The type is recomputed from the position instead of being stored with the view. That
        // only works while getItemViewType depends on nothing but the position.
        final int viewType = getItemViewType(position);
        if (viewType != INVALID_TYPE) {
            // Stored under the page's position, so instantiateItem for the same position gets this
            // exact view back.
            this.recycler.addScrapView(view, position, viewType);
        }
    }

    private int getViewTypeCount() {
        return 1;
    }

    private final static int INVALID_TYPE = -1;//getItemViewType(int position) = 0，永恒为0

    @SuppressWarnings({"unused", "SameReturnValue"})
    private int getItemViewType(int position) {
        return 0;
    }

    protected abstract View getView(int position, View view, ViewGroup container);

    @Override
    public final boolean isViewFromObject(View view, Object object) {
        // instantiateItem returns the View itself as the page key, so identity comparison is
        // enough.
        return view == object;
    }

    /**
     * Holds detached pages in sparse arrays keyed by page position, one array per view type.
     * setViewTypeCount must run before any other method, or the piles are null.
     */
    public static class ViewRecycler {

        private final View[] activeViews = new View[0];
        private final int[] activeViewTypes = new int[0];

        /**
         * Returns the entry stored under the exact position if there is one. Otherwise it returns
         * the last entry, which is the one with the largest key because SparseArray keeps its keys
         * sorted. The chosen entry is always removed. With keys {2,5,7}: position 5 returns view
         * 5, position 4 returns view 7, and an empty pile returns null.
         */
        static View getScrapView(SparseArray<View> scrapViews, int position) {
            View result = null;
            final int size = scrapViews.size();
            if (size > 0) {
                for (int i = 0; i < size; i++) {
                    final int key = scrapViews.keyAt(i);
                    final View value = scrapViews.get(key);
                    if (key == position) {
                        result = value;
                        scrapViews.remove(key);
                        break;
                    }
                }
                if (result == null) {
                    final int index = size - 1;
                    result = scrapViews.valueAt(index);
                    scrapViews.remove(scrapViews.keyAt(index));
                }
            }
            return result;
        }

        private int viewTypeCount;
        private SparseArray<View>[] typedScrapViews;
        private SparseArray<View> scrapViews;

        /**
         * Rejects counts below 1 so the piles array always has a slot 0. Calling it again replaces
         * every pile, which drops any scrap views held so far.
         */
        public void setViewTypeCount(int viewTypeCount) {
            if (viewTypeCount < 1) {
                throw new IllegalArgumentException("Can't have a viewTypeCount < 1");
            }
            //noinspection unchecked
            SparseArray<View>[] scrapViews = new SparseArray[viewTypeCount];
            for (int i = 0; i < viewTypeCount; i++) {
                scrapViews[i] = new SparseArray<>();
            }
            this.viewTypeCount = viewTypeCount;
            // The single-type path reads this field directly and avoids the array lookup.
            this.scrapViews = scrapViews[0];
            this.typedScrapViews = scrapViews;
        }

        View getScrapView(int position, int viewType) {
            if (this.viewTypeCount == 1) {
                return getScrapView(this.scrapViews, position);
            } else {
                int whichScrap = viewType;
                // An out-of-range type gives null, so the caller inflates a new view.
                if (whichScrap < 0 || whichScrap >= this.typedScrapViews.length) {
                    return null;
                }
                return getScrapView(this.typedScrapViews[whichScrap], position);
            }
        }

        void addScrapView(View view, int position, int viewType) {
            if (this.viewTypeCount == 1) {
                // put replaces any view already held for this position, so each pile keeps at most
                // one view per page.
                this.scrapViews.put(position, view);
            } else {
                this.typedScrapViews[viewType].put(position, view);
            }
            if (Build.VERSION.SDK_INT >= 14) {
                // The accessibility delegate is cleared before reuse; setAccessibilityDelegate
                // exists from API 14.
                view.setAccessibilityDelegate(null);
            }
        }

        @SuppressWarnings("unused")
        void scrapActiveViews() {
            final View[] activeViews = this.activeViews;
            final int[] activeViewTypes = this.activeViewTypes;
            final boolean multipleScraps = this.viewTypeCount > 1;

            SparseArray<View> scrapViews = this.scrapViews;
            // Runs backwards over active slots and clears each one. A view moves to the pile for
            // its type only when that type is non-negative, keyed by its slot index.
            for (int i = activeViews.length - 1; i >= 0; i--) {
                final View victim = activeViews[i];
                if (victim != null) {
                    final int whichScrap = activeViewTypes[i];

                    activeViews[i] = null;
                    activeViewTypes[i] = INVALID_TYPE;

                    if (isValidViewType(whichScrap)) {
                        if (multipleScraps) {
                            scrapViews = this.typedScrapViews[whichScrap];
                        }
                        scrapViews.put(i, victim);
                        if (Build.VERSION.SDK_INT >= 14) {
                            victim.setAccessibilityDelegate(null);
                        }
                    }
                }
            }
            trimScrapHeap();
        }

        /**
         * Trims each pile to no more than activeViews.length entries by removing from the high-key
         * end. Example: a pile of 4 with 0 active views has an excess of 4, so every entry is
         * removed. A negative excess removes nothing.
         */
        private void trimScrapHeap() {
            final int childCount = this.activeViews.length;
            final int typeCount = this.viewTypeCount;
            final SparseArray<View>[] typedScrapViews = this.typedScrapViews;

            for (int i = 0; i < typeCount; i++) {
                final SparseArray<View> scrapPile = typedScrapViews[i];
                final int scrapCount = scrapPile.size();
                final int excess = scrapCount - childCount;
                // drop the excess views from the end of the pile
                int lastIndex = scrapCount - 1;
                for (int j = 0; j < excess; j++) {
                    scrapPile.remove(scrapPile.keyAt(lastIndex--));
                }
            }
        }

        boolean isValidViewType(int viewType) {
            return viewType >= 0;
        }
    }
}
