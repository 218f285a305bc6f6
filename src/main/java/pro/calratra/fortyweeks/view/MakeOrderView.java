/*
 * View callbacks for placing an order: a WXOrderBean or AliOrderBean result on success, or one
 * shared error message.
 */
package pro.calratra.fortyweeks.view;

import com.wt.wtmvplibrary.base.BaseView;
import com.wt.wtmvplibrary.ben.AliOrderBean;
import com.wt.wtmvplibrary.ben.WXOrderBean;

public interface MakeOrderView extends BaseView {
    void makeOrderByWxSucc(WXOrderBean orderbean);

    void makeOrderByAliSucc(AliOrderBean orderBean);

    void makeOrderFail(String error);
}
