/*
 * Checks which buttons a goods order's detail shows for each status, and what each button does to
 * the stub shop state. detailOf opens one order from the current list tab, reads its title and
 * buttons through shown, and goes back, so the caller stays on the order list between calls. In
 * the first test, status s has its order in ids[s] and its tab in TABS[s]. The second test drives
 * pay, cancel, delete, receive and refund cancel on three seeded orders.
 */
package pro.calratra.fortyweeks.my;

import android.view.View;
import android.widget.TextView;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import host.Host;
import pro.calratra.fortyweeks.R;
import pro.calratra.fortyweeks.ui.my.GoodsOrderDetailActivity;
import pro.calratra.fortyweeks.ui.my.MyOrderActivity;
import stubserver.Store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** A goods order's detail, with the buttons its status allows. */
public class GoodsOrderDetailTest extends MyJobTest {

    /**
     * Index s is the tab listing orders of status s; index 0 is the tab that lists all orders.
     */
    private static final String[] TABS = {"全部", "待支付", "待发货", "已发货", "已收货", "已完成", "待退款", "已退款", "已取消"};

    /** The status title, then the shown bottom buttons and review buttons of the open detail. */
    private static List<String> shown() {
        // The order is fixed: the title, then the white and black buttons when shown, then the
        // review button if present, because the test compares whole lists.
        List<String> out = new ArrayList<>();
        out.add(((TextView) Host.current().findViewById(R.id.tv_status)).getText().toString());
        for (int id : new int[]{R.id.tv_oper_white, R.id.tv_oper_black}) {
            TextView button = Host.current().findViewById(id);
            if (button.isShown()) out.add(button.getText().toString());
        }
        if (Host.find("评价") != null) out.add("评价");
        return out;
    }

    private static List<String> detailOf(String orderId) {
        Host.tap(rowWith(orderPage(), "订单号:" + orderId));
        Host.waitFor(() -> Host.current() instanceof GoodsOrderDetailActivity
                && ((TextView) Host.current().findViewById(R.id.tv_order_code)).getText().length() > 0);
        List<String> out = shown();
        // Going back leaves the list showing, so the caller can tap the next tab.
        Host.back();
        return out;
    }

    @Test
    public void theButtonsFollowTheStatus() {
        // There are nine slots, so that ids[s] is indexed by status 1 to 8; slot 0 stays unused.
        String[] ids = new String[9];
        for (int s = 1; s <= 8; s++) ids[s] = order(10, s, "1");
        String late = order(10, 4, "2");
        // The receipt time is set eight days back, which is past the seven-day limit, so the
        // refund button should be gone.
        store().shop.orders.get(late).receiving_time = Store.fmt(System.currentTimeMillis() - 8L * 24 * 3600 * 1000);
        openFromMyTab(R.id.tv_my_order);
        List<List<String>> seen = new ArrayList<>();
        for (int s = 1; s <= 8; s++) {
            final String id = ids[s];
            Host.tap(TABS[s]);
            // The row must appear in that status tab before it is tapped.
            Host.waitFor(() -> findIn(orderPage(), "订单号:" + id) != null);
            seen.add(detailOf(id));
        }
        assertEquals(Arrays.asList(
                Arrays.asList("待支付", "取消订单", "立即支付"),
                Arrays.asList("待发货", "退款"),
                Arrays.asList("已发货", "退款", "确认收货"),
                Arrays.asList("已收货", "退款", "评价"),
                Arrays.asList("交易完成"),
                Arrays.asList("待退款", "取消退款"),
                Arrays.asList("已退款"),
                Arrays.asList("已取消", "删除订单")), seen);
        // The late order has status 4, so it is listed on tab 4.
        Host.tap(TABS[4]);
        // refunds end seven days after receipt
        assertEquals(Arrays.asList("已收货", "评价"), detailOf(late));
    }

    @Test
    public void payCancelDeleteReceiveAndCancelARefund() {
        String unpaid = order(10, 1, "2");
        String shipped = order(10, 3, "1");
        // The three orders are seeded with status 1 (unpaid), 3 (shipped) and 6 (refunding).
        String refunding = order(10, 6, "3");
        openFromMyTab(R.id.tv_my_order);

        Host.tap(rowWith(orderPage(), "订单号:" + unpaid));
        Host.waitFor(() -> Host.find("立即支付") != null);
        Host.tap("立即支付");
        Host.tap("支付宝支付");
        Host.tap("确定");
        // An Alipay payment fails here with a toast and leaves the status at 1.
        Host.waitFor(() -> "支付失败...".equals(toast()));
        assertEquals(1, status(unpaid));
        Host.tap("取消订单");
        Host.waitFor(() -> Host.find("删除订单") != null);
        assertEquals(8, status(unpaid));
        Host.tap("删除订单");
        Host.waitFor(() -> Host.current() instanceof MyOrderActivity);
        assertTrue(store().shop.orders.get(unpaid).deleted);
        // The deleted order's row also leaves the list.
        Host.waitFor(() -> Host.find("订单号:" + unpaid) == null);

        Host.tap(rowWith(orderPage(), "订单号:" + shipped));
        Host.waitFor(() -> Host.find("确认收货") != null);
        Host.tap("确认收货");
        Host.waitFor(() -> Host.find("已收货") != null);
        assertEquals(4, status(shipped));
        Host.back();

        Host.tap(rowWith(orderPage(), "订单号:" + refunding));
        Host.waitFor(() -> Host.find("取消退款") != null);
        Host.tap("取消退款");
        Host.waitFor(() -> Host.find("已收货") != null);
        // Cancelling the refund puts the order back to status 4.
        assertEquals(4, status(refunding));
        Host.back();
        // The list row itself updates to the received title after going back.
        Host.waitFor(() -> findIn(rowWith(orderPage(), "订单号:" + refunding), "已收货") != null);
    }
}
