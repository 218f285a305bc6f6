/*
 * Stand-in for the old Weibo share SDK's WbSdk (com.sina.weibo.sdk is not served here). There is
 * no Weibo client on this host, and the stand-in says so.
 */
package com.sina.weibo.sdk;

import android.content.Context;

import com.sina.weibo.sdk.auth.AuthInfo;

public final class WbSdk {

    private WbSdk() {
    }

    /** Nothing to set up: there is no Weibo client to talk to. */
    public static void install(Context context, AuthInfo authInfo) {
    }

    /** Always false: Weibo is not installed. */
    public static boolean isWbInstall(Context context) {
        return false;
    }
}
