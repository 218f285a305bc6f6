/*
 * View callbacks for changing the phone: a verification code request and the phone change itself,
 * each with success or error.
 */
package pro.calratra.fortyweeks.view;

import com.wt.wtmvplibrary.base.BaseView;

public interface ChangePhoneView extends BaseView {
    void getVetrifyCodeSucc();

    void getVetrifyCodeError(String error);

    void changePhoneSucc();

    void changePhoneError(String error);
}
