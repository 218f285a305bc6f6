/*
 * Stand-in for the old Weibo share SDK's WbShareHandler (com.sina.weibo.sdk is not served here).
 * There is no Weibo client to share through, so a share asked of this handler fails: the next
 * result the activity hands to doResultIntent reports it through onWbShareFail.
 */
package com.sina.weibo.sdk.share;

import android.app.Activity;
import android.content.Intent;

import com.sina.weibo.sdk.api.WeiboMultiMessage;

public class WbShareHandler {

    private boolean mShareFailed;

    public WbShareHandler(Activity activity) {
    }

    /** Nothing to register with; returns true. */
    public boolean registerApp() {
        return true;
    }

    public void setProgressColor(int color) {
    }

    public void shareMessage(WeiboMultiMessage message, boolean clientOnly) {
        mShareFailed = true;
    }

    public void doResultIntent(Intent data, WbShareCallback callback) {
        if (mShareFailed) {
            mShareFailed = false;
            callback.onWbShareFail();
        }
    }
}
