/*
 * Groups five server calls: a catalog list, hot labels, a paged media list, banners, and an
 * author-collect action. Each method turns a service constant and the caller's params into a query
 * map via QueryMapUtil's singleton, then returns the matching NetworkManager ApiService
 * Observable. No state is kept, so the calls may run in any order or side by side.
 */
package pro.calratra.fortyweeks.model;

import com.wt.wtmvplibrary.base.BaseModel;
import com.wt.wtmvplibrary.ben.BannerListBean;
import com.wt.wtmvplibrary.ben.CatalogBean;
import com.wt.wtmvplibrary.ben.HoListBean;
import com.wt.wtmvplibrary.ben.LabelBean;
import com.wt.wtmvplibrary.constants.HttpConstants;
import com.wt.wtmvplibrary.http.BasePageResponse;
import com.wt.wtmvplibrary.http.BaseResponse;
import com.wt.wtmvplibrary.http.NetworkManager;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import pro.calratra.fortyweeks.util.QueryMapUtil;

public class HomeHotModel extends BaseModel {
    /**
     * Hits the same getCatalogList method with the same service constant as HomeModel.getTopTitle;
     * only the params passed in make the two requests differ.
     */
    public Observable<BaseResponse<List<CatalogBean>>> getHotCatalog(Map<String, Object> params) {
        return NetworkManager.getApiService().getCatalogList(QueryMapUtil.getInstance().getQueryMap(HttpConstants.SERVICE_GET_CATALOG_LIST,params));
    }

    public Observable<BaseResponse<List<LabelBean>>> getHotLabel(Map<String, Object> params) {
        return NetworkManager.getApiService().getHotLabel(QueryMapUtil.getInstance().getQueryMap(HttpConstants.SERVICE_GET_LABEL_LIST,params));
    }

    /**
     * Builds the same request as MediaHotModel.getHotMediaList, with results paged in
     * BasePageResponse.
     */
    public Observable<BaseResponse<BasePageResponse<HoListBean>>> getHotMediaList(Map<String, Object> params) {
        return NetworkManager.getApiService().getHotMediaList(QueryMapUtil.getInstance().getQueryMap(HttpConstants.SERVICE_GET_HOT_MEDIA_LIST,params));
    }

    public Observable<BaseResponse<List<BannerListBean>>> getBanner(Map<String, Object> params) {
        return NetworkManager.getApiService().getBanner(QueryMapUtil.getInstance().getQueryMap(HttpConstants.SERVICE_GET_BANNER,params));
    }

    /**
     * An action call whose reply body is just a list of strings inside BaseResponse.
     */
    public Observable<BaseResponse<List<String>>> collectAhthor(Map<String, Object> params) {
        return NetworkManager.getApiService().collectAhthor(QueryMapUtil.getInstance().getQueryMap(HttpConstants.SERVICE_COLLECT_AUTHOR,params));
    }
}
