/*
 * View callbacks for a shopping screen, each data request paired with a failure callback taking an
 * error message: banners, goods plats, goods types, cart count and goods by type.
 */
package pro.calratra.fortyweeks.view;

import com.wt.wtmvplibrary.base.BaseView;
import com.wt.wtmvplibrary.ben.BannerListBean;
import com.wt.wtmvplibrary.ben.GoodsListBean;
import com.wt.wtmvplibrary.ben.GoodsTypeBean;
import com.wt.wtmvplibrary.ben.ShopCarNumBean;

import java.util.List;

public interface BuyView extends BaseView {
    void getBannerSucc(List<BannerListBean> data);

    void getBannerFail(String error);

    void getGoodsPlatSucc(List<GoodsTypeBean> data);

    void getGoodsPlatFail(String error);

    void getGoodsTypeSucc(List<GoodsTypeBean> data);

    void getGoodsTypeFail(String error);

    void getCarNumSucc(ShopCarNumBean data);

    void getCarNumFail(String error);

    /**
     * The doubled "getget" prefix is part of these method names, and implementers must match it
     * exactly.
     */
    void getgetGoodsListByTypeFail(String error);

    void getgetGoodsListByTypeSucc(List<GoodsListBean> data);


}
