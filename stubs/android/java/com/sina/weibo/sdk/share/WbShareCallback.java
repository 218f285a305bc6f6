/*
 * Stand-in for the old Weibo share SDK's WbShareCallback (com.sina.weibo.sdk is not served here).
 */
package com.sina.weibo.sdk.share;

public interface WbShareCallback {

    void onWbShareSuccess();

    void onWbShareCancel();

    void onWbShareFail();
}
