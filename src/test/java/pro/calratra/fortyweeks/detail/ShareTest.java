/*
 * Opens the share popup on a video, a course and a goods detail screen in turn, and picks a
 * platform from it. shareTo taps one platform button in the current popup and requires the popup
 * to close. Only the video case checks the Store. There a WeChat share raises share_num to 37,
 * both on screen and in the Store, while the Weibo attempt shows a not-installed toast and leaves
 * the count as it was.
 */
package pro.calratra.fortyweeks.detail;

import android.widget.TextView;

import org.junit.Test;

import host.Host;
import pro.calratra.fortyweeks.R;
import pro.calratra.fortyweeks.ui.buy.GoodsDetailActivity;
import pro.calratra.fortyweeks.ui.course.CourseDetailActivity;
import pro.calratra.fortyweeks.ui.home.VideoDetailActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** Share a video, course or goods to WeChat (no app here) or Weibo (not installed). */
public class ShareTest extends DetailJobTest {

    /**
     * Looks the platform button up in the popup's content view, so a share popup must already be
     * open. After settling, no popup may remain.
     */
    private static void shareTo(int platform) {
        Host.tap(Host.popup().getContentView().findViewById(platform));
        Host.settle();
        assertNull(Host.popup());
    }

    @Test
    public void aVideoCourseAndGoodsAreSharedToWeChatOrToldWeiboIsMissing() {
        startLoggedIn(PHONE, PASSWORD);
        open("孕早期饮食要点");
        tap(R.id.tv_share_count_bottom);
        // The popup shows the media's author before any platform is chosen.
        assertShows("作者: 周老师");
        shareTo(R.id.iv_weixin);
        assertTrue(Host.current() instanceof VideoDetailActivity);
        assertEquals("37", ((TextView) view(R.id.tv_share_count_bottom)).getText().toString());
        assertEquals(37, store().media.get("101").share_num);
        // right_but_view opens the same popup again for the Weibo attempt.
        tap(R.id.right_but_view);
        shareTo(R.id.iv_weibo);
        assertEquals("未安装微博客户端!", toast());
        // The failed Weibo share leaves share_num at 37.
        assertEquals(37, store().media.get("101").share_num);
        Host.back();

        // Tab taps then reach a course detail screen and later a goods detail screen, where both
        // shares are repeated with the same popup checks.
        Host.tap("课程");
        Host.tap("孕期营养全攻略");
        Host.waitFor(() -> Host.current() instanceof CourseDetailActivity);
        Host.settle();
        tap(R.id.right_but_view);
        assertShows("作者: 周老师");
        shareTo(R.id.iv_pyq);
        assertTrue(Host.current() instanceof CourseDetailActivity);
        tap(R.id.right_but_view);
        shareTo(R.id.iv_weibo);
        assertEquals("未安装微博客户端!", toast());
        Host.back();

        Host.tap("商城");
        Host.tap("孕妇营养奶粉");
        Host.waitFor(() -> Host.current() instanceof GoodsDetailActivity);
        Host.settle();
        tap(R.id.right_but_view);
        assertShows("孕期全程营养配方，添加叶酸与DHA");
        shareTo(R.id.iv_weixin);
        assertTrue(Host.current() instanceof GoodsDetailActivity);
        tap(R.id.right_but_view);
        shareTo(R.id.iv_weibo);
        assertEquals("未安装微博客户端!", toast());
    }
}
