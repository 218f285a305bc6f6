/*
 * Opens an article as a visitor from a cover on the home tab and checks what the article detail
 * screen renders: its title, comment count and the HTML it hands to the WebView. It then follows a
 * tag to the search screen and a related article to a second article screen.
 */
package pro.calratra.fortyweeks.detail;

import android.support.v4.view.ViewPager;
import android.webkit.WebView;
import android.widget.EditText;

import org.junit.Test;

import host.Host;
import pro.calratra.fortyweeks.R;
import pro.calratra.fortyweeks.ui.home.ArticalDetailActivity;
import pro.calratra.fortyweeks.ui.home.HomeSearchActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Read an article, its related articles and tags. */
public class ReadArticleTest extends DetailJobTest {

    /**
     * Reads the HTML last passed to the WebView through loadDataWithBaseURL, using Robolectric's
     * shadow, so the body can be checked without rendering it.
     */
    private static String html() {
        return shadowOf((WebView) view(R.id.webView)).getLastLoadDataWithBaseURL().data;
    }

    @Test
    public void anArticleShowsItsHtmlRelatedArticlesAndTags() {
        startAsVisitor();
        tap(R.id.iv_artical_cover1);
        Host.waitFor(() -> Host.current() instanceof ArticalDetailActivity);
        Host.settle();
        final ArticalDetailActivity article = (ArticalDetailActivity) Host.current();
        assertShows("孕期一周食谱推荐");
        assertShows("评论(2)");
        assertTrue(html().contains("<p>早餐以全谷物和鸡蛋为主，午餐搭配深色蔬菜与鱼肉。</p>"));
        // Image paths in the article come back as absolute URLs on the local stub server's port.
        assertTrue(html().contains("<img src=\"http://localhost:" + Host.server().port() + "/static/img/article_201.png\"/>"));

        Host.tap("饮食");
        Host.waitFor(() -> Host.current() instanceof HomeSearchActivity);
        assertEquals("饮食", ((EditText) view(R.id.et_search)).getText().toString());
        // A tag opens search with the tag as the query and the search pager on index 2.
        assertEquals(2, ((ViewPager) view(R.id.viewPager)).getCurrentItem());
        Host.back();

        assertShows("相关推荐");
        Host.tap("待产包清单");
        Host.waitFor(() -> Host.current() instanceof ArticalDetailActivity && Host.current() != article);
        Host.settle();
        // Two phrasings are accepted, and the check passes when either one appears in the second
        // article's HTML.
        assertTrue(html().contains("证件、产妇卫生用品与宝宝衣物与奶瓶") || html().contains("证件、产妇卫生用品、宝宝衣物与奶瓶"));
    }
}
