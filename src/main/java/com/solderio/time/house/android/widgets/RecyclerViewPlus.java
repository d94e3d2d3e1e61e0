/*
 * Frame layout that wraps a RecyclerView inside a SmartRefreshLayout and switches among four
 * states: content, loading, error and empty. Each show method first calls resetViews and then
 * makes only its own view visible, so just one state shows at a time. List setup and the refresh
 * and load-more listeners pass straight through to the inner RecyclerView and refresh layout. The
 * retry button switches back to loading and then either calls the retry listener or starts a
 * refresh.
 */
package com.solderio.time.house.android.widgets;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.ralbetec.babybus.android.babytime.R;

public class RecyclerViewPlus extends FrameLayout {

    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.progress_bar)
    ProgressBar progressBar;
    @BindView(R.id.retry_btn)
    Button retryBtn;
    @BindView(R.id.empty_iv)
    ImageView emptyIv;
    @BindView(R.id.error_layout)
    ViewGroup errorLayout;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;

    public RecyclerViewPlus(@NonNull Context context) {
        super(context);
        initView();
    }

    public RecyclerViewPlus(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public RecyclerViewPlus(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView() {
        this.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.white));
        // The layout is attached to this frame before ButterKnife.bind, since binding finds the
        // ids among the inflated children.
        LayoutInflater.from(getContext()).inflate(R.layout.view_recycler_view_plus, this, true);
        ButterKnife.bind(this);
    }

    /**
     * Each show method calls this first, so the previous state's refresh, progress, error and empty
     * views are hidden before one is shown.
     */
    private void resetViews() {
        refreshLayout.setVisibility(INVISIBLE);
        progressBar.setVisibility(INVISIBLE);
        errorLayout.setVisibility(INVISIBLE);
        emptyIv.setVisibility(INVISIBLE);
        // Finishing both refresh and load-more stops any running indicator, so changing state
        // after a result also ends the pull animation.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
    }

    public void showError() {
        resetViews();
        errorLayout.setVisibility(VISIBLE);
    }

    public void showEmpty() {
        resetViews();
        emptyIv.setVisibility(VISIBLE);
    }

    public void showLoading() {
        resetViews();
        progressBar.setVisibility(VISIBLE);
    }

    public void showContent(boolean enableLoadmore) {
        resetViews();
        refreshLayout.setVisibility(VISIBLE);
        // Passing false sets the no-more-data flag, so load-more stops triggering. Passing true
        // clears a flag left over from an earlier page.
        refreshLayout.setNoMoreData(!enableLoadmore);
    }

    public RecyclerView getRecyclerView() {
        return recyclerView;
    }

    public void addItemDecoration(RecyclerView.ItemDecoration decoration) {
        recyclerView.addItemDecoration(decoration);
    }

    public void setLayoutManager(RecyclerView.LayoutManager layoutManager) {
        recyclerView.setLayoutManager(layoutManager);
    }

    public void setAdapter(RecyclerView.Adapter adapter) {
        recyclerView.setAdapter(adapter);
    }

    public SmartRefreshLayout getSmartRefreshLayout() {
        return refreshLayout;
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        refreshLayout.setOnRefreshListener(listener);
    }

    public void setOnLoadMoreListener(OnLoadMoreListener listener) {
        refreshLayout.setOnLoadMoreListener(listener);
    }

    public boolean isRefreshing() {
        return refreshLayout.isRefreshing();
    }

    public void autoRefresh() {
        refreshLayout.autoRefresh();
    }

    /**
     * Optional. When it is null, the retry button falls back to autoRefresh.
     */
    private RetryClickListener retryListener;

    public interface RetryClickListener {
        void onRetryClick(View view);
    }

    public void setRetryBtnClickListener(RetryClickListener retryListener) {
        this.retryListener = retryListener;
    }

    @OnClick(R.id.retry_btn)
    public void onRetryBtnClick(View view) {
        // Loading is shown before the callback so the error view disappears at once, whatever the
        // listener then does.
        showLoading();
        if (retryListener != null) {
            retryListener.onRetryClick(view);
        } else {
            // Without a listener, autoRefresh starts the refresh layout's own refresh, which
            // reaches any OnRefreshListener set through setOnRefreshListener.
            refreshLayout.autoRefresh();
        }
    }

    /**
     * Unlike the no-more-data flag set in showContent, this turns the load-more gesture off
     * altogether.
     */
    public void setEnableLoadmore(boolean enabled) {
        refreshLayout.setEnableLoadMore(enabled);
    }

    public void setEnableRefresh(boolean enabled) {
        refreshLayout.setEnableRefresh(enabled);
    }
}
