/*
 * Wraps a group of goods-related server calls: goods detail, add to cart, coupon list and claim,
 * order comments, appointment content and cart count. Each method hands a service constant, plus
 * the caller's params where it takes them, to QueryMapUtil's singleton to build a query map. It
 * passes that map to the matching ApiService method from NetworkManager and returns that
 * Observable unchanged. No state is kept between calls, so the methods can be called in any order,
 * and subscribing, threading and error handling are left to the caller.
 */
package pro.calratra.fortyweeks.model;

import com.wt.wtmvplibrary.base.BaseModel;
import com.wt.wtmvplibrary.ben.AppointmentBean;
import com.wt.wtmvplibrary.ben.CouponListBean;
import com.wt.wtmvplibrary.ben.GoodsDetailBean;
import com.wt.wtmvplibrary.ben.OrderCommentBean;
import com.wt.wtmvplibrary.ben.ShopCarNumBean;
import com.wt.wtmvplibrary.constants.HttpConstants;
import com.wt.wtmvplibrary.http.BasePageResponse;
import com.wt.wtmvplibrary.http.BaseResponse;
import com.wt.wtmvplibrary.http.NetworkManager;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import pro.calratra.fortyweeks.util.QueryMapUtil;

public class GoodsModel extends BaseModel{
    public Observable<BaseResponse<GoodsDetailBean>> getGoddsDetail(Map<String, Object> params) {
        return NetworkManager.getApiService().getGoodsDetail(QueryMapUtil.getInstance().getQueryMap(HttpConstants.SERVICE_GET_GOODS_DETAIL,params));
    }

    public Observable<BaseResponse<List<String>>> addToShopCar(Map<String, Object> params) {
        return NetworkManager.getApiService().addToShopCar(QueryMapUtil.getInstance().getQueryMap(HttpConstants.SERVICE_ADD_TO_CAR,params));
    }

    /**
     * Takes no params, so the map is built from the coupon-list service constant alone, through
     * the one-argument getQueryMap overload.
     */
    public Observable<BaseResponse<List<CouponListBean>>> getCouponList() {
        return NetworkManager.getApiService().getCouponList(QueryMapUtil.getInstance().getQueryMap(HttpConstants.SERVICE_GET_COUPON_LIST));
    }

    public Observable<BaseResponse<List<String>>> takeCoupon(Map<String, Object> params) {
        return NetworkManager.getApiService().takeCoupon(QueryMapUtil.getInstance().getQueryMap(HttpConstants.SERVICE_TAKE_COUPON,params));
    }

    /**
     * Results come back as a BasePageResponse nested in BaseResponse, unlike the flat lists the
     * other methods here return.
     */
    public Observable<BaseResponse<BasePageResponse<OrderCommentBean>>> getOrderCommentList(Map<String, Object> params) {
        return NetworkManager.getApiService().getOrderCommentList(QueryMapUtil.getInstance().getQueryMap(HttpConstants.SERVICE_GET_ORDER_COMMENT,params));
    }

    /**
     * The method name differs from what it calls: it hits getAppointment with the appointment
     * service constant and yields an AppointmentBean.
     */
    public Observable<BaseResponse<AppointmentBean>> getServiceContent(Map<String, Object> params) {
        return NetworkManager.getApiService().getAppointment(QueryMapUtil.getInstance().getQueryMap(HttpConstants.SERVICE_GET_APPOINTMENT,params));
    }

    /**
     * Like getCouponList, this takes no params and uses the one-argument getQueryMap overload with
     * the cart-count constant.
     */
    public Observable<BaseResponse<ShopCarNumBean>> getShopCarCount() {
        return NetworkManager.getApiService().getShopCarCount(QueryMapUtil.getInstance().getQueryMap(HttpConstants.SERVICE_GET_SHOP_CAR_NUM));
    }
}
