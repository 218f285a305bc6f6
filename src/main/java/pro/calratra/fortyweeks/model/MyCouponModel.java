/*
 * Fetches one page of the user's coupons. It tags the caller's paging map with the coupon-list
 * service name and passes it to the API service, which is the same request
 * MyCenterModel.getMyCouponList sends.
 */
package pro.calratra.fortyweeks.model;

import com.wt.wtmvplibrary.base.BaseModel;
import com.wt.wtmvplibrary.ben.MyCouponListBean;
import com.wt.wtmvplibrary.constants.HttpConstants;
import com.wt.wtmvplibrary.http.BasePageResponse;
import com.wt.wtmvplibrary.http.BaseResponse;
import com.wt.wtmvplibrary.http.NetworkManager;

import io.reactivex.Observable;

import java.util.Map;

import pro.calratra.fortyweeks.util.QueryMapUtil;

public class MyCouponModel extends BaseModel {

    public Observable<BaseResponse<BasePageResponse<MyCouponListBean>>> getMyCouponList(Map<String, Object> map) {
        return NetworkManager.getApiService()
                .getMyCouponList(QueryMapUtil.getInstance().getQueryMap(HttpConstants.SERVICE_GET_MY_COUPON_LIST, map));
    }

}
