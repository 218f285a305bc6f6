/*
 * Backs a shop screen with five reads: banners, goods types, goods platforms, goods by platform
 * and the cart count. Each call builds a request map from a service constant with QueryMapUtil,
 * adding the caller's map only where one is taken, and returns the API service's Observable
 * without subscribing.
 */
package pro.calratra.fortyweeks.model;

import com.wt.wtmvplibrary.base.BaseModel;
import com.wt.wtmvplibrary.ben.BannerListBean;
import com.wt.wtmvplibrary.ben.GoodsListBean;
import com.wt.wtmvplibrary.ben.GoodsTypeBean;
import com.wt.wtmvplibrary.ben.ShopCarNumBean;
import com.wt.wtmvplibrary.constants.HttpConstants;
import com.wt.wtmvplibrary.http.BasePageResponse;
import com.wt.wtmvplibrary.http.BaseResponse;
import com.wt.wtmvplibrary.http.NetworkManager;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import pro.calratra.fortyweeks.util.QueryMapUtil;

public class BuyModel extends BaseModel {
    public Observable<BaseResponse<List<BannerListBean>>> getBanner(Map<String,Object> map) {
        return NetworkManager.getApiService().getBanner(QueryMapUtil.getInstance().getQueryMap(HttpConstants.SERVICE_GET_BANNER,map));
    }
    /**
     * Takes no parameters, so only the service constant reaches getQueryMap.
     */
    public Observable<BaseResponse<List<GoodsTypeBean>>> getGoodsType() {
        return NetworkManager.getApiService().getGoodsType(QueryMapUtil.getInstance().getQueryMap(HttpConstants.SERVICE_GET_GOODS_TYPE));
    }
    /**
     * Typed as a paged response of GoodsTypeBean, unlike getGoodsType's plain list.
     */
    public Observable<BaseResponse<BasePageResponse<GoodsTypeBean>>> getGoodsPlat() {
        return NetworkManager.getApiService().getGoodsPlat(QueryMapUtil.getInstance().getQueryMap(HttpConstants.SERVICE_GET_GOODS_PLAT));
    }
    /**
     * Filtering and paging parameters, if any, come only from the caller's map.
     */
    public Observable<BaseResponse<BasePageResponse<GoodsListBean>>> getGoodsListByPlat(Map<String,Object> map) {
        return NetworkManager.getApiService().getGoodsListByPlat(QueryMapUtil.getInstance().getQueryMap(HttpConstants.SERVICE_GET_GOODS_LIST_BY_PLAT,map));
    }
    public Observable<BaseResponse<ShopCarNumBean>> getShopCarCount() {
        return NetworkManager.getApiService().getShopCarCount(QueryMapUtil.getInstance().getQueryMap(HttpConstants.SERVICE_GET_SHOP_CAR_NUM));
    }


}
