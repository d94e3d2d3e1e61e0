/*
 * A RecyclerView that wraps a caller's adapter in a header/footer adapter and shows a load-status
 * footer. When scrolling stops on the last position, it asks an OnLoadMoreListener for the next
 * page. The loader reports back through LoadMoreCallback with onLoadStart, onLoadFinished and
 * onLoadFailed, which set the footer status and the loading and hasMore flags that gate the scroll
 * trigger. bindAdapter must run before the position getters, getRealAdapter, refreshData or
 * getRealCount, since they all dereference wrapperAdapter. pageInfo is passed to the listener and
 * replaced by each finished load.
 */
package com.solderio.time.house.android.loadretry;

import android.content.Context;
import android.os.Build;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.util.AttributeSet;

import com.solderio.time.house.mob.page.PageInfo;
import com.solderio.time.house.ui.browser.ARecyclerViewWithHeaderFooterAdapter;
import com.solderio.time.house.ui.browser.LoadMoreCallback;
import com.solderio.time.house.ui.browser.OnLoadMoreListener;
import com.solderio.time.house.ui.view.LoadMoreFooterView;
import com.solderio.time.house.ui.view.LoadStatusView;

public class LoadMoreRecyclerView extends RecyclerView implements LoadMoreCallback {
    private ARecyclerViewWithHeaderFooterAdapter wrapperAdapter;

    /**
     * Becomes true only through updateState with STATUS_LOADING, and while true it blocks
     * scroll-triggered loads.
     */
    private boolean loading = false;//是否正在加载事件
    /**
     * Set by onLoadFinished from the page info, and once false it stops scroll-triggered loads.
     */
    private boolean hasMore = true;//是否有更多数据
    private PageInfo pageInfo = new PageInfo();
    private OnLoadMoreListener loadMoreListener;
    private LoadStatusView footerView;

    public LoadMoreRecyclerView(@NonNull Context context) {
        super(context);
        init();
    }

