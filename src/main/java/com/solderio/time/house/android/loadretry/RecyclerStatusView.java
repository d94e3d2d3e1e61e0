/*
 * Wraps a pull-to-refresh layout around a load-more list and drives its state from a stream of
 * Resource values. onFinishInflate builds the child views and wires the refresh, retry, no-network
 * and scroll handlers. observeResources then maps each LOADING, SUCCESS, ERROR or other status
 * onto either full-page states or footer states. The choice rests on the list's shared PageInfo:
 * while it still has a next page, a load is treated as a load-more. The refreshTriggered flag
 * records whether the current load came from a pull gesture, so such a load keeps the refresh
 * spinner instead of showing the loading page.
 */
package com.solderio.time.house.android.loadretry;

import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.Observer;
import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import com.solderio.time.house.android.api.resp.PageInfoResp;
import com.solderio.time.house.android.vo.Resource;
import com.solderio.time.house.android.vo.Status;
import com.solderio.time.house.mob.page.PageInfo;
import com.solderio.time.house.ui.browser.OnLoadMoreListener;
import com.solderio.time.house.ui.view.LoadStatusView;
import com.solderio.time.house.ui.view.MessageMultipleStatusView;
import com.ralbetec.babybus.android.babytime.R;

/**
 * 支持下拉刷新，上拉加载等操作的回收利用的无限刷新列表视图状态管理View
 */
public class RecyclerStatusView extends MessageMultipleStatusView implements LoadRetryView {

    private OnLoadMoreListener loadMoreListener;
    private SwipeRefreshLayout.OnRefreshListener refreshListener;
    protected LoadMoreRecyclerView recyclerView;
    private SwipeRefreshLayout refreshLayout;
    protected LayoutInflater inflater;
    /**
     * Set by the pull gesture and cleared by the retry and no-network clicks, or by a SUCCESS
     * whose fetch is finished; it decides whether LOADING shows the full loading page.
     */
    private boolean refreshTriggered = false; // 是否通过下拉刷新触发刷新动作
    private StatusChangeListener statusListener;

    public RecyclerStatusView(Context context) {
        super(context, null);
    }

