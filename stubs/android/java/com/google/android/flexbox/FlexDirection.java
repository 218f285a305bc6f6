/*
 * Stand-in for Flexbox's FlexDirection (the support-library build of Flexbox is not served here).
 * The app only lays items out in rows.
 */
package com.google.android.flexbox;

public final class FlexDirection {

    /** Items go left to right. */
    public static final int ROW = 0;

    private FlexDirection() {
    }
}
