/*
 * Checks a course order's detail screen against the stub shop state. Each test seeds one order
 * through order(), opens it from the My tab's order list, and drives the buttons that its state
 * shows. The review test then leaves the order screens and finds the review on the course's own
 * comment tab.
 */
package pro.calratra.fortyweeks.my;

import org.junit.Test;

import host.Host;
import pro.calratra.fortyweeks.R;
import pro.calratra.fortyweeks.ui.course.CourseDetailActivity;
import pro.calratra.fortyweeks.ui.my.CommentCourseOrderActivity;
import pro.calratra.fortyweeks.ui.my.CourseOrderDetailActivity;
import pro.calratra.fortyweeks.ui.my.MyOrderActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** A course order's detail: pay or cancel, review, delete; the review shows with the course. */
public class CourseOrderDetailTest extends MyJobTest {

    @Test
    public void payCancelAndDeleteAnUnpaidCourseOrder() {
        String unpaid = order(20, 1, "302");
        openFromMyTab(R.id.tv_my_order);
        Host.tap(rowWith(orderPage(), "订单号:" + unpaid));
        Host.waitFor(() -> Host.current() instanceof CourseOrderDetailActivity && Host.find("待付款") != null);
        // An unpaid order shows no review button.
        assertFalse(Host.current().findViewById(R.id.tv_comment).isShown());

        Host.tap("立即支付");
        Host.tap("确定");
        // Paying by WeChat only toasts that WeChat is missing.
        Host.waitFor(() -> "未安装微信".equals(toast()));
        Host.tap("取消订单");
        Host.waitFor(() -> Host.find("已取消") != null);
        // Cancelling sets the Store status to 8.
        assertEquals(8, status(unpaid));
        Host.tap("删除订单");
        Host.waitFor(() -> Host.current() instanceof MyOrderActivity);
        // Deleting returns to the list and flags the order as deleted instead of removing it.
        assertTrue(store().shop.orders.get(unpaid).deleted);
    }

    @Test
    public void reviewABoughtCourseThenSeeItWithTheCourse() {
        String bought = order(20, 4, "301");
        openFromMyTab(R.id.tv_my_order);
        Host.tap(rowWith(orderPage(), "订单号:" + bought));
        Host.waitFor(() -> Host.current() instanceof CourseOrderDetailActivity && Host.find("购买成功") != null);
        // A bought course hides the bottom action bar.
        assertFalse(Host.current().findViewById(R.id.cl_bottom).isShown());

        Host.tap("评价");
        Host.waitFor(() -> Host.current() instanceof CommentCourseOrderActivity);
        // The course review hides the rating bar, so only the text is sent.
        assertFalse(Host.current().findViewById(R.id.simpleRatingBar).isShown());
        type(R.id.et_comment, "课程安排很合理");
        Host.tap("提交");
        Host.waitFor(() -> Host.current() instanceof CourseOrderDetailActivity && Host.find("交易完成") != null);
        // Submitting the review sets the status to 5.
        assertEquals(5, status(bought));

        Host.back();
        // Two backs leave the order screens for the main screen, where the course tab is.
        Host.back();
        Host.tap("课程");
        Host.tap("孕期营养全攻略");
        Host.waitFor(() -> Host.current() instanceof CourseDetailActivity && Host.find("孕期营养全攻略") != null);
        Host.tap("评论");
        Host.waitFor(() -> Host.find("课程安排很合理") != null);
    }
}
