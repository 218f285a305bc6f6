/*
 * View callbacks reporting whether binding a phone number succeeded or failed.
 */
package pro.calratra.fortyweeks.view;

import com.wt.wtmvplibrary.base.BaseView;

public interface BindPhoneView extends BaseView {
    void bindPhoneSucc();

    void bindPhoneFail(String error);
}
