package pro.calratra.fortyweeks;

import android.app.Activity;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import host.Host;
import pro.calratra.fortyweeks.ui.MainActivity;
import pro.calratra.fortyweeks.util.PreferenceUtil;
import stubserver.Store;


/**
 * Base of the jobs' tests: each starts the app from its launcher against the stub backend, as a
 * user meets it, through the host in stubs/robolectric.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
public abstract class JobTest {
    /** A user of the stub backend's sample data. */
    protected static final String PHONE = "13800000000";
    protected static final String PASSWORD = "123456";

    /** Each test begins with the stub backend's sample content alone. */
    @Before
    public void freshBackend() {
        Host.restartServer();
    }

    /** The app ends with each test, as a process does. */
    @After
    public void closeApp() {
        Host.close();
    }

    protected static Store store() {
        return Host.server().store();
    }

    /**
     * Makes the user a member for a year, as a settled member order does: no user of the sample
     * data is one until a test makes it so.
     */
    protected static Store.User member(String uid) {
        Store.User user = store().userById(uid);
        user.vip_level = 1;
        user.vip_end = System.currentTimeMillis() / 1000 + 365 * 86400L;
        return user;
    }

    /** A first start: agree to the terms, allow storage, and reach the main screen as a visitor. */
    protected static MainActivity startAsVisitor() {
        Activity launcher = Host.launch();
        Host.waitFor(() -> Host.popup() != null);
        Host.tap("同意并继续");
        Host.allowRequestedPermissions();
        return waitForMain(launcher);
    }

    /** A later start of a user whose phone and password the app stored at an earlier log-in. */
    protected static MainActivity startLoggedIn(String phone, String password) {
        PreferenceUtil.saveBoolean("isShowPrivate", false);
        PreferenceUtil.saveString("phone", phone);
        PreferenceUtil.saveString("password", password);
        Activity launcher = Host.launch();
        Host.run(600);
        Host.allowRequestedPermissions();
        return waitForMain(launcher);
    }

    private static MainActivity waitForMain(Activity launcher) {
        Host.waitFor(() -> Host.current() instanceof MainActivity);
        Host.settle();
        return (MainActivity) Host.current();
    }

    /** Fails unless the screen or its pop-up comes to show the text while replies arrive. */
    protected static void assertShows(String text) {
        Host.waitFor(() -> Host.find(text) != null);
    }
}
