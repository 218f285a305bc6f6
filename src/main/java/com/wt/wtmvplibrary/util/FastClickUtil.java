package com.wt.wtmvplibrary.util;

/**
 * Drops repeated taps. Despite its name, isFastClick() answers whether a tap may proceed.
 */
public class FastClickUtil {

    private static final long MIN_CLICK_DELAY_TIME = 500;
    /**
     * Time of the last accepted tap; it starts far enough back that the first tap always passes.
     */
    private static long lastClickTime = -MIN_CLICK_DELAY_TIME;

    /**
     * True when at least 500 ms have passed since the last accepted tap; that tap then becomes
     * the last one. False for a tap that comes sooner.
     */
    public static boolean isFastClick() {
        long now = System.currentTimeMillis();
        if (now - lastClickTime >= MIN_CLICK_DELAY_TIME) {
            lastClickTime = now;
            return true;
        }
        return false;
    }
}
