/*
 * View callbacks for a goods detail screen: detail, comments, cart count, add to cart, coupon
 * list, coupon taking and service content. Only detail, cart count, coupon list and coupon taking
 * have failure callbacks.
 */
package pro.calratra.fortyweeks.view;

import com.wt.wtmvplibrary.base.BaseView;
import com.wt.wtmvplibrary.ben.AppointmentBean;
import com.wt.wtmvplibrary.ben.CouponListBean;
import com.wt.wtmvplibrary.ben.GoodsDetailBean;
import com.wt.wtmvplibrary.ben.OrderCommentBean;
import com.wt.wtmvplibrary.ben.ShopCarNumBean;

import java.util.List;

public interface GoodsView extends BaseView {
    void getGoodsDetailSucc(GoodsDetailBean data);

    void getGoodsFail(String error);

    void getCommentSucc(List<OrderCommentBean> data);

    void getCarNumSucc(ShopCarNumBean data);

    void getCarNumFail(String error);

    void addToCarSucc();

    void getCouponListSucc(List<CouponListBean> data);

    void getCouponListFail(String error);

    /**
     * Receives the list position of the coupon that was taken.
     */
    void takeCouponSucc(int position);

    void takeCouponFail(String error);

    void getServiceConentSucc(AppointmentBean data);
}
