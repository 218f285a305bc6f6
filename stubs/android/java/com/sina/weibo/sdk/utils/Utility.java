/*
 * Stand-in for the old Weibo share SDK's Utility (com.sina.weibo.sdk is not served here).
 */
package com.sina.weibo.sdk.utils;

import java.util.UUID;

public final class Utility {

    private Utility() {
    }

    /** A fresh unique id for a shared object. */
    public static String generateGUID() {
        return UUID.randomUUID().toString().replace("-", "");
    }
}
