/*
 * View callbacks for placing a goods order: the address list or an error, then a WXOrderBean or
 * AliOrderBean order result, with one failure callback shared by both.
 */
package pro.calratra.fortyweeks.view;

import com.wt.wtmvplibrary.base.BaseView;
import com.wt.wtmvplibrary.ben.AddressBean;
import com.wt.wtmvplibrary.ben.AliOrderBean;
import com.wt.wtmvplibrary.ben.WXOrderBean;

import java.util.List;

public interface GoodsOrderView extends BaseView {
    void getAddressListSucc(List<AddressBean> data);

    void getAddressListFail(String error);

    void makeOrderByWxSucc(WXOrderBean orderbean);

    void makeOrderByAliSucc(AliOrderBean orderBean);

    void makeOrderFail(String error);
}