    public RecyclerStatusView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * The child views are created here, so recyclerView and refreshLayout are null until inflation
     * ends; setters below that use them without a null check must only be called afterwards.
     */
    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        inflater = LayoutInflater.from(getContext());
        // Inflated with attachToRoot false and then added by hand, so the same view can also be
        // registered as the content state through setContentView.
        View content = inflater.inflate(R.layout.message_recycler_view_layout, this, false);
        recyclerView = (LoadMoreRecyclerView)content.findViewById(R.id.swipe_target);
        refreshLayout = (SwipeRefreshLayout) content.findViewById(R.id.swipe_refresh_layout);
        addView(content);
        setContentView(content);

        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                if(refreshListener != null) {
                    // Set before the listener runs, so a LOADING value the listener emits at once
                    // already sees the flag and skips the full loading page.
                    refreshTriggered = true;
                    recyclerView.setPageInfo(new PageInfo()); // 刷新页数固定为第一页
                    refreshListener.onRefresh();
                }
            }
        });

        // Retry from the error page restarts at the first page through the load-more listener
        // rather than the refresh listener, and clears refreshTriggered so the next LOADING shows
        // the full loading page.
        setOnRetryClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if(loadMoreListener != null) {
                    refreshTriggered = false;
                    recyclerView.setPageInfo(new PageInfo());
                    loadMoreListener.onLoadMore(new PageInfo());
                }
            }
        });
        // Same first-page restart as the retry click, for the no-network page.
        setOnNoNetWorkClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if(loadMoreListener != null) {
                    refreshTriggered = false;
                    recyclerView.setPageInfo(new PageInfo()); // 刷新页数固定为第一页
                    loadMoreListener.onLoadMore(new PageInfo());
                }
            }
        });
        // Keeps pull-to-refresh enabled only while the first item is visible; for example, once
        // item 3 is the first visible one, a downward drag scrolls the list instead of refreshing.
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                if (recyclerView instanceof LoadMoreRecyclerView) {
                    // 处理fling的时候, recyclerView在非顶部仍然可下拉
                    if (((LoadMoreRecyclerView) recyclerView).getFirstVisiblePosition() == 0) {
                        refreshLayout.setEnabled(true);
                    } else {
                        refreshLayout.setEnabled(false);
                    }
                }
            }
        });
    }

    /**
     * Does nothing before inflation, when recyclerView is still null.
     */
    public void setLoadMoreEnabled(boolean loadMoreEnabled) {
        if (recyclerView != null) {
            recyclerView.setFooterEnabled(loadMoreEnabled);
        }
    }

    public void setAdapterAndLayoutManager(RecyclerView.Adapter adapter, RecyclerView.LayoutManager layoutManager) {
        recyclerView.bindAdapter(adapter, layoutManager);
    }

    public void addItemDecoration(RecyclerView.ItemDecoration itemDecoration) {
        recyclerView.addItemDecoration(itemDecoration);
    }

    public void setOnChangeListener(StatusChangeListener statusListener) {
        this.statusListener = statusListener;
    }

    /**
     * Every value must be a Resource, since each one is cast before handling; the observer follows
     * the fragment's lifecycle, so updates stop once the fragment is destroyed.
     */
    public void observeResources(Fragment fragment, LiveData liveData) {
        liveData.observe(fragment, new Observer() {
            @Override
            public void onChanged(@Nullable Object object) {
                handleResource((Resource) object);
            }

            public void handleResource(@Nullable Resource response) {
                // Null values are ignored and the view stays as it is.
                if (response == null) {
                    return;
                }
                Status status = response.status;
                // The list's own PageInfo is read and updated in place, so the hasNextPage value
                // set on SUCCESS decides how the next LOADING and ERROR are shown.
                PageInfo pageInfo = recyclerView.getPageInfo();
                switch (status) {
                    case LOADING:
                        if (statusListener != null) {
                            statusListener.onLoading(response);
                        }
                        // For example, after a SUCCESS whose PageInfoResp reported hasNextPage
                        // true, the following LOADING starts the footer's load-more instead of
                        // replacing the list.
                        if (pageInfo.hasNextPage()) { // 上拉加载更多
                            loadMore();
                            // 这里没有设置页面的状态
                        } else {
                            if (!refreshTriggered) { // 非下拉刷新导致加载, 都显示加载中
                                // showLoading also resets the list to a fresh PageInfo.
                                showLoading();
                            }
                            // 如果是下拉刷新引起的加载, 在底下的代码段setRefreshing(false)
                        }
                        break;
                    case SUCCESS:
                        setRefreshing(false); // 请求成功则结束刷新
                        // Only a PageInfoResp payload can report more pages; any other payload, or
                        // a missing one, ends paging, so a plain response turns further load-more
                        // off.
                        if (response.responseData != null && response.responseData.getData() instanceof PageInfoResp) {
                            pageInfo.setHasNextPage(((PageInfoResp) response.responseData.getData()).isHasNextPage());
                        } else {
                            pageInfo.setHasNextPage(false);
                        }
                        applyPageInfo(pageInfo); // 数据加载成功, 进行页面应用
                        if (statusListener != null) {
                            // Listeners receive refreshTriggered before it may be cleared below,
                            // so they can tell a pull refresh apart from other loads.
                            statusListener.onSuccess(response, pageInfo.hasNextPage(), refreshTriggered);
                        }
                        recyclerView.refreshData(); // 更新recyclerView
                        if (response.isFetchFinish()) {
                            // 这里只是status Success, 不是refresh操作真正完成, 所以用isFetchFinish
                            refreshTriggered = false; // 置位
                        }
                        break;

                    case ERROR:
                        setRefreshing(false);
                        // A failed load-more keeps the list and puts the footer into its error
                        // state; a failed first load replaces the list with the error page.
                        if (pageInfo.hasNextPage()) {
                            // 上拉加载更多, 展示错误状态
                            recyclerView.updateState(LoadStatusView.STATUS_ERROR);
                        } else {
                            showError();
                        }
                        if (statusListener != null) {
                            statusListener.onError(response);
                        }
                        break;
                    // Any other status only stops the spinner and reports idle.
                    default:
                        setRefreshing(false);
                        if (statusListener != null) {
                            statusListener.onIdle(response);
                        }
                        break;
                }
            }
        });
    }

    /**
     * 设置上拉触发的分页加载监听器 <br/>
     * @param loadMoreListener loadMore的监听器
     */
    public void setLoadMoreListener(OnLoadMoreListener loadMoreListener) {
        // Stored for the retry and no-network clicks and also handed to the list, which triggers
        // it on scroll; the view must already be inflated.
        this.loadMoreListener = loadMoreListener;
        this.recyclerView.setOnLoadMoreListener(loadMoreListener);
    }

    /**
     *
     * 设置下拉刷新监听器 <br/>
     * @param refreshListener 刷新监听器引用
     */
    public void setOnRefreshListener(SwipeRefreshLayout.OnRefreshListener refreshListener) {
        this.refreshListener = refreshListener;
    }

    @Override
    public void applyPageInfo(PageInfo pageInfo) {
        recyclerView.onLoadFinished(pageInfo);
        showContent2();
    }

    @Override
    public void showContent() {
        // 显示View
        super.showContent2();
    }

    @Override
    public void showEmpty() {
        super.showEmpty();
    }

    @Override
    public void showLoading() {
        // Every full-page loading state resets paging to a fresh PageInfo before the loading page
        // appears.
        recyclerView.setPageInfo(new PageInfo());
        super.showLoading();
    }

    @Override
    public void loadMore() {
        recyclerView.startLoadMore();
    }

    @Override
    public void setRefreshing(boolean refresh) {
        refreshLayout.setRefreshing(refresh);
    }

    @Override
    public void setRefreshEnabled(boolean refreshable) {
        refreshLayout.setEnabled(refreshable);
    }

    /**
     * 终止上拉加载动作,还原页面 <br/>
     */
    @Override
    public void stopLoadMore() {
        // Does nothing before inflation; otherwise it only refreshes the list data.
        if(recyclerView != null) {
            this.recyclerView.refreshData();
        }
    }

    public LoadMoreRecyclerView getLoadMoreRecyclerView() {
        return this.recyclerView;
    }

    public SwipeRefreshLayout getSwipeRefreshLayout() {
        return refreshLayout;
    }

    /**
     * The callbacks match the branches of observeResources: onLoading on LOADING, onSuccess after
     * paging is applied, onError after the error state is shown, and onIdle for any other status.
     */
    public interface StatusChangeListener {
        void onLoading(Resource response);
        void onSuccess(Resource response, boolean hasMoreData, boolean refreshTriggered);
        void onError(Resource response);
        void onIdle(Resource response);
    }
}
