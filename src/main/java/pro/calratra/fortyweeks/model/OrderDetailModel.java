/*
 * Holds the network calls for an order detail screen: loading the order, getting payment data, and
 * the cancel, delete, confirm-receipt and cancel-repay actions. Each method tags the caller's map
 * with a HttpConstants service name through QueryMapUtil and forwards it to the API service. No
 * state is kept between calls, so they can be made in any order.
 */
package pro.calratra.fortyweeks.model;

import com.wt.wtmvplibrary.base.BaseModel;
import com.wt.wtmvplibrary.ben.AliOrderBean;
import com.wt.wtmvplibrary.ben.OrderDetailsBean;
import com.wt.wtmvplibrary.ben.WXOrderBean;
import com.wt.wtmvplibrary.constants.HttpConstants;
import com.wt.wtmvplibrary.http.BasePageResponse;
import com.wt.wtmvplibrary.http.BaseResponse;
import com.wt.wtmvplibrary.http.NetworkManager;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import pro.calratra.fortyweeks.util.QueryMapUtil;

public class OrderDetailModel extends BaseModel {
    /**
     * The detail reply is typed as a paged response of OrderDetailsBean, so callers read the order
     * from the page data rather than from a single object.
     */
    public Observable<BaseResponse<BasePageResponse<OrderDetailsBean>>> getOrderDetail(Map<String, Object> map) {
        return NetworkManager.getApiService()
                .getOrderDetail(QueryMapUtil.getInstance().getQueryMap(HttpConstants.SERVICE_GET_ORDER_DETAIL, map));
    }

    /**
     * Shares SERVICE_GET_PAY_INFO with getPayInfoByAli. Only the API method and the reply type
     * differ, as in MyOrderModel's pair of payment methods.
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
     * The four actions from here on share the List<String> reply type and differ only in service
     * name and API method.
     */
    public Observable<BaseResponse<List<String>>> cancelOrder(Map<String, Object> map) {
        return NetworkManager.getApiService()
                .cancelOrder(QueryMapUtil.getInstance().getQueryMap(HttpConstants.SERVICE_CANCEL_ORDER, map));
    }

    public Observable<BaseResponse<List<String>>> deleteOrder(Map<String, Object> map) {
        return NetworkManager.getApiService()
                .deleteOrder(QueryMapUtil.getInstance().getQueryMap(HttpConstants.SERVICE_DELETE_ORDER, map));
    }

    public Observable<BaseResponse<List<String>>> receiveGoods(Map<String, Object> map) {
        return NetworkManager.getApiService()
                .receiveGoods(QueryMapUtil.getInstance().getQueryMap(HttpConstants.SERVICE_RECEIEVE_GOOD, map));
    }

    public Observable<BaseResponse<List<String>>> cancelRepay(Map<String, Object> map) {
        return NetworkManager.getApiService()
                .cancelRepay(QueryMapUtil.getInstance().getQueryMap(HttpConstants.SERVICE_CANCEL_REPAY, map));
    }

}
