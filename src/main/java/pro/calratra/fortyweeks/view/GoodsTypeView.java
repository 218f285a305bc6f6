/*
 * View callbacks delivering a page of goods for a type with an isRefresh flag, or an error
 * message.
 */
package pro.calratra.fortyweeks.view;

import com.wt.wtmvplibrary.base.BaseView;
import com.wt.wtmvplibrary.ben.GoodsListBean;

import java.util.List;

public interface GoodsTypeView extends BaseView {
    void getgetGoodsListByTypeSucc(List<GoodsListBean> data, boolean isRefresh);

    void getgetGoodsListByTypeFail(String error);
}
