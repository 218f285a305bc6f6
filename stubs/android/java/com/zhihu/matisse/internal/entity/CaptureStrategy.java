/*
 * Stand-in for Matisse's CaptureStrategy (com.zhihu.matisse is not served here). The system picker
 * the stand-in opens takes no photos, so the strategy is only kept.
 */
package com.zhihu.matisse.internal.entity;

public class CaptureStrategy {

    public final boolean isPublic;
    public final String authority;

    public CaptureStrategy(boolean isPublic, String authority) {
        this.isPublic = isPublic;
        this.authority = authority;
    }
}
