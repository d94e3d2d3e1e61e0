package com.solderio.time.house.ui.browser;

import com.solderio.time.house.mob.page.PageInfo;

/**
 * What a paged list is told about a page load.
 */
public interface LoadMoreCallback {

    void onLoadStart();

    void onLoadFinished(PageInfo pageInfo);

    void onLoadFailed();

    /**
     * Number of items of the wrapped adapter, headers and footers not counted.
     */
    int getRealCount();
}
