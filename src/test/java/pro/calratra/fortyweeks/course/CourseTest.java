/*
 * Tests the course tab and the course detail screen. They cover paging the list, following the
 * author, the catalogue and comments, buying a course, learning one, customer service and what
 * visitors may do. The purchase test creates unpaid orders through failed WeChat and Alipay
 * attempts, which unpaidOrders counts. It then sets the next Alipay answer, settles the third
 * order in the store and expects the catalogue to unlock. inTab finds views inside the fragments
 * of the main screen, and the other helpers open a course, the order confirmation or a chat.
 */
package pro.calratra.fortyweeks.course;

import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alipay.sdk.app.PayTask;
import com.meiqia.meiqiasdk.activity.MQConversationActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import host.Host;
import pro.calratra.fortyweeks.JobTest;
import pro.calratra.fortyweeks.R;
import pro.calratra.fortyweeks.ui.FullScreenVideoActivity;
import pro.calratra.fortyweeks.ui.GetVipActivity;
import pro.calratra.fortyweeks.ui.MainActivity;
import pro.calratra.fortyweeks.ui.buy.BuyFragment;
import pro.calratra.fortyweeks.ui.buy.GoodsDetailActivity;
import pro.calratra.fortyweeks.ui.course.CourseDetailActivity;
import pro.calratra.fortyweeks.ui.course.CourseFragment;
import pro.calratra.fortyweeks.ui.course.CourseOrderConfirmActivity;
import pro.calratra.fortyweeks.ui.course.LearnCourseActivity;
import pro.calratra.fortyweeks.ui.login.LoginActivity;
import pro.calratra.fortyweeks.ui.my.MyCenterFragment;
import stubserver.ShopState;
import stubserver.Store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

/** The course tab, course detail, buying and learning a course, customer service. */
public class CourseTest extends JobTest {
    @Test
    public void theCourseTabShowsItsBannersAndPagesTheCourses() {
        // Adds three courses, "390" to "392", to the store so the course list has a second page to
        // load.
        for (int i = 0; i < 3; i++) {
            Store.Course c = new Store.Course();
            c.id = "39" + i;
            c.cname = "Extra " + i;
            c.author_id = "11";
            store().courses.put(c.id, c);
        }
        startAsVisitor();
        Host.tap("课程");
        RecyclerView list = (RecyclerView) inTab(CourseFragment.class, R.id.recyclerView);
        // Waits both for the first page of five courses and for the banner's two indicator dots.
        Host.waitFor(() -> list.getAdapter().getItemCount() == 5
                && ((ViewGroup) inTab(CourseFragment.class, R.id.ll_circles)).getChildCount() == 2);
        assertShows("孕期营养全攻略");
        assertShows("产检一本通");
        // scrolled to its end (again, while page 1 is still refreshing) the list loads page 2
        Host.waitFor(() -> {
            // Scrolling to the top and then to the end again on each poll retriggers the
            // end-of-list load until page 2 arrives.
            list.scrollBy(0, -100000);
            list.scrollBy(0, 100000);
            return list.getAdapter().getItemCount() == 6;
        });
    }

    @Test
    public void theDetailShowsTheAuthorGoodsCatalogueCommentsAndEssence() {
        startLoggedIn(PHONE, PASSWORD);
        Host.tap("课程");
        openCourse("孕期营养全攻略");
        assertShows("周老师");
        // The author starts out followed. Each tap flips the label, and the store's follow list
        // must match.
        Host.tap("已关注");
        Host.waitFor(() -> "关注".equals(text(R.id.tv_like)));
        assertFalse(store().follows("20001").contains("11"));
        Host.tap("关注");
        Host.waitFor(() -> "已关注".equals(text(R.id.tv_like)));
        assertTrue(store().follows("20001").contains("11"));
        Host.tap("孕妇营养奶粉");
        Host.waitFor(() -> Host.current() instanceof GoodsDetailActivity);
        Host.back();
        Host.tap("开通会员享会员价");
        Host.waitFor(() -> Host.current() instanceof GetVipActivity);
        Host.back();
        Host.tap("目录");
        assertShows("第三节 孕晚期营养");
        // The comment tab shows its count only once the comments have loaded, so the test waits
        // before tapping it.
        Host.waitFor(() -> Host.find("评论(1)") != null);
        Host.tap("评论(1)");
        assertShows("讲得很细，三餐搭配有参考价值。");
        assertTrue(Host.find("加入学习") == null);
        Host.tap("播放");
        Host.waitFor(() -> Host.current() instanceof FullScreenVideoActivity);
        assertShows("课程精华：三餐怎么搭");
        Host.back();
        Host.back();
        // a course without an essence has nothing to play
        openCourse("产检一本通");
        Host.tap("试看");
        assertEquals("暂无课程集锦!快参加课程吧", ShadowToast.getTextOfLatestToast());
        assertTrue(Host.current() instanceof CourseDetailActivity);
    }

