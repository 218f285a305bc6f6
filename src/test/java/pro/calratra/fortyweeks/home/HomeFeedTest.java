/*
 * Covers the home tab of the main screen: its indicator tabs and pager, the recommended page with
 * its banner and guess list, the follow page, and the video and article pages with paging and tag
 * filters. The tests read the pager's visible page through HomeJobTest. They also change the stub
 * Store directly, for follows, read counts and extra videos, to set up states the seeded data
 * lacks. Changes to shared media data are undone in finally blocks, so later tests see the seeded
 * values.
 */
package pro.calratra.fortyweeks.home;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

import host.Host;
import pro.calratra.fortyweeks.R;
import pro.calratra.fortyweeks.ui.home.VideoDetailActivity;
import stubserver.Store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The home tab's pages, the recommended feed, following authors. */
public class HomeFeedTest extends HomeJobTest {

    @Test
    public void theTabsAreTheFixedFourAndTheTopCataloguesAndATapOrASwipeShowsAPage() {
        startAsVisitor();
        ViewPager pager = homePager();
        // The four fixed tabs come first, followed by the top catalogues from the server, here
        // two.
        assertEquals(Arrays.asList("关注", "推荐", "视频", "文章", "孕期营养", "产检指南"),
                Host.texts(home().getView().findViewById(R.id.magicindicator)));
        // The pager opens on index 1, the recommended page.
        assertEquals(1, pager.getCurrentItem());
        assertTrue(pageTexts().contains("猜你喜欢"));
        Host.tap("孕期营养");
        assertEquals(4, pager.getCurrentItem());
        Host.waitFor(() -> pageTexts().contains("孕期补钙怎么吃"));
        Host.settle();
        // Swiping left by 0.8 of the pager's width moves one page on, from index 4 to 5.
        Host.swipe(pager, -0.8f, 0);
        assertEquals(5, pager.getCurrentItem());
        Host.waitFor(() -> pageTexts().contains("第一次产检要做什么"));
    }

    @Test
    public void theRecommendedPageShowsItsSectionsItsBannerOpensWhatItLinksAndItsGuessListPages() {
        startAsVisitor();
        assertTrue(pageTexts().containsAll(Arrays.asList("睡眠", "产检", "胎动", "胎教音乐", "热门视频", "孕中期瑜伽跟练",
                "热门文章", "孕期一周食谱推荐", "热门作者", "阿May妈妈", "猜你喜欢", "Pregnancy sleep positions")));
        ViewPager banner = page().findViewById(R.id.viewPager);
        // A frame is drawn first so the banner pages have laid-out positions for shown to compare.
        Host.frame();
        Host.tap(shown(banner));
        Host.waitFor(() -> Host.current() instanceof VideoDetailActivity);
        // The first banner links to video 102.
        assertEquals("102", Host.current().getIntent().getStringExtra("id"));
        Host.back();
        // the banner moves on by itself; its third page links to a web page
        Host.waitFor(() -> banner.getCurrentItem() % 3 == 2);
        Host.frame();
        shown(banner).performClick();
        // A web link leaves as an ACTION_VIEW intent, which is read from Robolectric's record of
        // started activities.
        Intent web = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, web.getAction());
        assertTrue(web.getDataString().endsWith("/static/img/banner_link.png"));

