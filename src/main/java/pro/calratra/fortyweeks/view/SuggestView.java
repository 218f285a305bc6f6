/*
 * Extends BaseView with an argument-free commit success callback and a message-carrying commit
 * failure callback.
 */
package pro.calratra.fortyweeks.view;

import com.wt.wtmvplibrary.base.BaseView;

public interface SuggestView extends BaseView {
    void commitSucc();
    void commitFail(String msg);

}