    @Test
    public void aCourseStaysLockedUntilItsOrderIsPaid() {
        startLoggedIn(PHONE, PASSWORD);
        Host.tap("课程");
        openCourse("孕期营养全攻略");
        Host.tap("目录");
        Host.tap("第一节 孕早期营养");
        // A locked course refuses to open a section and stays on the detail screen with its lock
        // showing.
        assertEquals("您还未购买课程！", ShadowToast.getTextOfLatestToast());
        assertTrue(Host.current() instanceof CourseDetailActivity);
        assertEquals(View.VISIBLE, Host.current().findViewById(R.id.iv_lock).getVisibility());

        // WeChat: an unpaid order, and no WeChat app to pay it with
        openOrderConfirm();
        assertShows("总金额: ￥99.0");
        Host.tap("立即支付");
        Host.waitFor(() -> "未安装微信".equals(ShadowToast.getTextOfLatestToast()));
        // The WeChat attempt leaves exactly one unpaid order for course 301.
        assertEquals(1, unpaidOrders().size());
        assertTrue(Host.current() instanceof CourseOrderConfirmActivity);
        // Alipay: not paid, back to the still locked course
        Host.tap("支付宝支付");
        Host.tap("立即支付");
        Host.waitFor(() -> Host.current() instanceof CourseDetailActivity);
        assertEquals("支付失败... 请在我得订单中查看", ShadowToast.getTextOfLatestToast());
        // The failed Alipay attempt adds a second unpaid order, and the course stays locked.
        assertEquals(2, unpaidOrders().size());
        assertEquals(View.VISIBLE, Host.current().findViewById(R.id.iv_lock).getVisibility());

        // paid: the test settles the order, the pay answer unlocks the catalogue
        PayTask.answerNextPayForTest("9000");
        openOrderConfirm();
        Host.tap("支付宝支付");
        Host.tap("立即支付");
        // The test waits for the third order before settling it, so the order that gets settled is
        // the one just created.
        Host.waitFor(() -> unpaidOrders().size() == 3);
        store().shop.settle(unpaidOrders().get(2).order_id);
        Host.waitFor(() -> Host.current() instanceof CourseDetailActivity);
        assertEquals("支付成功", ShadowToast.getTextOfLatestToast());
        // Settling the order records course 301 as bought for the user.
        assertTrue(store().userById("20001").boughtCourses.contains("301"));
        assertEquals(View.GONE, Host.current().findViewById(R.id.iv_lock).getVisibility());
        Host.tap("第一节 孕早期营养");
        Host.waitFor(() -> Host.current() instanceof LearnCourseActivity);
    }

    @Test
    public void aBoughtCourseIsLearntFromJoinOrACatalogueRow() {
        // Marks course 302 as bought directly in the store, skipping payment.
        store().userById("20001").boughtCourses.add("302");
        startLoggedIn(PHONE, PASSWORD);
        Host.tap("课程");
        openCourse("产检一本通");
        Host.tap("加入学习");
        Host.waitFor(() -> Host.current() instanceof LearnCourseActivity);
        assertShows("第一节 建档与首检");
        String at = text(R.id.tv_play_time);
        // Advancing the clock by 3000 ms must change the play-time text, which shows that playback
        // is running.
        Host.run(3000);
        assertNotEquals(at, text(R.id.tv_play_time));
        // Picking another section inside the learning screen swaps the title without leaving the
        // screen.
        Host.tap("第三节 胎心监护");
        assertEquals("第三节 胎心监护", text(R.id.tv_title));
        Host.back();
        Host.tap("目录");
        Host.tap("第二节 大排畸");
        Host.waitFor(() -> Host.current() instanceof LearnCourseActivity);
        assertEquals("第二节 大排畸", text(R.id.tv_title));
    }

