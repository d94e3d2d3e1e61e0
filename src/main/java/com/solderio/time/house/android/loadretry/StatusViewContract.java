/*
 * Declares a status view that switches among content, empty, loading and error states and lets the
 * last three views be replaced; their getters may return null.
 */
package com.solderio.time.house.android.loadretry;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

/**
 * 状态管理View实现接口
 */
public interface StatusViewContract {

    void showContent();
    void showEmpty();
    void showLoading();
    void showError();

    View getContentView();

    @Nullable
    View getEmptyView();

    @Nullable
    View getErrorView();

    @Nullable
    View getLoadingView();

    void setEmptyView(@NonNull View emptyView);

    void setErrorView(@NonNull View errorView);

    void setLoadingView(@NonNull View loadingView);
}
