/*
 * Stand-in for SmartRefreshLayout's combined refresh and load-more listener (the library is not
 * served here). Written from the app's callers.
 */
package com.scwang.smartrefresh.layout.listener;

public interface OnRefreshLoadMoreListener extends OnRefreshListener, OnLoadMoreListener {
}
