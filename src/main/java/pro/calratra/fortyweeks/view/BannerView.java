/*
 * View callbacks for banners and login: the banner list or an error, login user data or an error,
 * and user info with a token.
 */
package pro.calratra.fortyweeks.view;

import com.wt.wtmvplibrary.base.BaseView;
import com.wt.wtmvplibrary.ben.BannerListBean;
import com.wt.wtmvplibrary.ben.UserDataBean;

import java.util.List;

public interface BannerView  extends BaseView {
    void getBannerSucc(List<BannerListBean> data);

    void getBannerFail(String error);

    void loginSucc(UserDataBean data);

    void getUserInfoSucc(UserDataBean data, String token);

    void loginFail(String error);
}
