/*
 * Submits a forgotten-password reset: the caller's map with its service constant is turned into a
 * request map by QueryMapUtil and sent through the API service, whose Observable is returned
 * without subscribing.
 */
package pro.calratra.fortyweeks.model;

import com.wt.wtmvplibrary.base.BaseModel;
import com.wt.wtmvplibrary.constants.HttpConstants;
import com.wt.wtmvplibrary.http.BaseResponse;
import com.wt.wtmvplibrary.http.NetworkManager;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import pro.calratra.fortyweeks.util.QueryMapUtil;

public class ForgetPasswordModel extends BaseModel{
    public Observable<BaseResponse<List<String>>> setForgetPassword(Map<String,Object> map) {
        return NetworkManager.getApiService().setForgetPassword(QueryMapUtil.getInstance().getQueryMap(HttpConstants.SERVICE_SET_FORGET_PASSWORD,map));
    }
}
