/*
 * Stand-in for SmartRefreshLayout's load-more listener (the library is not served here).
 * Written from the app's callers; only what they use.
 */
package com.scwang.smartrefresh.layout.listener;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

public interface OnLoadMoreListener {
    void onLoadMore(RefreshLayout refreshLayout);
}
