/*
 * Stand-in for Matisse's CaptureStrategy (com.zhihu.matisse is not served here). The system picker
 * the stand-in opens takes no photos, so the strategy is only kept.
 */
package com.zhihu.matisse.internal.entity;

public class CaptureStrategy {

    public CaptureStrategy(boolean isPublic, String authority) {
    }
}
