/*
 * Stand-in for SmartRefreshLayout's SpinnerStyle (the library is not served here). The app only
 * names Translate: the header moves with the content.
 */
package com.scwang.smartrefresh.layout.constant;

public class SpinnerStyle {

    public static final SpinnerStyle Translate = new SpinnerStyle();

    private SpinnerStyle() {
    }
}
