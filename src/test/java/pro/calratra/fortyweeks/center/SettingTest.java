/*
 * Tests the settings screen: the cache size and clearing it, the three switches stored through
 * PreferenceUtil, the four text screens, logging out, and the prompt when playback meets mobile
 * data. openSettings logs in and opens settings from the "我的" tab. openAgain reopens settings and
 * needs that tab to be current. network swaps Robolectric's active network and broadcasts the
 * change, so a playing video sees a switch from Wi-Fi to mobile.
 */
package pro.calratra.fortyweeks.center;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.webkit.WebView;
import android.widget.TextView;


import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Map;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;

import host.Host;
import pro.calratra.fortyweeks.JobTest;
import pro.calratra.fortyweeks.MyApplication;
import pro.calratra.fortyweeks.R;
import pro.calratra.fortyweeks.ui.MainActivity;
import pro.calratra.fortyweeks.ui.home.VideoDetailActivity;
import pro.calratra.fortyweeks.ui.login.AppointDetailActivity;
import pro.calratra.fortyweeks.ui.login.LoginActivity;
import pro.calratra.fortyweeks.ui.my.SettingActivity;
import pro.calratra.fortyweeks.ui.my.UserAppointmentActivity;
import pro.calratra.fortyweeks.util.PreferenceUtil;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The settings screen and logging out from it. */
public class SettingTest extends JobTest {

    @Test
    public void settingsShowAndClearTheCacheStoreTheSwitchesAndOpenTheTexts() {
        openSettings();
        // The size label only has to end in "B" here, since the real cache size varies.
        assertTrue(text(R.id.tv_disk_count).endsWith("B"));
        // The cached images are recorded before the clear. An empty snapshot would let the later
        // check pass without proving anything.
        Map<File, Long> cached = cachedImages();
        assertFalse(cached.isEmpty());
        Host.tap("清除缓存");
        assertEquals("0Kb", text(R.id.tv_disk_count));
        // Screens still open behind may fetch an image again after the clear; what was cached before is gone.
        Host.waitFor(() -> cached.entrySet().stream().noneMatch(e -> e.getKey().lastModified() == e.getValue()));

        // The mobile-data switch starts unselected, in line with the use4G default of false.
        assertFalse(Host.current().findViewById(R.id.iv_switch_use_mobile).isSelected());
        Host.tap("允许移动网络播放");
        assertTrue(PreferenceUtil.getBoolean("use4G", false));
        // The like switch is toggled by its row text and the comment switch by its view. Both must
        // end up stored as false.
        Host.tap("点赞通知");
        Host.tap(Host.current().findViewById(R.id.iv_switch_push_comment));
        // A default of true means these checks fail unless a false value was actually written.
        assertFalse(PreferenceUtil.getBoolean("pushLike", true));
        assertFalse(PreferenceUtil.getBoolean("pushComment", true));
        Host.back();
        // Reopening the screen rebuilds the switches from the stored preferences.
        openAgain();
        assertTrue(Host.current().findViewById(R.id.iv_switch_use_mobile).isSelected());
        assertFalse(Host.current().findViewById(R.id.iv_switch_push_like).isSelected());
        Host.tap(Host.current().findViewById(R.id.iv_switch_use_mobile));
        // A default of true again proves that tapping the switch a second time wrote false.
        assertFalse(PreferenceUtil.getBoolean("use4G", true));

        // A null content checks only the screen title, on AppointDetailActivity. The last two rows
        // are checked for web content instead.
        text("用户协议", AppointDetailActivity.class, null);
        text("隐私政策", AppointDetailActivity.class, null);
        text("版权声明", UserAppointmentActivity.class, "欢迎使用本应用");
        text("关于我们", UserAppointmentActivity.class, "关注孕产健康");
    }

