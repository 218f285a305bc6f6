/*
 * Extends BaseView with a success callback carrying a MyCouponListBean list and a failure callback
 * carrying a message.
 */
package pro.calratra.fortyweeks.view;

import com.wt.wtmvplibrary.base.BaseView;
import com.wt.wtmvplibrary.ben.MyCouponListBean;

import java.util.List;

public interface MyCouponView extends BaseView {
    void getCouponListSucc(List<MyCouponListBean> list);
    void getCouponListFail(String msg);
}