        RecyclerView guess = page().findViewById(R.id.recyclerView);
        // the guess list holds the videos
        int all = (int) store().media.values().stream().filter(m -> m.atype == 2).count();
        assertEquals(all, count(guess));
        // Raising one video's read_total far above the others and refreshing brings it to the top
        // of the list. The old value is restored in finally so other tests see the seeded value.
        Store.Media bath = store().media.get("108");
        int read = bath.read_total;
        try {
            bath.read_total = 900000;
            pullToRefresh(page().findViewById(R.id.refresh));
            Host.waitFor(() -> Host.texts(guess.getChildAt(0)).contains("新生儿洗澡示范"));
        } finally {
            bath.read_total = read;
        }
        assertEquals(all, count(guess));
        // one page holds all: a load-more adds nothing
        scrollToEnd(page().findViewById(R.id.refresh));
        assertEquals(all, count(guess));
    }

    @Test
    public void aFollowFromTheHotAuthorsShowsThereAndOnTheFollowTabAndAnUnfollowUndoesIt() {
        // Author 13 is removed from user 20001's follows so its button starts unfollowed, while
        // the other author checked is already followed.
        store().follows("20001").remove("13");
        startLoggedIn(PHONE, PASSWORD);
        RecyclerView hot = page().findViewById(R.id.recyclerView_author);
        assertEquals("已关注", ((TextView) row(hot, "周老师").findViewById(R.id.tv_like)).getText().toString());
        Host.tap(row(hot, "阿May妈妈").findViewById(R.id.tv_like));
        // The toast confirms the follow before the Store and the row's label are checked.
        Host.waitFor(() -> "操作成功".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(store().follows("20001").contains("13"));
        Host.waitFor(() -> Host.texts(row(hot, "阿May妈妈")).contains("已关注"));
        // The follow tab then lists the newly followed author and one of that author's videos.
        Host.tap("关注");
        Host.waitFor(() -> pageTexts().containsAll(Arrays.asList("阿May妈妈", "新生儿洗澡示范")));

        Host.tap("推荐");
        Host.tap(row(hot, "阿May妈妈").findViewById(R.id.tv_like));
        Host.waitFor(() -> Host.texts(row(hot, "阿May妈妈")).contains("关注"));
        assertFalse(store().follows("20001").contains("13"));
        Host.tap("关注");
        Host.waitFor(() -> !pageTexts().contains("阿May妈妈"));
    }

    @Test
    public void theFollowTabListsTheFollowedAuthorsAndTheirMediaNewestFirst() {
        // retainAll followed by addAll leaves authors 11 and 12 followed and no others, adding
        // either one if it was missing.
        store().follows("20001").retainAll(Arrays.asList("11", "12"));
        store().follows("20001").addAll(Arrays.asList("11", "12"));
        startLoggedIn(PHONE, PASSWORD);
        Host.tap("关注");
        Host.waitFor(() -> pageTexts().containsAll(Arrays.asList("周老师", "Dr. Chen", "孕早期的身体变化")));
        RecyclerView media = page().findViewById(R.id.recyclerView);
        // The top row is the newest of the two authors' media, and it opens as id 206.
        assertTrue(Host.texts(media.getChildAt(0)).contains("孕早期的身体变化"));
        Host.tap(media.getChildAt(0));
        assertEquals("206", Host.current().getIntent().getStringExtra("id"));
    }

    @Test
    public void theVideoAndArticleTabsPageUntilTheLastPageAndFilterByTag() {
        startAsVisitor();
        Host.tap("视频");
        Host.waitFor(() -> pageTexts().containsAll(Arrays.asList("全部", "早孕", "饮食", "运动", "新生儿洗澡示范")));
        Host.settle();
        RecyclerView list = page().findViewById(R.id.recyclerView);
        // The video page shows 5 of the 8 videos first.
        assertEquals(5, count(list));
        // 8 videos in pages of 5: the second page is the last; videos added later wait for a refresh
        scrollToEnd(page().findViewById(R.id.refresh));
        Host.waitFor(() -> count(list) == 8);
        try {
            for (int i = 1; i <= 5; i++) {
                // After the refresh the list restarts at 5, and two load-mores bring in all 13
                // videos.
                addOldVideo("90" + i);
            }
            scrollToEnd(page().findViewById(R.id.refresh));
            assertEquals(8, count(list));
            pullToRefresh(page().findViewById(R.id.refresh));
            Host.waitFor(() -> count(list) == 5);
            scrollToEnd(page().findViewById(R.id.refresh));
            scrollToEnd(page().findViewById(R.id.refresh));
            Host.waitFor(() -> count(list) == 13);
        } finally {
            for (int i = 1; i <= 5; i++) {
                store().media.remove("90" + i);
            }
        }

        // Selecting a tag filters the list to its 2 videos, and tapping the tag again deselects it
        // and brings back the first page of 5.
        tapOnPage("饮食");
        Host.waitFor(() -> count(list) == 2);
        assertTrue(pageTexts().containsAll(Arrays.asList("孕期补钙怎么吃", "孕早期饮食要点")));
        tapOnPage("饮食");
        Host.waitFor(() -> count(list) == 5);
        tapOnPage("全部");
        // With no tag selected, deselecting the all tag is refused with a toast.
        assertEquals("未选中标签时,不可取消全部标签", ShadowToast.getTextOfLatestToast());

        Host.tap("文章");
        Host.waitFor(() -> pageTexts().contains("孕早期的身体变化"));
        // On the article page the same tag leaves 1 article.
        tapOnPage("饮食");
        Host.waitFor(() -> count(page().findViewById(R.id.recyclerView)) == 1);
        assertTrue(pageTexts().contains("孕期一周食谱推荐"));
    }

    /**
     * Builds a minimal video (atype 2, status 1) under author 11 and catalogue 24. create_time
     * ends in the id's third character, so ids 901 to 905 get seconds 1 to 5.
     */
    private static void addOldVideo(String id) {
        Store.Media m = new Store.Media();
        m.id = id;
        m.atype = 2;
        m.status = 1;
        m.title = "旧视频" + id;
        m.describes = "";
        m.cover = "static/img/cover_" + id + ".png";
        m.video_url = "static/video/" + id + ".mp4";
        m.author_id = "11";
        m.catalog_id = "24";
        m.create_time = "2023-01-01 00:00:0" + id.charAt(2);
        // The put is made while holding the Store's monitor, so it is ordered with any other code
        // that locks the Store.
        synchronized (store()) {
            store().media.put(id, m);
        }
    }

    /** The banner page in the middle of the banner pager. */
    private static View shown(ViewPager pager) {
        // A child is the shown page when its left edge, minus the pager's left padding and scroll,
        // is within half its width of zero. For example, with width 1080, scrollX 2160 and no
        // padding, the child at left 2160 matches.
        for (int i = 0; i < pager.getChildCount(); i++) {
            View child = pager.getChildAt(i);
            if (Math.abs(child.getLeft() - pager.getPaddingLeft() - pager.getScrollX()) < child.getWidth() / 2) {
                return child;
            }
        }
        throw new AssertionError("no banner shown");
    }
}