    @Test
    public void logOutClearsTheSavedPasswordAndLeavesOnlyLogIn() {
        // Keeps MainActivity so the test can check it was destroyed after logging out.
        MainActivity main = openSettings();
        // as a log-in by SMS code saves it
        PreferenceUtil.saveString("token", MyApplication.getInstances().getUserDataBean().getToken());
        Host.tap("退出登录");
        Host.waitFor(() -> Host.current() instanceof LoginActivity);
        // Logging out finishes the main screen, so only the log-in screen is left.
        assertTrue(main.isDestroyed());
        assertEquals("", PreferenceUtil.getString("phone"));
        assertEquals("", PreferenceUtil.getString("password"));
        assertEquals("", PreferenceUtil.getString("token"));
    }

    @Test
    public void aPlayingVideoPausesOnASwitchToMobileDataUnlessTheSettingAllowsIt() {
        openSettings();
        // The first pass runs with the default setting, where mobile playback is not allowed. The
        // second pass first turns the switch on.
        for (boolean allowed : new boolean[]{false, true}) {
            if (allowed) {
                Host.tap("允许移动网络播放");
            }
            Host.back();
            Host.tap("首页");
            // The network is set back to Wi-Fi before each video opens, so only the later switch
            // to mobile can raise the prompt.
            network(ConnectivityManager.TYPE_WIFI);
            Host.tap("孕早期饮食要点");
            Host.waitFor(() -> Host.current() instanceof VideoDetailActivity);
            Host.settle();
            Host.tap(Host.current().findViewById(R.id.ib_play));
            Host.tap(Host.current().findViewById(R.id.ib_play));
            network(ConnectivityManager.TYPE_MOBILE);
            Host.settle();
            // The prompt must be missing exactly when the setting allows mobile playback.
            assertEquals(allowed, Host.find("当前为非WIFI环境，是否继续") == null);
            Host.back();
            Host.tap("我的");
            // Each pass ends on the settings screen, which is where the next pass starts with its
            // tap and back.
            openAgain();
        }
    }

    private static void network(int type) {
        ConnectivityManager manager = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // Replaces the connectivity manager's active network with a connected one of the given
        // type.
        shadowOf(manager).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, type, 0, true, NetworkInfo.State.CONNECTED));
        // The broadcast makes receivers registered for connectivity changes notice the new
        // network.
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
    }

    private static MainActivity openSettings() {
        MainActivity main = startLoggedIn(PHONE, PASSWORD);
        Host.tap("我的");
        openAgain();
        return main;
    }

    private static void openAgain() {
        Host.tap(Host.current().findViewById(R.id.iv_setting));
        Host.waitFor(() -> Host.current() instanceof SettingActivity);
    }

    /** Opens a text from its row, checks its title or its content, and comes back. */
    private static void text(String row, Class<?> screen, String content) {
        Host.tap(row);
        Host.waitFor(() -> screen.isInstance(Host.current()));
        if (content == null) {
            // The privacy row opens a screen titled differently from its row label, so that one
            // title is swapped before the check.
            assertShows(row.equals("隐私政策") ? "隐私策略" : row);
        } else {
            assertShows(row);
            WebView web = Host.current().findViewById(R.id.webView);
            // Waits until the WebView has been given data through loadDataWithBaseURL, then looks
            // for the expected text in that data.
            Host.waitFor(() -> shadowOf(web).getLastLoadDataWithBaseURL() != null);
            assertTrue(shadowOf(web).getLastLoadDataWithBaseURL().data.contains(content));
        }
        Host.back();
        // Going back from a text screen must land directly on settings.
        assertTrue(Host.current() instanceof SettingActivity);
    }

    /** The image files in Fresco's disk caches, with the time each was last written. */
    private static Map<File, Long> cachedImages() {
        // Walks the cache directory recursively and keeps files ending in ".cnt", keyed by file
        // with its modification time. Try-with-resources closes the walk stream.
        try (Stream<Path> files = Files.walk(RuntimeEnvironment.getApplication().getCacheDir().toPath())) {
            return files.map(Path::toFile).filter(f -> f.getName().endsWith(".cnt"))
                    .collect(Collectors.toMap(f -> f, File::lastModified));
        } catch (IOException e) {
            // The IOException is rethrown unchecked so the helper can be called from plain test
            // code.
            throw new UncheckedIOException(e);
        }
    }

    private static String text(int id) {
        return ((TextView) Host.current().findViewById(id)).getText().toString();
    }
}
