// Stand-in for SmartRefreshLayout 1.x (not served): hosts one content child, lets the user pull it down to refresh
// (or up at its end to load more) with a plain text header/footer, and calls the refresh, load-more and
// multi-purpose listeners; finishRefresh/finishLoadMore move it back.
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnMultiPurposeListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public class SmartRefreshLayout extends FrameLayout implements RefreshLayout {

    private static final float DRAG_RATE = 0.5f;

    private RefreshState mState = RefreshState.None;
    private boolean mEnableRefresh = true;
    private boolean mEnableLoadMore = false;
    private boolean mNoMoreData = false;
    private int mHeaderHeight;
    private int mFooterHeight;
    private int mSpinner;

    private OnRefreshListener mRefreshListener;
    private OnLoadMoreListener mLoadMoreListener;
    private OnMultiPurposeListener mMultiPurposeListener;

    private final TextHeader mHeader;
    private final TextFooter mFooter;
    private final int mTouchSlop;
    private float mTouchY;
    private boolean mDragging;

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        mHeaderHeight = dp(100);
        mFooterHeight = dp(60);
        // These plain TextViews only show status text, unlike the library's default header and
        // footer, which are animated views.
        mHeader = new TextHeader(context);
        mFooter = new TextFooter(context);
        addView(mHeader, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, mHeaderHeight, Gravity.TOP));
        addView(mFooter, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, mFooterHeight, Gravity.BOTTOM));
        moveSpinner(0);
    }

    private int dp(float value) {
        return (int) (value * getResources().getDisplayMetrics().density + 0.5f);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        moveSpinner(0);
    }

    private View getContent() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child != mHeader && child != mFooter) return child;
        }
        return null;
    }

    // ---- settings ----

    /** Header height in dp. */
    public SmartRefreshLayout setHeaderHeight(float heightDp) {
        mHeaderHeight = dp(heightDp);
        mHeader.getLayoutParams().height = mHeaderHeight;
        mHeader.requestLayout();
        moveSpinner(mSpinner);
        return this;
    }

    /** Footer height in dp. */
    public SmartRefreshLayout setFooterHeight(float heightDp) {
        mFooterHeight = dp(heightDp);
        mFooter.getLayoutParams().height = mFooterHeight;
        mFooter.requestLayout();
        moveSpinner(mSpinner);
        return this;
    }

    public SmartRefreshLayout setEnableRefresh(boolean enabled) {
        mEnableRefresh = enabled;
        return this;
    }

    public SmartRefreshLayout setEnableLoadMore(boolean enabled) {
        mEnableLoadMore = enabled;
        return this;
    }

    /** With no more data, pulling up shows "no more" and asks nothing. */
    public SmartRefreshLayout setNoMoreData(boolean noMoreData) {
        mNoMoreData = noMoreData;
        mFooter.setText(noMoreData ? "没有更多数据了" : "上拉加载更多");
        return this;
    }

    public SmartRefreshLayout setOnRefreshListener(OnRefreshListener listener) {
        mRefreshListener = listener;
        return this;
    }

    public SmartRefreshLayout setOnLoadMoreListener(OnLoadMoreListener listener) {
        mLoadMoreListener = listener;
        mEnableLoadMore = mEnableLoadMore || listener != null;
        return this;
    }

    public SmartRefreshLayout setOnMultiPurposeListener(OnMultiPurposeListener listener) {
        mMultiPurposeListener = listener;
        return this;
    }

    // ---- state ----

    @Override
    public RefreshState getState() {
        return mState;
    }

    @Override
    public boolean isRefreshing() {
        return mState == RefreshState.Refreshing;
    }

    @Override
    public boolean isLoading() {
        return mState == RefreshState.Loading;
    }

    private void notifyStateChanged(RefreshState state) {
        RefreshState old = mState;
        if (old == state) return;
        mState = state;
        switch (state) {
            case PullDownToRefresh:
                mHeader.setText("下拉刷新");
                break;
            case ReleaseToRefresh:
                mHeader.setText("释放立即刷新");
                break;
            case Refreshing:
                mHeader.setText("正在刷新…");
                break;
            case Loading:
                mFooter.setText("正在加载…");
                break;
            default:
                break;
        }
        if (mMultiPurposeListener != null) mMultiPurposeListener.onStateChanged(this, old, state);
    }

    public boolean autoRefresh() {
        if (mState != RefreshState.None || !mEnableRefresh) return false;
        // The header opens at once and the refresh listeners run before this returns, unlike the
        // library, which animates the header open after a short delay and only then starts the
        // refresh.
        moveSpinner(mHeaderHeight);
        startRefresh();
        return true;
    }

    public boolean autoLoadMore() {
        if (mState != RefreshState.None || !mEnableLoadMore || mNoMoreData) return false;
        startLoadMore();
        return true;
    }

    private void startRefresh() {
        notifyStateChanged(RefreshState.Refreshing);
        if (mMultiPurposeListener != null) {
            mMultiPurposeListener.onHeaderStartAnimator(mHeader, mHeaderHeight, mHeaderHeight * 2);
        }
        if (mRefreshListener != null) mRefreshListener.onRefresh(this);
        if (mMultiPurposeListener != null) mMultiPurposeListener.onRefresh(this);
    }

    private void startLoadMore() {
        notifyStateChanged(RefreshState.Loading);
        moveSpinner(-mFooterHeight);
        if (mMultiPurposeListener != null) {
            mMultiPurposeListener.onFooterStartAnimator(mFooter, mFooterHeight, mFooterHeight * 2);
        }
        if (mLoadMoreListener != null) mLoadMoreListener.onLoadMore(this);
        if (mMultiPurposeListener != null) mMultiPurposeListener.onLoadMore(this);
    }

    public SmartRefreshLayout finishRefresh() {
        return finishRefresh(true);
    }

    /**
     * Everything here runs in one call: the state passes through RefreshFinish straight to None
     * and the header snaps shut, so the result text is never left on screen, unlike the library,
     * which holds the finished header briefly and animates it away.
     */
    public SmartRefreshLayout finishRefresh(boolean success) {
        if (mState == RefreshState.Refreshing) {
            notifyStateChanged(RefreshState.RefreshFinish);
            if (mMultiPurposeListener != null) mMultiPurposeListener.onHeaderFinish(mHeader, success);
            mHeader.setText(success ? "刷新完成" : "刷新失败");
            moveSpinner(0);
            notifyStateChanged(RefreshState.None);
        }
        return this;
    }

    public SmartRefreshLayout finishLoadMore() {
        return finishLoadMore(true);
    }

    public SmartRefreshLayout finishLoadMore(boolean success) {
        if (mState == RefreshState.Loading) {
            notifyStateChanged(RefreshState.LoadFinish);
            if (mMultiPurposeListener != null) mMultiPurposeListener.onFooterFinish(mFooter, success);
            moveSpinner(0);
            notifyStateChanged(RefreshState.None);
            setNoMoreData(mNoMoreData);
        }
        return this;
    }

    // ---- moving ----

    private void moveSpinner(int spinner) {
        // Every move is instant, including the returns after a release or a finish, unlike the
        // library, which animates the header, footer and content between positions.
        mSpinner = spinner;
        View content = getContent();
        if (content != null) content.setTranslationY(spinner);
        mHeader.setTranslationY(spinner - mHeaderHeight);
        mFooter.setTranslationY(mFooterHeight + Math.min(0, spinner));
        mHeader.setVisibility(spinner > 0 ? VISIBLE : INVISIBLE);
        mFooter.setVisibility(spinner < 0 ? VISIBLE : INVISIBLE);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        View content = getContent();
        if (content == null || mState != RefreshState.None) return super.onInterceptTouchEvent(ev);
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mTouchY = ev.getY();
                mDragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                float dy = ev.getY() - mTouchY;
                if (dy > mTouchSlop && mEnableRefresh && !content.canScrollVertically(-1)) {
                    mDragging = true;
                } else if (dy < -mTouchSlop && mEnableLoadMore && !mNoMoreData && !content.canScrollVertically(1)) {
                    mDragging = true;
                }
                break;
            default:
                break;
        }
        return mDragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (!mDragging) return super.onTouchEvent(ev);
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_MOVE: {
                // The offset is a straight half of the finger distance with no upper bound, unlike
                // the library, which damps the pull past the header height and stops it at its
                // maximum drag height; here the offset can pass the maxDragHeight reported to
                // listeners.
                int offset = (int) ((ev.getY() - mTouchY) * DRAG_RATE);
                if (offset >= 0 && mEnableRefresh) {
                    moveSpinner(offset);
                    notifyStateChanged(offset >= mHeaderHeight ? RefreshState.ReleaseToRefresh : RefreshState.PullDownToRefresh);
                    if (mMultiPurposeListener != null) {
                        mMultiPurposeListener.onHeaderPulling(mHeader, offset / (float) mHeaderHeight, offset,
                                mHeaderHeight, mHeaderHeight * 2);
                    }
                } else if (offset < 0 && mEnableLoadMore) {
                    moveSpinner(offset);
                    notifyStateChanged(-offset >= mFooterHeight ? RefreshState.ReleaseToLoad : RefreshState.PullUpToLoad);
                    if (mMultiPurposeListener != null) {
                        mMultiPurposeListener.onFooterPulling(mFooter, -offset / (float) mFooterHeight, -offset,
                                mFooterHeight, mFooterHeight * 2);
                    }
                }
                return true;
            }
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL: {
                mDragging = false;
                RefreshState state = mState;
                if (state == RefreshState.ReleaseToRefresh && ev.getActionMasked() == MotionEvent.ACTION_UP) {
                    if (mMultiPurposeListener != null) {
                        mMultiPurposeListener.onHeaderReleased(mHeader, mHeaderHeight, mHeaderHeight * 2);
                    }
                    moveSpinner(mHeaderHeight);
                    startRefresh();
                } else if (state == RefreshState.ReleaseToLoad && ev.getActionMasked() == MotionEvent.ACTION_UP) {
                    if (mMultiPurposeListener != null) {
                        mMultiPurposeListener.onFooterReleased(mFooter, mFooterHeight, mFooterHeight * 2);
                    }
                    startLoadMore();
                } else {
                    if (mMultiPurposeListener != null && mSpinner > 0) {
                        // Releasing is reported once with zero percent and offset, unlike the
                        // library, which reports it on each frame as the header or footer slides
                        // back.
                        mMultiPurposeListener.onHeaderReleasing(mHeader, 0, 0, mHeaderHeight, mHeaderHeight * 2);
                    } else if (mMultiPurposeListener != null && mSpinner < 0) {
                        mMultiPurposeListener.onFooterReleasing(mFooter, 0, 0, mFooterHeight, mFooterHeight * 2);
                    }
                    moveSpinner(0);
                    notifyStateChanged(RefreshState.None);
                }
                return true;
            }
            default:
                return true;
        }
    }

    /** The plain header: one line of text. */
    static class TextHeader extends TextView implements RefreshHeader {
        TextHeader(Context context) {
            super(context);
            setGravity(Gravity.CENTER);
            setText("下拉刷新");
        }
    }

    /** The plain footer: one line of text. */
    static class TextFooter extends TextView implements RefreshFooter {
        TextFooter(Context context) {
            super(context);
            setGravity(Gravity.CENTER);
            setText("上拉加载更多");
        }
    }
}
