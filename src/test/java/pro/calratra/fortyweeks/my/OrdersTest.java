/*
 * Exercises the my order list on orders that MyJobTest.order places straight into the stub shop,
 * as goods (pid 10) or course (pid 20) orders at a chosen status. Row buttons are found by order
 * number through rowWith and findIn. status() then reads the backend's view. A failed payment
 * leaves status 1, confirming receipt moves 3 to 4, and a review moves 4 to 5. The second test
 * covers paged loading, the refresh reset and the status tabs.
 */
package pro.calratra.fortyweeks.my;

import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.Test;

import host.Host;
import pro.calratra.fortyweeks.R;
import pro.calratra.fortyweeks.ui.my.CommentCourseOrderActivity;
import pro.calratra.fortyweeks.ui.my.CourseOrderDetailActivity;
import pro.calratra.fortyweeks.ui.my.GoodsOrderDetailActivity;
import pro.calratra.fortyweeks.ui.my.MyOrderActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

/** My orders, with the row actions pay, confirm receipt, review and detail. */
public class OrdersTest extends MyJobTest {

    @Test
    public void payIsNotSettledReceiptAndReviewFromTheList() {
        // A shipped order (status 3) of goods 1 and an unpaid one (status 1) of goods 2.
        String shipped = order(10, 3, "1");
        String unpaid = order(10, 1, "2");
        openFromMyTab(R.id.tv_my_order);
        assertShows("订单号:" + shipped);
        // the goods card's total is the order's, shipping included
        assertNotNull(findIn(rowWith("订单号:" + shipped), "共 1 件商品, 合计￥" + (float) store().shop.orders.get(shipped).totalPrice));

        // The first pay attempt keeps the default method and ends in the not-installed toast. The
        // second picks the other method and fails, so neither may move the unpaid order off status
        // 1.
        Host.tap(findIn(rowWith("订单号:" + unpaid), "立即付款"));
        Host.tap("确定");
        Host.waitFor(() -> "未安装微信".equals(toast()));
        Host.tap(findIn(rowWith("订单号:" + unpaid), "立即付款"));
        Host.tap("支付宝支付");
        Host.tap("确定");
        Host.waitFor(() -> "支付失败...".equals(toast()));
        assertEquals(1, status(unpaid));

        Host.tap(findIn(rowWith("订单号:" + shipped), "确认收货"));
        Host.waitFor(() -> findIn(rowWith("订单号:" + shipped), "已收货") != null);
        assertEquals(4, status(shipped));
        Host.tap(findIn(rowWith("订单号:" + shipped), "评价"));
        Host.waitFor(() -> Host.current() instanceof CommentCourseOrderActivity);
        type(R.id.et_comment, "奶粉很好喝");
        // Taps the rating bar's fourth child (index 3), which the store should record as grade 4.
        Host.tap(((ViewGroup) Host.current().findViewById(R.id.simpleRatingBar)).getChildAt(3));
        Host.tap("提交");
        Host.waitFor(() -> Host.current() instanceof MyOrderActivity && Host.find("交易完成") != null);
        assertEquals(5, status(shipped));
        assertEquals(4, store().shop.evaluations.get(0).grade);

        // A tap on the row body, not a button, opens the goods order detail showing the unpaid
        // state.
        Host.tap(rowWith("订单号:" + unpaid));
        Host.waitFor(() -> Host.current() instanceof GoodsOrderDetailActivity && Host.find("待支付") != null);
    }

    @Test
    public void tabsFilterByStatusAndTheListLoadsBySix() {
        // Five status 8 course orders plus two more make seven orders, one more than the first
        // page of six holds.
        for (int i = 0; i < 5; i++) order(20, 8, "303");
        String course = order(20, 4, "301");
        String paid = order(10, 2, "3");
        openFromMyTab(R.id.tv_my_order);
        RecyclerView list = orderPage().findViewById(R.id.recyclerView);
        assertEquals(6, list.getAdapter().getItemCount());
        SmartRefreshLayout refresh = orderPage().findViewById(R.id.refresh);
        // An upward swipe on the refresh layout loads the next page, bringing the count from 6 to
        // 7.
        Host.swipe(refresh, 0, -0.8f);
        Host.waitFor(() -> list.getAdapter().getItemCount() == 7);
        // a refresh starts again from the first page
        refresh.autoRefresh();
        Host.waitFor(() -> list.getAdapter().getItemCount() == 6);

        // The filter tabs keep only matching statuses: status 2 shows just the paid goods order,
        // and status 4 shows the course order, whose row opens the course order detail.
        Host.tap("待发货");
        Host.waitFor(() -> findIn(orderPage(), "订单号:" + paid) != null);
        assertEquals(1, ((RecyclerView) orderPage().findViewById(R.id.recyclerView)).getAdapter().getItemCount());
        assertNull(findIn(orderPage(), "订单号:" + course));

        Host.tap("已收货");
        Host.waitFor(() -> findIn(orderPage(), "订单号:" + course) != null);
        Host.tap(rowWith(orderPage(), "订单号:" + course));
        Host.waitFor(() -> Host.current() instanceof CourseOrderDetailActivity && Host.find("购买成功") != null);
    }
}
