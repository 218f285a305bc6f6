/*
 * Seeds the stub store with messages of four kinds for one user, then logs in as that user and
 * walks through the message centre. First it checks the red dot on the "我的" tab and the unread
 * count on each category row. Then it opens each list and the screens its rows lead to. Finally it
 * checks that every count and the dot have cleared. seedMessages must run before readAll, because
 * the app reads the messages when it logs in. The unread helper finds a category label, climbs to
 * its list row and reads that row's count badge.
 */
package pro.calratra.fortyweeks.center;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;

import java.util.LinkedHashMap;
import java.util.Map;

import host.Host;
import pro.calratra.fortyweeks.JobTest;
import pro.calratra.fortyweeks.R;
import pro.calratra.fortyweeks.adapter.ReplayMessageActivity;
import pro.calratra.fortyweeks.ui.home.ArticalDetailActivity;
import pro.calratra.fortyweeks.ui.my.AwesomeMessageActivity;
import pro.calratra.fortyweeks.ui.my.CourseOrderDetailActivity;
import pro.calratra.fortyweeks.ui.my.MessageCenterActivity;
import pro.calratra.fortyweeks.ui.my.OrderMessageListActivity;
import pro.calratra.fortyweeks.ui.my.SystemMessageListActivity;
import stubserver.ShopState;

import static org.junit.Assert.assertEquals;

/** The message centre, its four lists, and reading clearing the unread counts. */
public class MessageCenterTest extends JobTest {
    /**
     * Every seeded message goes to this uid. readAll logs in as "13900000000", so the counts only
     * show if that phone and this uid are the same stub user.
     */
    private static final String UID = "20002";

    @Test
    public void theBellListsFourCategoriesWithUnreadCountsAndReadingClearsThem() {
        seedMessages();
        readAll();
    }

    private static void readAll() {
        startLoggedIn("13900000000", PASSWORD);
        Host.tap("我的");
        Host.settle();
        // Before anything has been read, the message dot on the personal tab must be showing.
        assertEquals(View.VISIBLE, Host.current().findViewById(R.id.point_message).getVisibility());
        Host.tap(Host.current().findViewById(R.id.iv_message));
        // Waiting for the last category row as well as the activity means all four rows exist
        // before unread searches them.
        Host.waitFor(() -> Host.current() instanceof MessageCenterActivity && Host.find("给我点赞") != null);
        assertEquals("1", unread("系统消息"));
        assertEquals("1", unread("订单消息"));
        // The comment count is "2" because seedMessages adds one reply message for each of the two
        // replies in its loop.
        assertEquals("2", unread("评论"));
        assertEquals("1", unread("给我点赞"));
        assertShows("一号通知");
        assertShows("测试用户用户为您点赞");

        open("系统消息", SystemMessageListActivity.class);
        assertShows("请按时产检");
        Host.back();
        // Coming back from the system list clears that row's badge, and unread then returns "".
        Host.waitFor(() -> "".equals(unread("系统消息")));

        open("订单消息", OrderMessageListActivity.class);
        Host.tap("孕期营养全攻略");
        Host.waitFor(() -> Host.current() instanceof CourseOrderDetailActivity);
        Host.back();
        // Two backs are needed: the first leaves the order detail and the second leaves the order
        // list.
        Host.back();

        open("评论", ReplayMessageActivity.class);
        assertShows("效果很好");
        Host.tap("效果很好");
        Host.waitFor(() -> Host.current() instanceof ArticalDetailActivity);
        Host.back();
        Host.back();

        open("给我点赞", AwesomeMessageActivity.class);
        Host.back();
        // The three counts are concatenated, so the result is "" only when all three are blank.
        // For example, "1" + "" + "" gives "1", and the wait goes on.
        Host.waitFor(() -> "".equals(unread("订单消息") + unread("评论") + unread("给我点赞")));
        Host.back();
        Host.settle();
        // Back on the personal tab with all four categories read, the dot must now be GONE, not
        // merely invisible.
        assertEquals(View.GONE, Host.current().findViewById(R.id.point_message).getVisibility());
    }

    /**
     * Taps a category row and waits until the given list activity is on top. It then settles so
     * the list content has loaded before the caller asserts on it.
     */
    private static void open(String category, Class<?> list) {
        Host.tap(category);
        Host.waitFor(() -> list.isInstance(Host.current()));
        Host.settle();
    }

    /** The unread count shown on a category's row, or "" when hidden. */
    private static String unread(String category) {
        View row = Host.find(category);
        // Climbs until the direct parent is the RecyclerView, so row is the whole item. The badge
        // is then searched in that item only, not in another category's row.
        while (!(row.getParent() instanceof RecyclerView)) {
            row = (View) row.getParent();
        }
        TextView count = row.findViewById(R.id.tv_message_count);
        // isShown is false when the badge or any of its ancestors is not visible, and that is
        // reported as "".
        return count.isShown() ? count.getText().toString() : "";
    }

    /** Messages of each type for user 20002, as the stub's own events make them. */
    private static void seedMessages() {
        // The second argument of addMessage chooses the category. The map becomes the message
        // body.
        store().addMessage(UID, 1, map("title", "一号通知", "msg", "请按时产检"));
        ShopState.Order o = new ShopState.Order();
        o.order_id = store().shop.newOrderId();
        o.uid = UID;
        o.pid = 20;
        o.status = 4;
        ShopState.Item it = new ShopState.Item();
        it.id = "301";
        it.name = "孕期营养全攻略";
        it.cover = "static/img/course_301.png";
        it.price = 69;
        it.num = 1;
        o.detail.add(it);
        // The creation time and the pay time are set to the same instant.
        o.create_time = o.pay_time = stubserver.Store.now();
        // The order is stored in the shop before orderMessage is called with it.
        store().shop.orders.put(o.order_id, o);
        store().shop.orderMessage(o);
        // Both replies are on the same article, "201", and differ only in reMsg. readAll later
        // taps "效果很好" to reach that article.
        for (String reply : new String[]{"效果很好", "谢谢分享"}) {
            store().addMessage(UID, 3, map("id", "201", "atype", 1, "title", "孕期一周食谱推荐",
                    "cover", "static/img/cover_201.png", "msg", "食谱很实用，照着做了一周", "reMsg", reply,
                    "reId", "409", "reNmae", "测试用户", "reHeadUrl", "static/img/avatar_20001.png", "bigV", false, "level", 0));
        }
        store().addMessage(UID, 4, map("id", "201", "atype", 1, "title", "孕期一周食谱推荐",
                "cover", "static/img/cover_201.png", "reNmae", "测试用户", "reHeadUrl", "static/img/avatar_20001.png", "level", 0));
    }

    /**
     * Builds an insertion-ordered map from alternating key and value arguments. An odd number of
     * arguments throws ArrayIndexOutOfBoundsException, and a non-String key throws
     * ClassCastException.
     */
    private static Map<String, Object> map(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) {
            m.put((String) kv[i], kv[i + 1]);
        }
        return m;
    }
}
