/*
 * Tests collecting and uncollecting through the detail screens' bottom collect button and the "我的"
 * collection list. It also flips the author follow label twice on a video and on an article. Each
 * tap is followed by a settle before the toast, the count and the store's collect set are checked.
 * Uncollecting the video from the collection list shows that the list reopens the same detail
 * state.
 */
package pro.calratra.fortyweeks.detail;

import android.widget.TextView;

import org.junit.Test;

import host.Host;
import pro.calratra.fortyweeks.R;
import pro.calratra.fortyweeks.ui.home.ArticalDetailActivity;
import pro.calratra.fortyweeks.ui.home.VideoDetailActivity;
import pro.calratra.fortyweeks.ui.my.MyCollectActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Collect and uncollect a video or article, seen in the user's collections; follow its author. */
public class CollectTest extends DetailJobTest {

    @Test
    public void aCollectedVideoIsInMyCollectionsAndUncollectsFromThere() {
        startLoggedIn(PHONE, PASSWORD);
        // The author of this video starts out followed, which is the state
        // unfollowAndFollowTheAuthor expects.
        open("孕早期饮食要点");
        unfollowAndFollowTheAuthor();
        tap(R.id.tv_collect_count_bottom);
        Host.settle();
        assertEquals("收藏成功", toast());
        // Collecting raises the visible count to "1" and adds video "101" to the store.
        assertEquals("1", ((TextView) view(R.id.tv_collect_count)).getText().toString());
        assertTrue(store().collects("20001").contains("101"));

        Host.back();
        Host.tap("我的");
        tap(R.id.iv_my_collect);
        Host.waitFor(() -> Host.current() instanceof MyCollectActivity);
        Host.settle();
        assertShows("孕早期饮食要点");
        // The article is already in the collections before this test collects anything.
        assertShows("孕期一周食谱推荐");

        Host.tap("孕早期饮食要点");
        Host.waitFor(() -> Host.current() instanceof VideoDetailActivity);
        Host.settle();
        // Reopening the video from the collections shows its collect button selected.
        assertTrue(view(R.id.tv_collect_count_bottom).isSelected());
        tap(R.id.tv_collect_count_bottom);
        Host.settle();
        assertEquals("取消收藏成功", toast());
        assertEquals("0", ((TextView) view(R.id.tv_collect_count)).getText().toString());
        assertFalse(store().collects("20001").contains("101"));

        Host.back();
        Host.tap("孕期一周食谱推荐");
        Host.waitFor(() -> Host.current() instanceof ArticalDetailActivity);
        Host.settle();
        unfollowAndFollowTheAuthor();
        // The article starts out collected, so this tap removes it from the store.
        tap(R.id.tv_collect_count_bottom);
        Host.settle();
        assertFalse(view(R.id.tv_collect_count_bottom).isSelected());
        assertFalse(store().collects("20001").contains("201"));
    }

    /** The followed author's label of the open detail screen reads 关注 after a tap and 已关注 after another. */
    private static void unfollowAndFollowTheAuthor() {
        // Both waits are needed because the label changes only after the follow request returns.
        TextView label = view(R.id.tv_like);
        assertEquals("已关注", label.getText().toString());
        tap(R.id.rl_like);
        Host.waitFor(() -> "关注".equals(label.getText().toString()));
        tap(R.id.rl_like);
        Host.waitFor(() -> "已关注".equals(label.getText().toString()));
    }
}
