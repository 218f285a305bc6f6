/*
 * Wraps two address-write calls: each passes the caller's map with a service constant through the
 * shared QueryMapUtil instance and hands the built map to the API service, returning its
 * Observable untouched.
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

public class AddAddressModel extends BaseModel {

    /**
     * Subscription, threading and error handling are left to the caller, since nothing is
     * scheduled or subscribed here.
     */
    public Observable<BaseResponse<List<String>>> addAddress(Map<String,Object> map) {
        return NetworkManager.getApiService().addAddress(QueryMapUtil.getInstance().getQueryMap(HttpConstants.SERVICE_ADD_ADDRESS,map));
    }
    public Observable<BaseResponse<List<String>>> editAddress(Map<String,Object> map) {
        return NetworkManager.getApiService().editAddress(QueryMapUtil.getInstance().getQueryMap(HttpConstants.SERVICE_EDIT_ADDRESS,map));
    }
}
