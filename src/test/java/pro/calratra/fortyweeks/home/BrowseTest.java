/*
 * Checks the browse paths off the home tab against the stub server's seeded catalogue: a
 * category's detail screen, the all-categories screen, the more-videos, more-articles and
 * more-authors lists, and an author's page. shownList picks the RecyclerView with the given id
 * that is visible on the current screen, and first and count read its top row and its adapter
 * size. Most checks go through Host.waitFor because the lists fill after the screen opens. The
 * author test edits the Store's follows before logging in, so the follow button starts unfollowed.
 */
package pro.calratra.fortyweeks.home;

import android.widget.TextView;

import org.junit.Test;

import java.util.Arrays;

import host.Host;
import pro.calratra.fortyweeks.R;
import pro.calratra.fortyweeks.ui.course.CourseDetailActivity;
import pro.calratra.fortyweeks.ui.home.AllTypeActivity;
import pro.calratra.fortyweeks.ui.home.AuthorPageActivity;
import pro.calratra.fortyweeks.ui.home.MoreArticalActivity;
import pro.calratra.fortyweeks.ui.home.MoreAuthorActivity;
import pro.calratra.fortyweeks.ui.home.MoreVideoActivity;
import pro.calratra.fortyweeks.ui.home.TypeDetailActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Categories, the "more" lists and an author's page. */
public class BrowseTest extends HomeJobTest {

    @Test
    public void aCategoryFromTheHotRowOrAllCategoriesShowsItsVideosAndArticlesHottestOrNewest() {
        startAsVisitor();
        Host.tap("胎教音乐");
        Host.waitFor(() -> Host.current() instanceof TypeDetailActivity);
        assertEquals("胎教音乐", text(R.id.tv_type_name));
        // The list counts as loaded when its first row holds the expected title, so the wait
        // covers the data arriving and not just the screen opening.
        Host.waitFor(() -> first(shownList(R.id.recyclerView)).contains("孕中期瑜伽跟练"));
        Host.back();

        Host.tap("全部分类");
        Host.waitFor(() -> Host.current() instanceof AllTypeActivity && Host.find("新手育儿") != null);
        assertTrue(Host.texts().containsAll(Arrays.asList("孕期营养", "产检指南", "胎教音乐")));
        Host.tap("孕期营养");
        Host.waitFor(() -> Host.current() instanceof TypeDetailActivity);
        // the videos start hottest first, as 最热 is selected
        Host.waitFor(() -> first(shownList(R.id.recyclerView)).contains("孕早期饮食要点"));
        // This category has 3 videos.
        assertEquals(3, count(shownList(R.id.recyclerView)));
        // The sort tabs reorder the same list: newest first puts a different video on top, and
        // going back to hottest restores the first order.
        Host.tap("最新");
        Host.waitFor(() -> first(shownList(R.id.recyclerView)).contains("孕期补钙怎么吃"));
        Host.tap("最热");
        Host.waitFor(() -> first(shownList(R.id.recyclerView)).contains("孕早期饮食要点"));
        Host.tap("文章");
        // Switching to articles shows this category's 2 articles, hottest first, and newest then
        // brings another article to the top.
        Host.waitFor(() -> count(shownList(R.id.recyclerView)) == 2 && first(shownList(R.id.recyclerView)).contains("孕期一周食谱推荐"));
        Host.tap("最新");
        Host.waitFor(() -> first(shownList(R.id.recyclerView)).contains("Prenatal exercise guide"));
    }

