/*
 * Stand-in for the old Weibo share SDK's WebpageObject (com.sina.weibo.sdk is not served here):
 * the web page a share points to.
 */
package com.sina.weibo.sdk.api;

import android.graphics.Bitmap;

public class WebpageObject {

    public String identify;
    public String title;
    public String description;
    public String actionUrl;
    public String defaultText;

    private Bitmap mThumbImage;

    public void setThumbImage(Bitmap bitmap) {
        mThumbImage = bitmap;
    }
}
