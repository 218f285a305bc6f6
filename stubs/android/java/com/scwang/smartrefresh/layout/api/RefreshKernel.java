/*
 * Stand-in for SmartRefreshLayout's RefreshKernel (the library is not served here). The app only
 * receives it in RefreshHeader.onInitialized and calls nothing on it.
 */
package com.scwang.smartrefresh.layout.api;

public interface RefreshKernel {
}
