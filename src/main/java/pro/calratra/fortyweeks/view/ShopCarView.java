/*
 * Extends BaseView with callbacks for a ShopCarGoodsBean list with isOver, its failure, a count
 * change with isEdit2, operation success or failure, and dissmissLoading2.
 */
package pro.calratra.fortyweeks.view;

import com.wt.wtmvplibrary.base.BaseView;
import com.wt.wtmvplibrary.ben.ShopCarGoodsBean;

import java.util.List;

public interface ShopCarView extends BaseView {
    void getCarListSucc(List<ShopCarGoodsBean> list, boolean isOver);
    void getCarListFail(String msg);
    void changeNumSucc(int num, boolean isEdit2);
    void operFail(String msg);
    void operSucc();
    void dissmissLoading2();
}
