/*
 * Stand-in for the old Weibo share SDK's AuthInfo (com.sina.weibo.sdk is not served here): the
 * app's Weibo key, redirect address and scope, handed to WbSdk.install.
 */
package com.sina.weibo.sdk.auth;

import android.content.Context;

public class AuthInfo {

    private final String mAppKey;
    private final String mRedirectUrl;
    private final String mScope;

    public AuthInfo(Context context, String appKey, String redirectUrl, String scope) {
        mAppKey = appKey;
        mRedirectUrl = redirectUrl;
        mScope = scope;
    }
}
