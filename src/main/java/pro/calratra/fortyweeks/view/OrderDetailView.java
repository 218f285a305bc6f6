/*
 * Extends BaseView with callbacks for an OrderDetailsBean or its failure message, the WXOrderBean
 * and AliOrderBean order-info results, and argument-free successes for receiving goods, deleting,
 * cancelling, and cancelRepay.
 */
package pro.calratra.fortyweeks.view;

import com.wt.wtmvplibrary.base.BaseView;
import com.wt.wtmvplibrary.ben.AliOrderBean;
import com.wt.wtmvplibrary.ben.OrderDetailsBean;
import com.wt.wtmvplibrary.ben.WXOrderBean;

public interface OrderDetailView extends BaseView {
    void getOrderDetailSucc(OrderDetailsBean bean);
    void getDetailFail(String msg);
    void receieveGoodSucc();
    void getOrderInfoByWxSucc(WXOrderBean bean);
    void getOrderInfoByAliSucc(AliOrderBean bean);
    void deleteOrderSucc();

    void cancelOrderSucc();

    void cancelRepaySucc();
}
