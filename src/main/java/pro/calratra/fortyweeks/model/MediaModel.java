/*
 * Supplies a paged media list and a hot-label list. Each call builds its query map from a service
 * constant and the caller's params through QueryMapUtil's singleton, sends it via NetworkManager's
 * ApiService, and returns the Observable without subscribing.
 */
package pro.calratra.fortyweeks.model;

import com.wt.wtmvplibrary.base.BaseModel;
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

public class MediaModel extends BaseModel {
    public Observable<BaseResponse<BasePageResponse<HoListBean>>> getMediaList(Map<String, Object> params) {
        return NetworkManager.getApiService().getMediaList(QueryMapUtil.getInstance().getQueryMap(HttpConstants.SERVICE_GET_MEDIA_LIST,params));
    }

    /**
     * Same request as HomeHotModel.getHotLabel, with the same service constant and ApiService
     * method.
     */
    public Observable<BaseResponse<List<LabelBean>>> getHotLabel(Map<String, Object> params) {
        return NetworkManager.getApiService().getHotLabel(QueryMapUtil.getInstance().getQueryMap(HttpConstants.SERVICE_GET_LABEL_LIST,params));
    }
}
