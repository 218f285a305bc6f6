package pro.calratra.fortyweeks.view;

import com.wt.wtmvplibrary.base.BaseView;

/**
 * Extends BaseView with paired success and failure callbacks for getting a code and for checking
 * it.
 */
public interface VerifyCodeView extends BaseView {
    void getVetrifyCodeSucc();
    void getVetrifyCodeError(String msg);
    void codeCheckFail(String s);
    void codeCheckSucc();
}
