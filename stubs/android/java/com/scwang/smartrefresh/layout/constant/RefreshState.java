/*
 * Stand-in for SmartRefreshLayout's RefreshState (the library is not served here): the states the
 * stand-in layout goes through.
 */
package com.scwang.smartrefresh.layout.constant;

public enum RefreshState {
    None,
    PullDownToRefresh,
    PullUpToLoad,
    Refreshing,
    Loading,
    RefreshFinish
}
