/*
 * Declares the calls a list screen's status view must offer: switching among content, empty,
 * loading and error states, page-by-page loading and pull-to-refresh control.
 */
package com.solderio.time.house.android.loadretry;

import com.solderio.time.house.mob.page.PageInfo;

/**
 * 声明loadRetry View的实现接口
 */
public interface LoadRetryView {
    void showContent();
    void applyPageInfo(PageInfo pageInfo);
    void showEmpty();
    void showLoading();
    void loadMore();
    void stopLoadMore();
    void showError();
    void setRefreshEnabled(boolean enabled);
    void setRefreshing(boolean refresh);
}
