/*
 * Searches goods by sending the caller's map with the shared SERVICE_SEARCH service name to the
 * API's searchGoods call. That call returns a paged GoodsListBean response, the same request
 * SearchAllModel.searchGoods sends.
 */
package pro.calratra.fortyweeks.model;

import com.wt.wtmvplibrary.base.BaseModel;
import com.wt.wtmvplibrary.ben.GoodsListBean;
import com.wt.wtmvplibrary.constants.HttpConstants;
import com.wt.wtmvplibrary.http.BasePageResponse;
import com.wt.wtmvplibrary.http.BaseResponse;
import com.wt.wtmvplibrary.http.NetworkManager;

import io.reactivex.Observable;

import java.util.Map;

import pro.calratra.fortyweeks.util.QueryMapUtil;

public class SearchGoodsModel extends BaseModel {

    public Observable<BaseResponse<BasePageResponse<GoodsListBean>>> searchGoods(Map<String, Object> map) {
        return NetworkManager.getApiService()
                .searchGoods(QueryMapUtil.getInstance().getQueryMap(HttpConstants.SERVICE_SEARCH, map));
    }
}
