package com.solderio.time.house.ui.browser;

import com.solderio.time.house.mob.page.PageInfo;

/**
 * Asked for the page after the one pageInfo describes.
 */
public interface OnLoadMoreListener {

    void onLoadMore(PageInfo pageInfo);
}
