/*
 * Requests the catalog list and a version check through the API service, building each request map
 * from a service constant with QueryMapUtil.
 */
package pro.calratra.fortyweeks.model;

import com.wt.wtmvplibrary.base.BaseModel;
import com.wt.wtmvplibrary.ben.CatalogBean;
import com.wt.wtmvplibrary.ben.VersionBean;
import com.wt.wtmvplibrary.constants.HttpConstants;
import com.wt.wtmvplibrary.http.BaseResponse;
import com.wt.wtmvplibrary.http.NetworkManager;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import pro.calratra.fortyweeks.util.QueryMapUtil;

public class AllTypeModel extends BaseModel {
    public Observable<BaseResponse<List<CatalogBean>>> getAllType() {
        // Passes a new empty HashMap, so the two-argument getQueryMap overload runs with no caller
        // parameters.
        return NetworkManager.getApiService().getCatalogList(QueryMapUtil.getInstance().getQueryMap(HttpConstants.SERVICE_GET_CATALOG_LIST, new HashMap<>()));
    }
    public Observable<BaseResponse<VersionBean>> checkUpdate(Map<String,Object> map) {
        // The caller's map is forwarded as is under the version service constant.
        return NetworkManager.getApiService().checkUpdate(QueryMapUtil.getInstance().getQueryMap(HttpConstants.SERVICE_NEW_VERSION,map));
    }

}
