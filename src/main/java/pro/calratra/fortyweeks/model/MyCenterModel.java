/*
 * Supplies the Observables behind a personal-center screen: a coupon page, the user profile, the
 * message list and a suggestion submit. Each method pairs a HttpConstants service name, plus the
 * caller's map where one is taken, through QueryMapUtil's singleton, then hands the result to the
 * matching NetworkManager API call.
 */
package pro.calratra.fortyweeks.model;

import com.wt.wtmvplibrary.base.BaseModel;
import com.wt.wtmvplibrary.ben.MessageCentetListBean;
import com.wt.wtmvplibrary.ben.MyCouponListBean;
import com.wt.wtmvplibrary.ben.UserDataBean;
import com.wt.wtmvplibrary.constants.HttpConstants;
import com.wt.wtmvplibrary.http.BasePageResponse;
import com.wt.wtmvplibrary.http.BaseResponse;
import com.wt.wtmvplibrary.http.NetworkManager;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import pro.calratra.fortyweeks.util.QueryMapUtil;

public class MyCenterModel extends BaseModel {

    public Observable<BaseResponse<BasePageResponse<MyCouponListBean>>> getMyCouponList(Map<String, Object> map) {
        return NetworkManager.getApiService()
                .getMyCouponList(QueryMapUtil.getInstance().getQueryMap(HttpConstants.SERVICE_GET_MY_COUPON_LIST, map));
    }

    /**
     * Takes no parameters, so it uses the one-argument getQueryMap form with only the service
     * constant.
     */
    public Observable<BaseResponse<UserDataBean>> getUserInfo() {
        return NetworkManager.getApiService()
                .getUserInfo(QueryMapUtil.getInstance().getQueryMap(HttpConstants.SERVICE_GET_USER_INFO));
    }
    /**
     * Also takes no parameters, and its reply is a plain List rather than a BasePageResponse, so
     * it has no last-page value to page with.
     */
    public Observable<BaseResponse<List<MessageCentetListBean>>> getUnReadMessageList() {
        return NetworkManager.getApiService()
                .getUnReadMessageList(QueryMapUtil.getInstance().getQueryMap(HttpConstants.SERVICE_GET_MESSGE_CENTER_LIST));
    }
    public Observable<BaseResponse<List<String>>> commitSuggest(Map<String, Object> map) {
        return NetworkManager.getApiService()
                .commitSuggest(QueryMapUtil.getInstance().getQueryMap(HttpConstants.SERVICE_COMMIT_SUGGEST, map));
    }

}
