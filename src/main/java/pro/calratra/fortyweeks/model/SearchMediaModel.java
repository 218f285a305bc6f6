/*
 * Searches media by sending the caller's map with the shared SERVICE_SEARCH service name to the
 * API's searchMedia call. That call returns a paged HoListBean response, the same request
 * SearchAllModel.searchVideo and searchArtical send.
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

public class SearchMediaModel extends BaseModel {

    public Observable<BaseResponse<BasePageResponse<HoListBean>>> searchMedia(Map<String, Object> map) {
        return NetworkManager.getApiService()
                .searchMedia(QueryMapUtil.getInstance().getQueryMap(HttpConstants.SERVICE_SEARCH, map));
    }

}