    @Test
    public void everyServiceIconOpensTheChatOfTheUser() {
        startLoggedIn(PHONE, PASSWORD);
        Host.tap("课程");
        // Checks the service icon on the course tab, on a course detail, on the shop tab, on a
        // goods detail and on the personal tab.
        openChat(inTab(CourseFragment.class, R.id.right_but_view));
        openCourse("孕期营养全攻略");
        openChat(Host.find("客服"));
        Host.back();
        Host.tap("商城");
        openChat(inTab(BuyFragment.class, R.id.iv_kefu));
        Host.waitFor(() -> Host.find("孕妇营养奶粉") != null);
        Host.tap("孕妇营养奶粉");
        Host.waitFor(() -> Host.current() instanceof GoodsDetailActivity);
        Host.settle();
        openChat(Host.current().findViewById(R.id.tv_kefu));
        Host.back();
        Host.tap("我的");
        openChat(inTab(MyCenterFragment.class, R.id.tv_kefu));
    }

    @Test
    public void aVisitorIsSentToLogInForServiceAndJoining() {
        // A visitor who taps the service icon or "加入学习" is sent straight to log in, so the checks
        // need no wait.
        startAsVisitor();
        Host.tap("课程");
        Host.tap(inTab(CourseFragment.class, R.id.right_but_view));
        assertTrue(Host.current() instanceof LoginActivity);
        Host.back();
        openCourse("孕期营养全攻略");
        Host.tap("客服");
        assertTrue(Host.current() instanceof LoginActivity);
        Host.back();
        Host.tap("加入学习");
        assertTrue(Host.current() instanceof LoginActivity);
    }

    /** The view of the main screen's tab of the given type. */
    private static View inTab(Class<? extends Fragment> type, int id) {
        // Searches the main screen's fragments for the first one of the given type. If none is
        // found it throws AssertionError, and it fails if the current activity is not
        // MainActivity.
        for (Fragment f : ((MainActivity) Host.current()).getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) return f.getView().findViewById(id);
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    private static String text(int id) {
        return ((TextView) Host.current().findViewById(id)).getText().toString();
    }

    /** Taps a course of the list and waits until its detail has loaded. */
    private static void openCourse(String name) {
        Host.tap(name);
        // Waits until the detail screen is current and shows the course name, which means its data
        // has loaded.
        Host.waitFor(() -> Host.current() instanceof CourseDetailActivity && Host.find(name) != null);
    }

    private static void openOrderConfirm() {
        Host.tap("加入学习");
        // "加入学习" on an unbought course first asks for confirmation, and "确定" leads to the order
        // screen.
        assertShows("加入学习后才能观看");
        Host.tap("确定");
        Host.waitFor(() -> Host.current() instanceof CourseOrderConfirmActivity);
    }

    private static List<ShopState.Order> unpaidOrders() {
        List<ShopState.Order> out = new ArrayList<>();
        for (ShopState.Order o : store().shop.orders.values()) {
            // Counts unpaid course orders for user 20001 whose first item is course 301.
            if ("20001".equals(o.uid) && o.pid == 20 && o.status == 1 && "301".equals(o.detail.get(0).id)) out.add(o);
        }
        return out;
    }

    private static void openChat(View icon) {
        Host.tap(icon);
        // The chat must open at once, carrying the logged-in user's id.
        assertTrue(Host.current() instanceof MQConversationActivity);
        assertEquals("20001", Host.current().getIntent().getStringExtra(MQConversationActivity.CUSTOMIZED_ID));
        Host.back();
    }
}
