/*
 * Exercises the my tab's list screens against the stub store. Each test seeds the sample user's
 * coupons, bought courses, follows, collections or viewing history straight into the store, then
 * opens the matching entry through openFromMyTab. It checks the rows shown and taps through to the
 * detail screens. Where a row is removed, it reads the store back to confirm the change reached
 * the backend.
 */
package pro.calratra.fortyweeks.my;

import org.junit.Test;

import java.util.Arrays;

import host.Host;
import pro.calratra.fortyweeks.R;
import pro.calratra.fortyweeks.ui.MainActivity;
import pro.calratra.fortyweeks.ui.course.CourseDetailActivity;
import pro.calratra.fortyweeks.ui.home.ArticalDetailActivity;
import pro.calratra.fortyweeks.ui.home.AuthorPageActivity;
import pro.calratra.fortyweeks.ui.home.VideoDetailActivity;
import pro.calratra.fortyweeks.ui.my.MyCardFragment;
import pro.calratra.fortyweeks.ui.my.MyCollectActivity;
import pro.calratra.fortyweeks.ui.my.MyLikeListActivity;
import stubserver.ShopState;
import stubserver.Store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

/** Coupons, courses, follows, collections and viewing history of the my tab. */
public class ListsTest extends MyJobTest {

    @Test
    public void couponsToUseUsedAndExpired() {
        ShopState st = store().shop;
        // The coupon taken as "2" is marked used, so the test expects it under the used tab and
        // not under the first one.
        st.takeCoupon(USER, "1");
        st.takeCoupon(USER, "2").used = true;
        // Built by hand because both times must lie in the past, in seconds like the store's:
        // created ten days ago (10 * 86400) and expired one day ago (86400).
        ShopState.UserCoupon old = new ShopState.UserCoupon();
        old.id = store().nextId();
        old.uid = USER;
        old.money = 200;
        old.coupon = 30;
        old.create_time = System.currentTimeMillis() / 1000 - 10 * 86400;
        old.expire_time = System.currentTimeMillis() / 1000 - 86400;
        st.userCoupons.add(old);
        openFromMyTab(R.id.tv_my_card);
        // The search is confined to the pager page now visible, so a matching text on a hidden
        // tab's page is not counted.
        Host.waitFor(() -> findIn(page(MyCardFragment.class), "满100.0可用") != null);
        assertNull(findIn(page(MyCardFragment.class), "满50.0可用"));
        Host.tap("已使用");
        Host.waitFor(() -> findIn(page(MyCardFragment.class), "满50.0可用") != null);
        Host.tap("已过期");
        // The expired tab should hold only the hand-built 200 threshold coupon, not the still
        // valid 100 one.
        Host.waitFor(() -> findIn(page(MyCardFragment.class), "满200.0可用") != null);
        assertNull(findIn(page(MyCardFragment.class), "满100.0可用"));
    }

    @Test
    public void myCoursesOpenTheCourse() {
        // Course 302 is recorded as bought, so the list should show its title and author, and a
        // tap opens its detail.
        store().userById(USER).boughtCourses.add("302");
        openFromMyTab(R.id.iv_my_course);
        Host.waitFor(() -> Host.find("产检一本通") != null);
        assertShows("作者: Dr. Chen");
        Host.tap("产检一本通");
        // Waits for both the screen and its description, since the detail text fills in after the
        // screen opens.
        Host.waitFor(() -> Host.current() instanceof CourseDetailActivity && Host.find("每次产检查什么、怎么看报告") != null);
    }

    @Test
    public void withNoCoursesTheButtonOpensTheCourseTab() {
        // An empty course list shows the empty state, and its button leads back to MainActivity on
        // the course tab, whose content is checked after settling.
        store().userById(USER).boughtCourses.clear();
        openFromMyTab(R.id.iv_my_course);
        assertShows("暂无数据");
        Host.tap("去看看");
        Host.waitFor(() -> Host.current() instanceof MainActivity);
        Host.settle();
        assertShows("孕期营养全攻略");
    }

    @Test
    public void followsOpenAnAuthorAndUnfollow() {
        store().follows(USER).addAll(Arrays.asList("11", "12"));
        openFromMyTab(R.id.iv_my_like);
        Host.waitFor(() -> Host.find("Dr. Chen") != null);
        assertShows("周老师");
        // rowWith climbs to the RecyclerView's child, so findViewById stays inside the Dr. Chen
        // row: its head opens the author page, and its rl_like part unfollows.
        Host.tap(rowWith("Dr. Chen").findViewById(R.id.iv_head));
        Host.waitFor(() -> Host.current() instanceof AuthorPageActivity);
        Host.back();
        Host.tap(rowWith("Dr. Chen").findViewById(R.id.rl_like));
        Host.waitFor(() -> Host.current() instanceof MyLikeListActivity && Host.find("Dr. Chen") == null);
        // The unfollow of the Dr. Chen row is expected to remove id 12 from the store, while the
        // other author stays on screen.
        assertFalse(store().follows(USER).contains("12"));
        assertShows("周老师");
    }

    @Test
    public void collectionsOpenTheMediaAndRemoveOne() {
        store().collects(USER).addAll(Arrays.asList("102", "201"));
        openFromMyTab(R.id.iv_my_collect);
        Host.waitFor(() -> Host.find("孕期一周食谱推荐") != null);
        Host.tap("孕中期瑜伽跟练");
        Host.waitFor(() -> Host.current() instanceof VideoDetailActivity);
        Host.back();
        // In edit mode, deleting with nothing ticked only toasts and removes nothing.
        Host.tap("编辑");
        Host.tap("删除");
        assertEquals("未选择收藏", toast());
        // Ticks that row's own choose box, so the following delete drops only this collection,
        // which the store should no longer hold as 201.
        Host.tap(rowWith("孕期一周食谱推荐").findViewById(R.id.iv_choose));
        Host.tap("删除");
        Host.waitFor(() -> Host.current() instanceof MyCollectActivity && Host.find("孕期一周食谱推荐") == null);
        assertFalse(store().collects(USER).contains("201"));
        assertShows("孕中期瑜伽跟练");
    }

    @Test
    public void historyOpensTheArticleOrVideo() {
        Store.User user = store().userById(USER);
        // Records two viewed items, 203 and 101, in the user's history, and both are expected in
        // the list.
        store().viewed(user, "203");
        store().viewed(user, "101");
        openFromMyTab(R.id.iv_my_scan);
        Host.waitFor(() -> Host.find("孕期失眠怎么办") != null);
        assertNotNull(Host.find("孕早期饮食要点"));
        Host.tap("孕期失眠怎么办");
        // Also waits for the author name, so the article's data has loaded, not just its screen.
        Host.waitFor(() -> Host.current() instanceof ArticalDetailActivity && Host.find("阿May妈妈") != null);
    }
}
