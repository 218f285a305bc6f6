/*
 * View callbacks reporting whether setting a forgotten password succeeded or failed.
 */
package pro.calratra.fortyweeks.view;

import com.wt.wtmvplibrary.base.BaseView;

public interface ForgetPasswordView extends BaseView {
    void setForgetPasswordSucc();

    void setForgetPasswordFail(String error);
}
