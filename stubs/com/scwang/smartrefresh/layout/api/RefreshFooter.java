// Stand-in for SmartRefreshLayout 1.x (not served): the footer shown below the content while loading more.
package com.scwang.smartrefresh.layout.api;

public interface RefreshFooter {
}