    public LoadMoreRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            // Stops the view from splitting one multi-touch gesture across different children. The
            // check keeps the call off releases below API level 11.
            setMotionEventSplittingEnabled(false);
        }
        ((DefaultItemAnimator) getItemAnimator()).setSupportsChangeAnimations(false);
    }

    /**
     * A linear manager, including GridLayoutManager since it extends LinearLayoutManager, gives
     * its first visible position directly. A staggered grid fills one position per span and only
     * span 0's value is returned, so spans with {4, 5, 3} give 4. Other managers give 0.
     */
    public int getFirstVisiblePosition() {
        RecyclerView.LayoutManager layoutManager = wrapperAdapter.getLayoutManager();
        int position = 0;
        if (layoutManager instanceof LinearLayoutManager) {
            position = ((LinearLayoutManager) layoutManager).findFirstVisibleItemPosition();
        } else if (layoutManager instanceof StaggeredGridLayoutManager) {
            int[] firstPositions = new int[((StaggeredGridLayoutManager) layoutManager).getSpanCount()];
            ((StaggeredGridLayoutManager) layoutManager).findFirstVisibleItemPositions(firstPositions);
            if (firstPositions != null && firstPositions.length > 0) {
                position = firstPositions[0];
            }
        }
        return position;
    }

    /**
     * A staggered grid uses completely visible positions, so the last row must be fully shown, and
     * only span 0's value is returned. A linear manager counts partly visible items.
     */
    protected int getLastVisiblePosition() {
        RecyclerView.LayoutManager layoutManager = wrapperAdapter.getLayoutManager();
        int position = 0;
        if (layoutManager instanceof LinearLayoutManager) {
            position = ((LinearLayoutManager) layoutManager).findLastVisibleItemPosition();
        } else if (layoutManager instanceof StaggeredGridLayoutManager) {
            int[] lastPositions = new int[((StaggeredGridLayoutManager) layoutManager).getSpanCount()];
            ((StaggeredGridLayoutManager) layoutManager).findLastCompletelyVisibleItemPositions(lastPositions);
            if (lastPositions != null && lastPositions.length > 0) {
                position = lastPositions[0];
            }
        }
        return position;
    }

    /**
     * footerEnabled and any custom footer must be set before this call, since the footer is chosen
     * and added here. The default LoadMoreFooterView is created only while footerEnabled is true.
     */
    public void bindAdapter(RecyclerView.Adapter adapter,RecyclerView.LayoutManager layoutManager) {
        wrapperAdapter = new ARecyclerViewWithHeaderFooterAdapter(layoutManager, adapter){};
        super.setAdapter(wrapperAdapter);
        // The layout manager is taken back from the wrapper, so it is the one the wrapper was
        // built with.
        super.setLayoutManager(wrapperAdapter.getLayoutManager());
        if(footerEnabled) {
            footerView = new LoadMoreFooterView(getContext());
        }
        if (footerView != null) {
            wrapperAdapter.addFooterView(footerView.getView());
        }
        addOnScrollListener(new OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                int lastVisibleItemPosition = getLastVisiblePosition(); // 获取最后一个可见item的position
                // Requests are skipped while a load is in flight or after the last page.
                if(!loading && hasMore) {
                    switch (newState) {
                        case RecyclerView.SCROLL_STATE_IDLE://滚动停止
                            // The trigger needs the last visible position to equal the wrapper's
                            // last index. With 21 wrapper items, a load starts only when position
                            // 20 is last visible as scrolling goes idle.
                            if (lastVisibleItemPosition == wrapperAdapter.getItemCount() - 1) {
                                startLoadMore();
                            }
                            break;
                    }
                }
            }
        });
    }

    /**
     * Does not set loading itself. The flag turns on only when the loader calls onLoadStart, so a
     * listener that never calls it can be asked again on each idle scroll.
     */
    public void startLoadMore() {
        if (loadMoreListener != null) {
            loadMoreListener.onLoadMore(pageInfo);
        }
    }

    public PageInfo getPageInfo() {
        return pageInfo;
    }

    /**
     * Read only in bindAdapter, so a change after binding has no effect.
     */
    private boolean footerEnabled = true;

    public void setFooterEnabled(boolean footerEnabled) {
        this.footerEnabled = footerEnabled;
    }

    public RecyclerView.Adapter getRealAdapter() {
        return wrapperAdapter.getInnerAdapter();
    }


    public void setOnLoadMoreListener(OnLoadMoreListener onLoadMoreListener) {
        this.loadMoreListener = onLoadMoreListener;
    }

    /**
     * Replaces the footer and disables the default one. It must be called before bindAdapter for
     * the footer to be added to the wrapper.
     */
    public void setFootView(LoadStatusView loadStatusView) {
        this.footerView = loadStatusView;
        setFooterEnabled(false);
    }

    @Override
    public void onLoadFinished(PageInfo pageInfo) {
        // hasMore is reset only here, so after a last page only a later finished load or a direct
        // startLoadMore call can resume loading.
        hasMore = pageInfo.hasMore();
        setPageInfo(pageInfo);
        if (hasMore) {
            updateState(LoadStatusView.STATUS_MORE);
        } else {
            updateState(LoadStatusView.STATUS_EMPTY);
        }
    }

    public void setPageInfo(PageInfo pageInfo) {
        this.pageInfo = pageInfo;
    }

    @Override
    public void onLoadFailed() {
        // The footer shows the error state, and loading is cleared through updateState.
        updateState(LoadStatusView.STATUS_ERROR);
    }

    @Override
    public void onLoadStart() {
        updateState(LoadStatusView.STATUS_LOADING);
    }

    public void updateState(int status) {
        // Without a footer, only the loading flag changes.
        if (footerView != null) {
            footerView.setStatus(status);
        }
        // loading is true only for STATUS_LOADING, so a failure (STATUS_ERROR) clears it and a
        // later scroll can retry.
        loading = status == LoadStatusView.STATUS_LOADING ? true : false;
    }

    public void refreshData(){
        // Notifies the whole wrapper, including its headers and footers, not just the inner
        // adapter.
        wrapperAdapter.notifyDataSetChanged();
    }

    @Override
    public int getRealCount() {
        // Counts only the inner adapter's items, not the header or footer views.
        return wrapperAdapter.getRealItemCount();
    }
}
