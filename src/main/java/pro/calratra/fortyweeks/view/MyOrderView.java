/*
 * Extends BaseView with callbacks for an OrderListBean list with isOver, its failure message,
 * finishRefresh, the WXOrderBean and AliOrderBean order-info results, and an argument-free
 * receieveGoodSucc.
 */
package pro.calratra.fortyweeks.view;

import com.wt.wtmvplibrary.base.BaseView;
import com.wt.wtmvplibrary.ben.AliOrderBean;
import com.wt.wtmvplibrary.ben.OrderListBean;
import com.wt.wtmvplibrary.ben.WXOrderBean;

import java.util.List;

public interface MyOrderView extends BaseView {
    void getOrderListSucc(List<OrderListBean> list, boolean isOver);
    void getOrderListFail(String msg);
    void finishRefresh();
    void getOrderInfoByWxSucc(WXOrderBean bean);
    void getOrderInfoByAliSucc(AliOrderBean bean);
    void receieveGoodSucc();
}
