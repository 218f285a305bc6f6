/*
 * Stand-in for SmartRefreshLayout's refresh listener (the library is not served here).
 * Written from the app's callers; only what they use.
 */
package com.scwang.smartrefresh.layout.listener;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

public interface OnRefreshListener {
    void onRefresh(RefreshLayout refreshLayout);
}
