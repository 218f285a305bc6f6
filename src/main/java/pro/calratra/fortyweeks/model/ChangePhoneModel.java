/*
 * Requests verification codes by phone or mail and submits phone or email changes. The two code
 * methods build a fresh map from their arguments, while the change methods forward the caller's
 * map; all pass through QueryMapUtil with a service constant and return the API service's
 * Observable.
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

public class ChangePhoneModel extends BaseModel {
    public Observable<BaseResponse<List<String>>> getVetifyCode(String mobile,String msgType) {
        // A new HashMap is built on each call with the keys msgType and mobile, so calls never
        // share parameter state.
        Map<String,Object> map=new HashMap<>();
        map.put("msgType",msgType);
        map.put("mobile",mobile);
        return NetworkManager.getApiService().getVerifyCode(QueryMapUtil.getInstance().getQueryMap(HttpConstants.SERVICE_GET_CODE,map));
    }
    /**
     * Like getVetifyCode, but sends the address under "email" to the mail code service.
     */
    public Observable<BaseResponse<List<String>>> getVerifyCodeByMail(String email,String msgType) {
        Map<String,Object> map=new HashMap<>();
        map.put("msgType",msgType);
        map.put("email",email);
        return NetworkManager.getApiService().getVerifyCodeByMail(QueryMapUtil.getInstance().getQueryMap(HttpConstants.SERVICE_GET_CODE_BY_MAIL,map));
    }
    /**
     * Unlike the code methods, the caller must fill the map, because nothing is added here.
     */
    public Observable<BaseResponse<List<String>>> changePhone(Map<String,Object> map) {
        return NetworkManager.getApiService().changePhone(QueryMapUtil.getInstance().getQueryMap(HttpConstants.SERVICE_CHANGE_PHONE,map));
    }
    public Observable<BaseResponse<List<String>>> changeEmail(Map<String,Object> map) {
        return NetworkManager.getApiService().changeEmail(QueryMapUtil.getInstance().getQueryMap(HttpConstants.SERVICE_CHANGE_EMAIL,map));
    }
}
