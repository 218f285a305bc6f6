/*
 * Fetches one paged goods list by platform. The caller's params are combined with the by-plat
 * service constant through QueryMapUtil's singleton and sent through NetworkManager's ApiService.
 * The Observable of a BasePageResponse of GoodsListBean is returned untouched for the caller to
 * subscribe to.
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

public class GoodsPlatModel extends BaseModel {
    public Observable<BaseResponse<BasePageResponse<GoodsListBean>>> getGoodsListByPlat(Map<String, Object> params) {
        return NetworkManager.getApiService().getGoodsListByPlat(QueryMapUtil.getInstance().getQueryMap(HttpConstants.SERVICE_GET_GOODS_LIST_BY_PLAT,params));
    }
}
