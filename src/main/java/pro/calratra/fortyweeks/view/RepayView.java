/*
 * Extends BaseView with an argument-free success callback and a message-carrying failure callback.
 */
package pro.calratra.fortyweeks.view;

import com.wt.wtmvplibrary.base.BaseView;

public interface RepayView extends BaseView {
    void repaySucc();
    void repayFail(String msg);
}
