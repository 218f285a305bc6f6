/*
 * Fetches one page of hot media. The caller's params and the hot-media service constant pass
 * through QueryMapUtil's singleton into NetworkManager's ApiService. The request is identical to
 * the one HomeHotModel.getHotMediaList sends.
 */
package pro.calratra.fortyweeks.model;

import com.wt.wtmvplibrary.base.BaseModel;
import com.wt.wtmvplibrary.ben.HoListBean;
import com.wt.wtmvplibrary.constants.HttpConstants;
import com.wt.wtmvplibrary.http.BasePageResponse;
import com.wt.wtmvplibrary.http.BaseResponse;
import com.wt.wtmvplibrary.http.NetworkManager;

import io.reactivex.Observable;

import java.util.Map;

import pro.calratra.fortyweeks.util.QueryMapUtil;

public class MediaHotModel extends BaseModel {
    public Observable<BaseResponse<BasePageResponse<HoListBean>>> getHotMediaList(Map<String, Object> params) {
        return NetworkManager.getApiService().getHotMediaList(QueryMapUtil.getInstance().getQueryMap(HttpConstants.SERVICE_GET_HOT_MEDIA_LIST,params));
    }
}
