/*
 * Extends BaseView with success and message-carrying failure callbacks, one pair for getting a
 * code and one pair for checking it.
 */
package pro.calratra.fortyweeks.view;

import com.wt.wtmvplibrary.base.BaseView;

public interface VerifyCodeCheckView extends BaseView {
    void getVetrifyCodeError(String msg);
    void getVetrifyCodeSucc();
    void verifyCheckSucc();
    void verifyCheckFail(String msg);
}
