/*
 * Reviews the first item of a received two-item goods order. The list's review button leads to the
 * order detail, whose own review button opens the comment screen. Empty text and 81 characters
 * must both be refused with the same toast, leaving the store's three prior evaluations unchanged.
 * A 3-star review is then submitted and found among the goods' comments in the shop.
 */
package pro.calratra.fortyweeks.my;

import android.view.ViewGroup;

import org.junit.Test;

import host.Host;
import pro.calratra.fortyweeks.R;
import pro.calratra.fortyweeks.ui.buy.GoodsDetailActivity;
import pro.calratra.fortyweeks.ui.my.CommentCourseOrderActivity;
import pro.calratra.fortyweeks.ui.my.GoodsOrderDetailActivity;
import stubserver.ShopState;

import static org.junit.Assert.assertEquals;

/** A review of one item of a received goods order, up to 80 characters, with stars. */
public class ReviewTest extends MyJobTest {

    @Test
    public void reviewAnItemWithinTheLimitThenSeeItWithTheGoods() {
        String received = order(10, 4, "1", "2");
        openFromMyTab(R.id.tv_my_order);
        // an order of two items is reviewed item by item from its detail
        Host.tap(findIn(rowWith(orderPage(), "订单号:" + received), "评价"));
        Host.waitFor(() -> Host.current() instanceof GoodsOrderDetailActivity && Host.find("评价") != null);
        Host.tap("评价");
        Host.waitFor(() -> Host.current() instanceof CommentCourseOrderActivity);

        Host.tap("提交");
        assertEquals("输入内容为空,或者超过80字", toast());
        // 81 copies of one character, made by replacing the nulls of a fresh char[81]: one over
        // the 80 limit.
        type(R.id.et_comment, new String(new char[81]).replace('\0', '好'));
        Host.tap("提交");
        assertEquals("输入内容为空,或者超过80字", toast());
        // The store starts with three evaluations, so a difference of zero means neither refused
        // submit added one.
        assertEquals(0, store().shop.evaluations.size() - 3);

        type(R.id.et_comment, "冲泡方便，口味清淡");
        // The rating bar's third child (index 2) should be stored as grade 3.
        Host.tap(((ViewGroup) Host.current().findViewById(R.id.simpleRatingBar)).getChildAt(2));
        Host.tap("提交");
        Host.waitFor(() -> Host.current() instanceof GoodsOrderDetailActivity);
        ShopState.Evaluation e = store().shop.evaluations.get(0);
        assertEquals("1", e.gid);
        assertEquals(3, e.grade);
        // The order stays at 4, as only one of its two items has been reviewed.
        assertEquals(4, status(received));

        // Two backs leave the order detail and the order list for the main screen.
        Host.back();
        Host.back();
        Host.tap("商城");
        Host.tap("孕妇营养奶粉");
        Host.waitFor(() -> Host.current() instanceof GoodsDetailActivity);
        Host.tap("评论");
        Host.waitFor(() -> Host.find("冲泡方便，口味清淡") != null);
    }
}
