/*
 * Contract for views that can show a loading state, given a type and message, and dismiss it.
 */
package com.wt.wtmvplibrary.base;

public interface BaseView {
    void dismissLoading();

    void showLoading(int type, String msg);
}