    @Test
    public void moreVideosArticlesAndAuthorsArePagedLists() {
        startAsVisitor();
        Host.tap(page().findViewById(R.id.tv_more_video));
        Host.waitFor(() -> Host.current() instanceof MoreVideoActivity && Host.find("更多视频") != null);
        // More-videos shows 6 rows on its first page. Scrolling to the end loads 2 more for 8, and
        // a further scroll at the end adds nothing.
        Host.waitFor(() -> count(shownList(R.id.recyclerView)) == 6);
        assertTrue(first(shownList(R.id.recyclerView)).contains("孕中期瑜伽跟练"));
        scrollToEnd(Host.current().findViewById(R.id.refresh));
        Host.waitFor(() -> count(shownList(R.id.recyclerView)) == 8);
        scrollToEnd(Host.current().findViewById(R.id.refresh));
        assertEquals(8, count(shownList(R.id.recyclerView)));
        Host.back();

        Host.tap(page().findViewById(R.id.tv_more_artical));
        Host.waitFor(() -> Host.current() instanceof MoreArticalActivity && Host.find("更多文章") != null);
        Host.waitFor(() -> count(shownList(R.id.recyclerView)) == 6);
        assertTrue(first(shownList(R.id.recyclerView)).contains("孕期一周食谱推荐"));
        Host.back();

        Host.tap(page().findViewById(R.id.tv_more_author));
        Host.waitFor(() -> Host.current() instanceof MoreAuthorActivity && Host.find("更多作者") != null);
        Host.waitFor(() -> count(shownList(R.id.recyclerView)) == 3);
        // An author row shows the name, one of the author's titles and a follow button.
        assertTrue(first(shownList(R.id.recyclerView)).containsAll(Arrays.asList("周老师", "孕期一周食谱推荐", "关注")));
    }

    @Test
    public void anAuthorsPageShowsCoursesVideosArticlesAndAFollowButton() {
        // Removing author 12 from user 20002's follows makes the test start unfollowed, whatever
        // the seeded data holds.
        store().follows("20002").remove("12");
        startLoggedIn("13900000000", PASSWORD);
        // The author page is reached by tapping the avatar in that author's row of the hot-authors
        // list on the recommended page.
        Host.tap(row(page().findViewById(R.id.recyclerView_author), "Dr. Chen").findViewById(R.id.iv_head));
        Host.waitFor(() -> Host.current() instanceof AuthorPageActivity && Host.find("产检一本通") != null);
        assertEquals("Dr. Chen", text(R.id.tv_name));
        // The count line joins videos and articles with a fixed run of spaces, and the match is
        // exact.
        assertEquals("3个视频      2个文章", text(R.id.tv_publish_count));
        assertEquals("关注", text(R.id.tv_collect));
        Host.tap("产检一本通");
        Host.waitFor(() -> Host.current() instanceof CourseDetailActivity);
        // The course opens with its id, 302, passed as the intent's id extra.
        assertEquals("302", Host.current().getIntent().getStringExtra("id"));
        Host.back();

        // cl_video and cl_artical switch the page's list between the author's 3 videos and 2
        // articles.
        Host.tap(Host.current().findViewById(R.id.cl_video));
        Host.waitFor(() -> count(shownList(R.id.recyclerView)) == 3);
        assertTrue(first(shownList(R.id.recyclerView)).contains("Pregnancy sleep positions"));
        Host.tap(Host.current().findViewById(R.id.cl_artical));
        Host.waitFor(() -> count(shownList(R.id.recyclerView)) == 2);
        assertTrue(first(shownList(R.id.recyclerView)).contains("Prenatal exercise guide"));

        // The follow button toggles: the label changes, and the Store's follows gain and then lose
        // author 12.
        Host.tap(Host.current().findViewById(R.id.rl_collect));
        Host.waitFor(() -> "已关注".equals(text(R.id.tv_collect)));
        assertTrue(store().follows("20002").contains("12"));
        Host.tap(Host.current().findViewById(R.id.rl_collect));
        Host.waitFor(() -> "关注".equals(text(R.id.tv_collect)));
        assertFalse(store().follows("20002").contains("12"));
    }

    /**
     * Reads a TextView by id from the current activity, not from a list row.
     */
    private static String text(int id) {
        return ((TextView) Host.current().findViewById(id)).getText().toString();
    }
}
