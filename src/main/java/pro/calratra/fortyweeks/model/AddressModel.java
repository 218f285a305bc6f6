/*
 * Fetches the address list and deletes an address, each by building a request map from a service
 * constant via QueryMapUtil and returning the API service's Observable.
 */
package pro.calratra.fortyweeks.model;

import com.wt.wtmvplibrary.base.BaseModel;
import com.wt.wtmvplibrary.ben.AddressBean;
import com.wt.wtmvplibrary.constants.HttpConstants;
import com.wt.wtmvplibrary.http.BaseResponse;
import com.wt.wtmvplibrary.http.NetworkManager;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import pro.calratra.fortyweeks.util.QueryMapUtil;

public class AddressModel extends BaseModel {

    /**
     * Uses the single-argument getQueryMap overload, so only the service constant goes in and the
     * caller supplies no parameters.
     */
    public Observable<BaseResponse<List<AddressBean>>> getAddressList() {
        return NetworkManager.getApiService().getAddressList(QueryMapUtil.getInstance().getQueryMap(HttpConstants.SERVICE_GET_ADDRESS_LIST));
    }
    public Observable<BaseResponse<List<String>>> deleteAddress(Map<String,Object> map) {
        return NetworkManager.getApiService().deleteAddress(QueryMapUtil.getInstance().getQueryMap(HttpConstants.SERVICE_DELETE_ADDRESS,map));
    }
}
