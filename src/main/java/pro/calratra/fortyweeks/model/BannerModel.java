/*
 * Groups a welcome-banner fetch, a login and a user-info lookup; each builds its request map from
 * a service constant via QueryMapUtil and returns the API service's Observable.
 */
package pro.calratra.fortyweeks.model;

import com.wt.wtmvplibrary.base.BaseModel;
import com.wt.wtmvplibrary.ben.BannerListBean;
import com.wt.wtmvplibrary.ben.UserDataBean;
import com.wt.wtmvplibrary.constants.HttpConstants;
import com.wt.wtmvplibrary.http.BaseResponse;
import com.wt.wtmvplibrary.http.NetworkManager;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import pro.calratra.fortyweeks.util.QueryMapUtil;

public class BannerModel extends BaseModel {

    public Observable<BaseResponse<List<BannerListBean>>> getWelcomeBanner() {
        return NetworkManager.getApiService().getWelcomeBanner(QueryMapUtil.getInstance().getQueryMap(HttpConstants.SERVICE_WELCOME_BANNER));
    }
    /**
     * The caller's map goes through unchanged, and the result is typed as UserDataBean.
     */
    public Observable<BaseResponse<UserDataBean>> login(Map<String,Object> map) {
        return NetworkManager.getApiService().login(QueryMapUtil.getInstance().getQueryMap(HttpConstants.SERVICE_LOGIN,map));
    }
    /**
     * Uses the key/value overload of getQueryMap, passing a single key and value instead of a map.
     */
    public Observable<BaseResponse<UserDataBean>> getUserInfo(String key,String value) {
        return NetworkManager.getApiService().getUserInfo(QueryMapUtil.getInstance().getQueryMap(HttpConstants.SERVICE_GET_USER_INFO,key,value));
    }
}
