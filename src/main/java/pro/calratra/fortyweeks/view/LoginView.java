/*
 * View callbacks for login: verification code request, login, WX login, user info fetch and WX
 * info. Only login and code requests have failure callbacks.
 */
package pro.calratra.fortyweeks.view;

import com.wt.wtmvplibrary.base.BaseView;
import com.wt.wtmvplibrary.ben.UserDataBean;
import com.wt.wtmvplibrary.ben.WXInfoBean;

public interface LoginView extends BaseView {
    void getVetrifyCodeSucc();

    void loginSucc(UserDataBean data);

    void loginFail(String error);

    void loginByWxSucc(UserDataBean data);

    void getUserInfoSucc(UserDataBean data, String msg);

    void getVetrifyCodeError(String error);

    void getWXInfoSucc(WXInfoBean data);
}
