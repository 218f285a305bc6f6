/*
 * Stand-in for Flexbox's FlexWrap (the support-library build of Flexbox is not served here).
 */
package com.google.android.flexbox;

public final class FlexWrap {

    /** A row that runs out of width continues on a new row. */
    public static final int WRAP = 1;

    private FlexWrap() {
    }
}
