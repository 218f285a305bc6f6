/*
 * Extends BaseView with callbacks for a UserDataBean, coupon lists, commits and message lists.
 * Each of coupons, commits and messages pairs a success method with a failure method taking a
 * message string.
 */
package pro.calratra.fortyweeks.view;

import com.wt.wtmvplibrary.base.BaseView;
import com.wt.wtmvplibrary.ben.MessageCentetListBean;
import com.wt.wtmvplibrary.ben.MyCouponListBean;
import com.wt.wtmvplibrary.ben.UserDataBean;

import java.util.List;

public interface MyCenterView extends BaseView {
    void getUserInfoSucc(UserDataBean bean);
    void getCouponListSucc(List<MyCouponListBean> list);
    void getCouponListFail(String msg);
    void commitSucc();
    void commitFail(String msg);

    void getMessageListSucc(List<MessageCentetListBean> list);
    void getMessageListFail(String msg);

}
