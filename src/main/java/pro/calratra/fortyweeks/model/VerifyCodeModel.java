/*
 * Makes the same verification-code requests as VerifyCodeCheckModel, with the checks named
 * phoneCodeCheck and mailCodeCheck. The getters put msgType and either mobile or email into a new
 * map, and the checkers forward the caller's map. Every request is wrapped by QueryMapUtil with
 * its service constant and returned as an Observable for the presenter to subscribe to.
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

public class VerifyCodeModel extends BaseModel {

    /**
     * 获取验证码
     */
    public Observable<BaseResponse<List<String>>> getVetifyCode(String mobile, String msgType) {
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
        // The key is email even though the parameter is named mail, so the server receives the
        // fields email and msgType.
        Map<String, Object> params = new HashMap<>();
        params.put("msgType", msgType);
        params.put("email", mail);
        return NetworkManager.getApiService().getVerifyCodeByMail(
                QueryMapUtil.getInstance().getQueryMap(HttpConstants.SERVICE_GET_CODE_BY_MAIL, params));
    }


    /**
     * 邮箱验证码验证
     */
    public Observable<BaseResponse<List<String>>> mailCodeCheck(Map<String, Object> params) {
        return NetworkManager.getApiService().mailVetifyCodeCheck(
                QueryMapUtil.getInstance().getQueryMap(HttpConstants.SERVICE_VERIFY_MAIL_CODE, params));
    }


    /**
     * 手机验证码验证
     */
    public Observable<BaseResponse<List<String>>> phoneCodeCheck(Map<String, Object> params) {
        // The phone check uses the vetifyCodeCheck endpoint with SERVICE_VERIFY_CODE. Nothing is
        // added to the map here, so the caller's map must already hold the fields being checked.
        return NetworkManager.getApiService().vetifyCodeCheck(
                QueryMapUtil.getInstance().getQueryMap(HttpConstants.SERVICE_VERIFY_CODE, params));

    }
}
