package com.wt.wtmvplibrary.util;

import android.content.Context;

/**
 * Screen sizes and unit conversion.
 */
public class DisplayUtil {

    /**
     * dp to px, rounded: 23dp at density 3 gives 69px.
     */
    public static int dip2px(Context context, float dp) {
        float density = context.getResources().getDisplayMetrics().density;
        return (int) (dp * density + 0.5f);
    }

    /**
     * Width of the window now, in px.
     */
    public static int getWindowWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    /**
     * Height of the window now, in px.
     */
    public static int getWindowHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }
}
