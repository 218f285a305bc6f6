/*
 * Backs an order list screen: a paged order list, payment data for two payment channels, and
 * confirming receipt. Each method adds a HttpConstants service name to the caller's map through
 * QueryMapUtil and calls the matching API service method.
 */
package pro.calratra.fortyweeks.model;

import com.wt.wtmvplibrary.base.BaseModel;
import com.wt.wtmvplibrary.ben.AliOrderBean;
import com.wt.wtmvplibrary.ben.OrderListBean;
import com.wt.wtmvplibrary.ben.WXOrderBean;
import com.wt.wtmvplibrary.constants.HttpConstants;
import com.wt.wtmvplibrary.http.BasePageResponse;
import com.wt.wtmvplibrary.http.BaseResponse;
import com.wt.wtmvplibrary.http.NetworkManager;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import pro.calratra.fortyweeks.util.QueryMapUtil;

public class MyOrderModel extends BaseModel {
    public Observable<BaseResponse<BasePageResponse<OrderListBean>>> getMyOrderList(Map<String, Object> map) {
        return NetworkManager.getApiService()
                .getMyOrderList(QueryMapUtil.getInstance().getQueryMap(HttpConstants.SERVICE_GET_ORDER_LIST, map));
    }
    /**
     * Both payment methods share SERVICE_GET_PAY_INFO. The channel is chosen only by which API
     * method is called and which bean, WXOrderBean or AliOrderBean, the reply is parsed into.
     */
    public Observable<BaseResponse<WXOrderBean>> getPayInfoByWx(Map<String, Object> map) {
        return NetworkManager.getApiService()
                .getPayInfoByWx(QueryMapUtil.getInstance().getQueryMap(HttpConstants.SERVICE_GET_PAY_INFO, map));
    }
    public Observable<BaseResponse<AliOrderBean>> getPayInfoByAli(Map<String, Object> map) {
        return NetworkManager.getApiService()
                .getPayInfoByAli(QueryMapUtil.getInstance().getQueryMap(HttpConstants.SERVICE_GET_PAY_INFO, map));
    }

    /**
     * Uses the same service name as OrderDetailModel.receiveGoods, so both screens send an
     * identical request for the same map.
     */
    public Observable<BaseResponse<List<String>>> receiveGoods(Map<String, Object> map) {
        return NetworkManager.getApiService()
                .receiveGoods(QueryMapUtil.getInstance().getQueryMap(HttpConstants.SERVICE_RECEIEVE_GOOD, map));
    }
}
