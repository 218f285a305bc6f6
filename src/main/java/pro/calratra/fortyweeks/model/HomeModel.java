/*
 * Loads a catalog list. The params go with the catalog-list service constant through
 * QueryMapUtil's singleton into NetworkManager's ApiService.getCatalogList, which is the same
 * request HomeHotModel.getHotCatalog builds. The Observable is returned unchanged.
 */
package pro.calratra.fortyweeks.model;

import com.wt.wtmvplibrary.base.BaseModel;
import com.wt.wtmvplibrary.ben.CatalogBean;
import com.wt.wtmvplibrary.constants.HttpConstants;
import com.wt.wtmvplibrary.http.BaseResponse;
import com.wt.wtmvplibrary.http.NetworkManager;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import pro.calratra.fortyweeks.util.QueryMapUtil;

public class HomeModel extends BaseModel {
    public Observable<BaseResponse<List<CatalogBean>>> getTopTitle(Map<String, Object> params) {
        return NetworkManager.getApiService().getCatalogList(QueryMapUtil.getInstance().getQueryMap(HttpConstants.SERVICE_GET_CATALOG_LIST,params));
    }
}
