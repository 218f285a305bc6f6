/*
 * Backs a shopping-cart screen: loading a page of cart goods, changing a good's quantity, and
 * removing goods. Each method wraps the caller's map with its own HttpConstants service name
 * through QueryMapUtil and calls the API service. The class keeps no state between calls.
 */
package pro.calratra.fortyweeks.model;

import com.wt.wtmvplibrary.base.BaseModel;
import com.wt.wtmvplibrary.ben.ShopCarGoodsBean;
import com.wt.wtmvplibrary.constants.HttpConstants;
import com.wt.wtmvplibrary.http.BasePageResponse;
import com.wt.wtmvplibrary.http.BaseResponse;
import com.wt.wtmvplibrary.http.NetworkManager;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import pro.calratra.fortyweeks.util.QueryMapUtil;

public class ShopCarModel extends BaseModel {
    public Observable<BaseResponse<BasePageResponse<ShopCarGoodsBean>>> getCarGoodsList(Map<String, Object> map) {
        return NetworkManager.getApiService()
                .getCarGoodsList(QueryMapUtil.getInstance().getQueryMap(HttpConstants.SERVICE_GET_SHOP_CAR_LIST, map));
    }

    /**
     * The map is the only input, so the target good and its new quantity must both be in it.
     */
    public Observable<BaseResponse<List<String>>> changeGoodNum(Map<String, Object> map) {
        return NetworkManager.getApiService()
                .changeGoodNum(QueryMapUtil.getInstance().getQueryMap(HttpConstants.SERVICE_CHANGE_GOOD_NUM, map));
    }

    public Observable<BaseResponse<List<String>>> removeGoods(Map<String, Object> map) {
        return NetworkManager.getApiService()
                .removeGoods(QueryMapUtil.getInstance().getQueryMap(HttpConstants.SERVICE_REMOVE_GOODS, map));
    }
}
