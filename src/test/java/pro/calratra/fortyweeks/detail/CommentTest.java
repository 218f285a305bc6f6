/*
 * Drives the comment features of a video detail screen against the stub server's Store, checking
 * both what the screen shows and what the Store recorded. Each test logs in and opens the same
 * video by tapping its title on the home tab. It then acts through the DetailJobTest helpers: send
 * fills the comment field and taps a send button, row finds a list row by exact text, and stored
 * looks a comment up in the Store by its message. The id checks on target, fid and reply depend on
 * the Store's seeded comments.
 */
package pro.calratra.fortyweeks.detail;

import android.view.View;
import android.widget.EditText;

import com.itheima.wheelpicker.WheelPicker;

import org.junit.Test;

import host.Host;
import pro.calratra.fortyweeks.R;
import pro.calratra.fortyweeks.ui.home.CommentListActivity;
import pro.calratra.fortyweeks.ui.home.VideoDetailActivity;
import stubserver.Store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Comment and reply, like and unlike, report a comment. */
public class CommentTest extends DetailJobTest {

    /**
     * Scans every stored comment and returns the first whose message equals msg exactly. If two
     * comments share a message, whichever the map yields first wins. A missing message fails the
     * test with an AssertionError instead of returning null.
     */
    private static Store.Comment stored(String msg) {
        for (Store.Comment c : store().comments.values()) {
            if (c.msg.equals(msg)) {
                return c;
            }
        }
        throw new AssertionError("no comment " + msg);
    }

    @Test
    public void aCommentAndAReplyOnTheDetailAndListScreensShowInTheList() {
        startLoggedIn(PHONE, PASSWORD);
        open("孕早期饮食要点");
        // The count taken before sending shows that the empty send adds nothing to the Store.
        int comments = store().comments.size();
        tap(R.id.tv_send_comment);
        send("", R.id.iv_send_real);
        assertEquals("内容不能为空", toast());
        assertEquals(comments, store().comments.size());

        send("我的新评论 100%", R.id.iv_send_real);
        assertShows("我的新评论 100%");
        assertShows("评论(3)");
        Store.Comment top = stored("我的新评论 100%");
        // A top-level comment is stored against the media id with fid 0, while the replies below
        // carry their parent comment's id as fid.
        assertEquals("101", top.target);
        assertEquals("0", top.fid);

        // Tapping an existing comment turns the field into a reply to that comment's author, as
        // the hint shows.
        Host.tap("请问孕吐严重怎么办？");
        assertEquals("回复:小林同学", ((EditText) view(R.id.et_comment)).getHint().toString());
        send("多吃几顿", R.id.iv_send_real);
        assertEquals("402", stored("多吃几顿").fid);
        // The same row view for both texts means the reply is drawn inside its parent's row rather
        // than as a row of its own.
        assertTrue(row("请问孕吐严重怎么办？") == row("多吃几顿"));

        // The second half repeats the flow on the full comment list screen, whose empty-input
        // toast differs from the detail screen's.
        tap(R.id.tv_comment_count_bottom);
        Host.waitFor(() -> Host.current() instanceof CommentListActivity);
        Host.settle();
        tap(R.id.tv_comment);
        send("", R.id.iv_send_real);
        assertEquals("不能发送空字符串", toast());
        send("列表里的评论", R.id.iv_send_real);
        assertShows("列表里的评论");
        Host.tap("同感，很实用");
        send("回复的回复", R.id.iv_send_real);
        // Replying to a reply keeps fid at the thread's top comment, 401, and records the tapped
        // reply, 403, in reply.
        assertEquals("401", stored("回复的回复").fid);
        assertEquals("403", stored("回复的回复").reply);
        Host.back();
        Host.settle();
        assertTrue(Host.current() instanceof VideoDetailActivity);
        assertShows("列表里的评论");
        // After going back, the list screen's comment also shows on the detail screen, and the
        // count has grown to 4.
        assertShows("评论(4)");
    }

    @Test
    public void aCommentIsLikedAndUnliked() {
        startLoggedIn(PHONE, PASSWORD);
        open("孕早期饮食要点");
        Host.tap(row("请问孕吐严重怎么办？").findViewById(R.id.iv_like));
        Host.settle();
        // Liking adds the logged-in user's id, 20001, to the comment's praisers, and the second
        // tap removes it, so the like toggles.
        assertTrue(stored("请问孕吐严重怎么办？").praisers.contains("20001"));
        assertEquals("1", text(row("请问孕吐严重怎么办？"), R.id.tv_like_num));
        assertTrue(row("请问孕吐严重怎么办？").findViewById(R.id.iv_like).isSelected());

        Host.tap(row("请问孕吐严重怎么办？").findViewById(R.id.iv_like));
        Host.settle();
        assertFalse(stored("请问孕吐严重怎么办？").praisers.contains("20001"));
        assertEquals("0", text(row("请问孕吐严重怎么办？"), R.id.tv_like_num));
    }

    @Test
    public void aCommentIsReportedWithTheChosenReasonOnce() {
        startLoggedIn(PHONE, PASSWORD);
        open("孕早期饮食要点");
        Host.tap(row("请问孕吐严重怎么办？").findViewById(R.id.iv_more));
        View content = Host.popup().getContentView();
        WheelPicker reasons = content.findViewById(R.id.wheel_picker);
        // Taps below the wheel's centre by two sevenths of its height, which picks a row other
        // than the centred one. The Store then records reason 3 for this user and comment.
        touch(reasons, reasons.getWidth() / 2f, reasons.getHeight() / 2f + 2 * reasons.getHeight() / 7f);
        Host.tap("确定");
        Host.settle();
        assertEquals("举报成功,我们会尽快处理!", toast());
        // Reports are keyed as user id and comment id joined by a slash, here 20001/402.
        assertEquals("3", store().reports.get("20001/402"));

        // A second report of the same comment is refused with a different toast, and no reason is
        // chosen this time.
        Host.tap(row("请问孕吐严重怎么办？").findViewById(R.id.iv_more));
        Host.tap("确定");
        Host.settle();
        assertEquals("您已举报过该评论", toast());
    }
}
