/*
 * Fetches the hot-search list. The caller's params and the hot-search service constant are turned
 * into a query map by QueryMapUtil's singleton and sent through NetworkManager's ApiService. The
 * Observable of SearchBean list is returned as is.
 */
package pro.calratra.fortyweeks.model;

import com.wt.wtmvplibrary.base.BaseModel;
import com.wt.wtmvplibrary.ben.SearchBean;
import com.wt.wtmvplibrary.constants.HttpConstants;
import com.wt.wtmvplibrary.http.BaseResponse;
import com.wt.wtmvplibrary.http.NetworkManager;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import pro.calratra.fortyweeks.util.QueryMapUtil;

public class HotSearchModel extends BaseModel {

    public Observable<BaseResponse<List<SearchBean>>> getHotSearchList(Map<String, Object> params) {
        return NetworkManager.getApiService().getHotSearchList(QueryMapUtil.getInstance().getQueryMap(HttpConstants.SERVICE_GET_HOT_SEARCH,params));
    }
}
