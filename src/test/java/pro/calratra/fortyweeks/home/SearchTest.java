/*
 * Drives the home search screen as a visitor, reaching HomeSearchActivity from the home page's
 * search icon, from a hot tag on the page, or from the shop tab's search box. It then types
 * queries and checks the result tabs, the toasts and the saved history. The private helpers carry
 * the shared steps: openSearch waits for the activity, search fires the box's search action and
 * settles, and pager reads the ViewPager of whatever activity is current, so it is only valid once
 * the search screen is on top. History is read back through PreferenceUtil under the "search" key.
 */
package pro.calratra.fortyweeks.home;

import android.support.v4.view.ViewPager;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.Collections;

import host.Host;
import pro.calratra.fortyweeks.R;
import pro.calratra.fortyweeks.ui.home.HomeSearchActivity;
import pro.calratra.fortyweeks.util.PreferenceUtil;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** Search, from the home search icon, the shop's search box and the hot tags. */
public class SearchTest extends HomeJobTest {

    @Test
    public void aQueryFromTheSearchKeyShowsEachKindAndMoreJumpsToItsTabWhoseOrderCanChange() {
        startAsVisitor();
        openSearch();
        // Waits for a hot tag to load before checking the headings; a fresh visitor start has
        // searched nothing, so there is no history heading.
        Host.waitFor(() -> Host.find("营养") != null);
        assertShows("热门搜索");
        assertNull(Host.find("搜索历史"));
        search("孕");
        Host.waitFor(() -> Host.find("孕妇营养奶粉") != null);
        // The mixed result page shows a sample item of each kind, and each kind gets its own
        // "more" link.
        assertTrue(Host.texts().containsAll(Arrays.asList("更多视频", "孕期补钙怎么吃", "更多文章", "更多课程", "孕期营养全攻略", "更多商品")));
        Host.tap("更多课程");
        // The check is by pager index, not by title: the course link selects page 3 and the video
        // tab title selects page 1, so reordering the tabs fails these asserts.
        assertEquals(3, pager().getCurrentItem());
        Host.waitFor(() -> first(shownList(R.id.recyclerView)).contains("孕期营养全攻略"));
        Host.tap("视频");
        assertEquals(1, pager().getCurrentItem());
        Host.waitFor(() -> first(shownList(R.id.recyclerView)).contains("孕期补钙怎么吃"));
        Host.tap("最热");
        // Switching the sort order re-fetches the list, so a different video comes first.
        Host.waitFor(() -> first(shownList(R.id.recyclerView)).contains("孕中期瑜伽跟练"));
    }

    @Test
    public void anEmptyQueryOnlyWarnsAndTheHistoryKeepsEachQueryOnceUntilCleared() {
        startAsVisitor();
        openSearch();
        search("");
        // An empty query only toasts: the pager gets no pages and the hot searches stay visible.
        assertEquals("未输入内容", ShadowToast.getTextOfLatestToast());
        assertEquals(0, pager().getAdapter().getCount());
        assertShows("热门搜索");

        search("营养");
        Host.waitFor(() -> Host.find("孕期一周食谱推荐") != null);
        search("");
        search("营养");
        // The same query run twice, with an empty query between, is stored once.
        assertEquals(Collections.singletonList("营养"), PreferenceUtil.getHistory("search"));
        Host.tap("取消");
        openSearch();
        assertShows("搜索历史");
        // Tapping a history entry runs it as a search, and the results replace the history block.
        Host.tap("营养");
        Host.waitFor(() -> Host.find("孕期一周食谱推荐") != null);
        assertNull(Host.find("搜索历史"));

        Host.tap("取消");
        openSearch();
        // The delete icon clears both the shown history and the stored list.
        Host.tap(Host.current().findViewById(R.id.iv_delete_history));
        assertNull(Host.find("搜索历史"));
        assertTrue(PreferenceUtil.getHistory("search").isEmpty());
    }

    @Test
    public void aHotTagTappedAfterASearchShowsItsOwnResults() {
        startAsVisitor();
        openSearch();
        search("奶粉");
        Host.waitFor(() -> Host.find("孕妇营养奶粉") != null);
        // The empty search only warns, as the test above shows, and the tag tap must then replace
        // the earlier results with the tag's own.
        search("");
        Host.tap("瑜伽");
        Host.waitFor(() -> Host.find("孕中期瑜伽跟练") != null);
    }

    @Test
    public void aHotTagSearchesAtOnceAndTheShopsSearchBoxShowsTheGoodsTab() {
        startAsVisitor();
        tapOnPage("睡眠");
        Host.waitFor(() -> Host.current() instanceof HomeSearchActivity && Host.find("孕期失眠怎么办") != null);
        assertTrue(Host.texts().contains("Pregnancy sleep positions"));
        // A hot tag on the home page runs its search at once and records it as the only history
        // entry.
        assertEquals(Collections.singletonList("睡眠"), PreferenceUtil.getHistory("search"));
        Host.tap("取消");

        Host.tap("商城");
        Host.tap(Host.current().findViewById(R.id.tv_search));
        Host.waitFor(() -> Host.current() instanceof HomeSearchActivity);
        search("奶粉");
        // Entering from the shop's box selects the goods page (index 4) directly, so its own "more
        // goods" link is not shown.
        assertEquals(4, pager().getCurrentItem());
        Host.waitFor(() -> first(shownList(R.id.recyclerView)).contains("孕妇营养奶粉"));
        assertFalse(Host.texts().contains("更多商品"));
    }

    private static void openSearch() {
        // Takes the icon from the home fragment's view, and waits so the later helpers find the
        // search activity as current.
        Host.tap(home().getView().findViewById(R.id.iv_search));
        Host.waitFor(() -> Host.current() instanceof HomeSearchActivity);
    }

    /** Types the query and presses the keyboard's search key. */
    private static void search(String query) {
        EditText box = Host.current().findViewById(R.id.et_search);
        box.setText(query);
        // onEditorAction runs the box's editor listener as the keyboard key would; settle lets the
        // resulting requests and view updates finish before the caller asserts.
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        Host.settle();
    }

    private static ViewPager pager() {
        // Looked up on each call, so it always reads the pager of the activity that is current at
        // that moment.
        return Host.current().findViewById(R.id.viewPager);
    }
}
