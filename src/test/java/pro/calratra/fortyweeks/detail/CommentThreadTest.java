/*
 * Exercises the reply thread screen of one top-level comment, comment 401 on video 101. Nine extra
 * replies are put straight into the Store before the video opens, so the thread holds more replies
 * than its first page shows. Tapping that comment's row opens the thread. The test then likes,
 * replies, reports and pages there, and finally follows a reply's avatar to the author page.
 */
package pro.calratra.fortyweeks.detail;

import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import org.junit.Test;

import host.Host;
import pro.calratra.fortyweeks.R;
import pro.calratra.fortyweeks.ui.home.AuthorPageActivity;
import pro.calratra.fortyweeks.ui.home.CommentDetailActivity;
import stubserver.Store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** A comment's thread, paged, with reply, like, report and the author's page. */
public class CommentThreadTest extends DetailJobTest {

    @Test
    public void aThreadPagesItsRepliesAndRepliesLikesReportsAndOpensTheAuthor() {
        startLoggedIn(PHONE, PASSWORD);
        // Each added reply has both fid and reply set to 401, which makes it a direct reply to the
        // thread's top comment. Each gets a different hour in create_time.
        for (int i = 1; i <= 9; i++) {
            Store.Comment c = new Store.Comment();
            c.id = store().nextId();
            c.type = 1;
            c.target = "101";
            c.uid = "20002";
            c.fid = "401";
            c.reply = "401";
            c.msg = "第" + i + "楼";
            c.create_time = "2024-03-05 0" + i + ":00:00";
            store().comments.put(c.id, c);
        }
        open("孕早期饮食要点");
        Host.tap(row("讲得很清楚，收藏了！"));
        Host.waitFor(() -> Host.current() instanceof CommentDetailActivity);
        Host.settle();
        // Eleven replies: the nine added here plus two already seeded.
        assertShows("11条回复");

        // Tapping the thread's own like leaves its count at 0 and does not add the user to comment
        // 401 in the Store, while a reply's like below does register.
        tap(R.id.iv_like);
        Host.settle();
        assertEquals("0", ((TextView) view(R.id.tv_like_num)).getText().toString());
        assertFalse(store().comments.get("401").praisers.contains("20001"));
        Host.tap(row("同感，很实用").findViewById(R.id.iv_like));
        Host.settle();
        assertEquals("1", text(row("同感，很实用"), R.id.tv_like_num));
        assertTrue(store().comments.get("403").praisers.contains("20001"));

        Host.tap("一起加油～");
        send("谢谢鼓励", R.id.iv_send_real);
        assertShows("12条回复");
        Store.Comment reply = null;
        for (Store.Comment c : store().comments.values()) {
            if (c.msg.equals("谢谢鼓励")) {
                reply = c;
            }
        }
        assertEquals("401", reply.fid);
        // A reply to a reply keeps the top comment as fid and records the tapped reply, 404, in
        // reply.
        assertEquals("404", reply.reply);

        tap(R.id.iv_more);
        Host.tap("确定");
        Host.settle();
        // The report is confirmed without turning the wheel, and the Store records reason 1 for
        // comment 401.
        assertEquals("举报成功", toast());
        assertEquals("1", store().reports.get("20001/401"));

        RecyclerView list = view(R.id.recyclerView);
        // The first page holds 10 rows, and one swipe up loads the remaining 2 of the 12.
        assertEquals(10, list.getAdapter().getItemCount());
        swipeUp(view(R.id.refresh));
        Host.settle();
        assertEquals(12, list.getAdapter().getItemCount());
        swipeUp(view(R.id.refresh));
        Host.settle();

        Host.tap(row("谢谢鼓励").findViewById(R.id.iv_head));
        Host.waitFor(() -> Host.current() instanceof AuthorPageActivity);
        Host.settle();
        assertShows("测试用户");
    }
}
