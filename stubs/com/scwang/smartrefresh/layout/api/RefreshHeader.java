// Stand-in for SmartRefreshLayout 1.x (not served): the header shown above the content while pulling and refreshing.
package com.scwang.smartrefresh.layout.api;

public interface RefreshHeader {
}
