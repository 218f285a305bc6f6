/*
 * Provides the two network calls that MyCollectPresenter relies on: fetching a page of collected
 * items and deleting a collection entry. Both wrap the caller's map with a service constant
 * through QueryMapUtil before calling the API service.
 */
package pro.calratra.fortyweeks.model;

import com.wt.wtmvplibrary.base.BaseModel;
import com.wt.wtmvplibrary.ben.HoListBean;
import com.wt.wtmvplibrary.constants.HttpConstants;
import com.wt.wtmvplibrary.http.BasePageResponse;
import com.wt.wtmvplibrary.http.BaseResponse;
import com.wt.wtmvplibrary.http.NetworkManager;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import pro.calratra.fortyweeks.util.QueryMapUtil;

public class MyCollectModel extends BaseModel {

    public Observable<BaseResponse<BasePageResponse<HoListBean>>> getMyCollectList(Map<String, Object> map) {
        return NetworkManager.getApiService()
                .getCollectList(QueryMapUtil.getInstance().getQueryMap(HttpConstants.SERVICE_GET_MY_COLLECT, map));
    }

    /**
     * MyCollectPresenter ignores this List<String> body and reacts only to success or failure.
     */
    public Observable<BaseResponse<List<String>>> deleteCollect(Map<String, Object> map) {
        return NetworkManager.getApiService()
                .deleteCollect(QueryMapUtil.getInstance().getQueryMap(HttpConstants.SERVICE_DELETE_COLLECT, map));
    }
}
