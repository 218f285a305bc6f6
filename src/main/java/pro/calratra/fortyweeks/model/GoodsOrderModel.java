/*
 * Wraps the calls used when confirming a goods order: fetching the address list and placing an
 * order. Each method builds a query map through QueryMapUtil's singleton from a service constant
 * and any params, forwards it to NetworkManager's ApiService, and returns the Observable as is.
 * The two order methods share one service constant; they differ only in the ApiService method
 * called and the bean the reply is parsed into.
 */
package pro.calratra.fortyweeks.model;

import com.wt.wtmvplibrary.base.BaseModel;
import com.wt.wtmvplibrary.ben.AddressBean;
import com.wt.wtmvplibrary.ben.AliOrderBean;
import com.wt.wtmvplibrary.ben.WXOrderBean;
import com.wt.wtmvplibrary.constants.HttpConstants;
import com.wt.wtmvplibrary.http.BaseResponse;
import com.wt.wtmvplibrary.http.NetworkManager;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import pro.calratra.fortyweeks.util.QueryMapUtil;

public class GoodsOrderModel extends BaseModel {

    public Observable<BaseResponse<List<AddressBean>>> getAddressList() {
        return NetworkManager.getApiService().getAddressList(QueryMapUtil.getInstance().getQueryMap(HttpConstants.SERVICE_GET_ADDRESS_LIST));
    }

    public Observable<BaseResponse<WXOrderBean>> makeOrderByWx(Map<String, Object> params) {
        return NetworkManager.getApiService().makeOrderByWx(QueryMapUtil.getInstance().getQueryMap(HttpConstants.SERVICE_MAKE_ORDER,params));
    }

    public Observable<BaseResponse<AliOrderBean>> makeOrderByAli(Map<String, Object> params) {
        return NetworkManager.getApiService().makeOrderByAli(QueryMapUtil.getInstance().getQueryMap(HttpConstants.SERVICE_MAKE_ORDER,params));
    }
}
