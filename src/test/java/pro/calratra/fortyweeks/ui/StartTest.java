/*
 * Tests that start the app through the JobTest helpers (startAsVisitor, startLoggedIn), drive it
 * with Host taps and waits, and check the shown text against the stub server's Store. A test may
 * edit store() before starting, as the banner test does, so the start then reads that edited data.
 */
package pro.calratra.fortyweeks.ui;

import org.junit.Test;

import java.util.List;

import host.Host;
import pro.calratra.fortyweeks.JobTest;
import pro.calratra.fortyweeks.ui.login.LoginActivity;
import pro.calratra.fortyweeks.util.PreferenceUtil;
import stubserver.Store;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** The start, sign-in at start, the update check and the bottom bar. */
public class StartTest extends JobTest {

    @Test
    public void firstStartAsVisitorShowsTheHomeTabFromTheBackend() {
        startAsVisitor();
        // The default passed is true, so this passes only if a value of false is stored under this
        // key once the visitor start is done.
        assertFalse(PreferenceUtil.getBoolean("isShowPrivate", true));
        assertShows("热门视频");
        assertShows("孕期营养");
        assertShows("首页");
    }

    @Test
    public void aSingleWelcomeBannerShowsAndLeadsOnToTheHomeTab() {
        List<Store.Banner> banners = store().banners;
        // skip(1) picks the second banner whose business is 0: with A and B, it removes B. get()
        // fails the test if the store holds fewer than two such banners.
        banners.remove(banners.stream().filter(b -> b.business == 0).skip(1).findFirst().get());
        startAsVisitor();
        assertShows("热门视频");
    }

    @Test
    public void theBarSwitchesTabsAndMySendsAVisitorToLogIn() {
        startAsVisitor();
        Host.tap("课程");
        assertShows("孕期营养全攻略");
        Host.tap("商城");
        assertShows("营养食品");
        Host.tap("我的");
        Host.waitFor(() -> Host.current() instanceof LoginActivity);
    }

    @Test
    public void aSecondStartAfterAgreeingSkipsThePopUpAndLogsInWithTheStoredPassword() {
        startLoggedIn(PHONE, PASSWORD);
        assertNull(Host.popup());
        // This checks the stub store's side of the login: the user 20001 holds a token after the
        // start.
        assertTrue(store().userById("20001").token != null);
        Host.tap("我的");
        assertShows("测试用户");
        assertShows("20001");
    }
}
