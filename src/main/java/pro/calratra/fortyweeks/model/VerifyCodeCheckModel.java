/*
 * Requests and checks verification codes for phone and email. The two getters build a two-entry
 * map (msgType plus mobile or email), and the two checkers forward a map built by the caller. Each
 * request is tagged by QueryMapUtil with its own service constant before it reaches the shared API
 * service. VerifyCodeModel holds the same four requests: its getters are identical, and its
 * checkers differ only in name.
 */
package pro.calratra.fortyweeks.model;

import com.wt.wtmvplibrary.base.BaseModel;
import com.wt.wtmvplibrary.constants.HttpConstants;
import com.wt.wtmvplibrary.http.BaseResponse;
import com.wt.wtmvplibrary.http.NetworkManager;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import pro.calratra.fortyweeks.util.QueryMapUtil;

public class VerifyCodeCheckModel extends BaseModel {

    /**
     * 验证提交的验证码是否正确
     */
    public Observable<BaseResponse<List<String>>> vetifyCodeCheck(Map<String, Object> params) {
        return NetworkManager.getApiService().vetifyCodeCheck(
                QueryMapUtil.getInstance().getQueryMap(HttpConstants.SERVICE_VERIFY_CODE, params));

    }

    /**
     * 获取验证码
     */
    public Observable<BaseResponse<List<String>>> getVetifyCode(String mobile, String msgType) {
        // A fresh map is built on every call, so nothing from one request carries into the next. A
        // null mobile or msgType is stored as given, since HashMap accepts nulls.
        Map<String, Object> params = new HashMap<>();
        params.put("msgType", msgType);
        params.put("mobile", mobile);
        return NetworkManager.getApiService().getVerifyCode(
                QueryMapUtil.getInstance().getQueryMap(HttpConstants.SERVICE_GET_CODE, params));

    }

    /**
     * 邮箱获取验证码
     */
    public Observable<BaseResponse<List<String>>> getVerifyCodeByMail(String mail, String msgType) {
        Map<String, Object> params = new HashMap<>();
        params.put("msgType", msgType);
        // The key is email even though the parameter is named mail, so the server receives the
        // fields email and msgType.
        params.put("email", mail);
        return NetworkManager.getApiService().getVerifyCodeByMail(
                QueryMapUtil.getInstance().getQueryMap(HttpConstants.SERVICE_GET_CODE_BY_MAIL, params));

    }

    /**
     * 邮箱验证码是否正确
     */
    public Observable<BaseResponse<List<String>>> mailVetifyCodeCheck(Map<String, Object> params) {
        return NetworkManager.getApiService().mailVetifyCodeCheck(
                QueryMapUtil.getInstance().getQueryMap(HttpConstants.SERVICE_VERIFY_MAIL_CODE, params));

    }
}
