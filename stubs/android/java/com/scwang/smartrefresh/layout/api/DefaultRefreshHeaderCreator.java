/*
 * Stand-in for SmartRefreshLayout's default-header factory (the library is not served here). The
 * application may register one with SmartRefreshLayout.setDefaultRefreshHeaderCreator.
 */
package com.scwang.smartrefresh.layout.api;

import android.content.Context;

public interface DefaultRefreshHeaderCreator {
    RefreshHeader createRefreshHeader(Context context, RefreshLayout layout);
}
