/*
 * Covers sign-in: requesting a verification code, logging in, fetching WeChat OAuth access-token
 * data, and reading a user's info. Every server call builds its query map through QueryMapUtil's
 * singleton. The exception is getWXInfo, which sends raw string params to a fixed WeChat address
 * and gets a bare WXInfoBean with no BaseResponse wrapper.
 */
package pro.calratra.fortyweeks.model;

import com.wt.wtmvplibrary.base.BaseModel;
import com.wt.wtmvplibrary.ben.UserDataBean;
import com.wt.wtmvplibrary.ben.WXInfoBean;
import com.wt.wtmvplibrary.constants.HttpConstants;
import com.wt.wtmvplibrary.http.BaseResponse;
import com.wt.wtmvplibrary.http.NetworkManager;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import pro.calratra.fortyweeks.util.QueryMapUtil;

public class LoginModel extends BaseModel {

    /**
     * Builds its own params map, putting type under msgType and phone under mobile, so callers
     * pass plain strings instead of a map.
     */
    public Observable<BaseResponse<List<String>>> getVetifyCode(String phone, String type) {
        Map<String, Object> params = new HashMap<>();
        params.put("msgType", type);
        params.put("mobile", phone);

        return NetworkManager.getApiService().getVerifyCode(QueryMapUtil.getInstance().getQueryMap(HttpConstants.SERVICE_GET_CODE,params));
    }

    public Observable<BaseResponse<UserDataBean>> login(Map<String, Object> params) {
        return NetworkManager.getApiService().login(QueryMapUtil.getInstance().getQueryMap(HttpConstants.SERVICE_LOGIN,params));
    }

    public Observable<WXInfoBean> getWXInfo(Map<String, String> params) {
        return NetworkManager.getApiService().getWXInfo("https://api.weixin.qq.com/sns/oauth2/access_token",params);
    }

    /**
     * Sends exactly the request login sends, with the same service constant and ApiService method;
     * the two differ only in the params callers put in.
     */
    public Observable<BaseResponse<UserDataBean>> loginByWx(Map<String, Object> params) {
        return NetworkManager.getApiService().login(QueryMapUtil.getInstance().getQueryMap(HttpConstants.SERVICE_LOGIN,params));

    }

    /**
     * Uses the getQueryMap overload that takes uid and plat directly rather than a params map.
     */
    public Observable<BaseResponse<UserDataBean>> getUserInfo(String uid, String plat) {
        return NetworkManager.getApiService().getUserInfo(QueryMapUtil.getInstance().getQueryMap(HttpConstants.SERVICE_GET_USER_INFO,uid,plat));
    }
}
