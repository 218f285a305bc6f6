/*
 * Runs searches across three kinds of content: media, courses and goods. All four methods send the
 * same SERVICE_SEARCH service name. They differ only in the API method called and the bean type
 * the page is parsed into, while the caller's map carries the query parameters.
 */
package pro.calratra.fortyweeks.model;

import com.wt.wtmvplibrary.base.BaseModel;
import com.wt.wtmvplibrary.ben.CourseListBean;
import com.wt.wtmvplibrary.ben.GoodsListBean;
import com.wt.wtmvplibrary.ben.HoListBean;
import com.wt.wtmvplibrary.constants.HttpConstants;
import com.wt.wtmvplibrary.http.BasePageResponse;
import com.wt.wtmvplibrary.http.BaseResponse;
import com.wt.wtmvplibrary.http.NetworkManager;

import io.reactivex.Observable;

import java.util.Map;

import pro.calratra.fortyweeks.util.QueryMapUtil;

public class SearchAllModel extends BaseModel {
    /**
     * searchVideo and searchArtical send identical requests through searchMedia, so anything that
     * separates videos from articles has to come from the map the caller passes.
     */
    public Observable<BaseResponse<BasePageResponse<HoListBean>>> searchVideo(Map<String, Object> map) {
        return NetworkManager.getApiService()
                .searchMedia(QueryMapUtil.getInstance().getQueryMap(HttpConstants.SERVICE_SEARCH, map));
    }

    public Observable<BaseResponse<BasePageResponse<HoListBean>>> searchArtical(Map<String, Object> map) {
        return NetworkManager.getApiService()
                .searchMedia(QueryMapUtil.getInstance().getQueryMap(HttpConstants.SERVICE_SEARCH, map));
    }

    public Observable<BaseResponse<BasePageResponse<CourseListBean>>> searchCourse(Map<String, Object> map) {
        return NetworkManager.getApiService()
                .searchCourse(QueryMapUtil.getInstance().getQueryMap(HttpConstants.SERVICE_SEARCH, map));
    }

    public Observable<BaseResponse<BasePageResponse<GoodsListBean>>> searchGoods(Map<String, Object> map) {
        return NetworkManager.getApiService()
                .searchGoods(QueryMapUtil.getInstance().getQueryMap(HttpConstants.SERVICE_SEARCH, map));
    }
}
