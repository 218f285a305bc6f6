/*
 * Exercises the account flows around logging in: binding a phone for a WeChat user, setting a nick
 * and password for a new phone, resetting a forgotten password by phone or e-mail, and showing the
 * agreements. It reuses LoginTest's static steps (toLogin, type, tap, enterCode, toast) and checks
 * each outcome against the stub server's Store. toForget and resetAndLogIn split the reset path,
 * so both reset tests share its start and its end. showsServerText checks a server-fed agreement
 * screen and then goes back, so the caller can open the next one from the same screen.
 */
package pro.calratra.fortyweeks.login;

import android.webkit.WebView;

import org.junit.Test;

import host.Host;
import pro.calratra.fortyweeks.JobTest;
import pro.calratra.fortyweeks.MyApplication;
import pro.calratra.fortyweeks.R;
import pro.calratra.fortyweeks.ui.GetVipActivity;
import pro.calratra.fortyweeks.ui.MainActivity;
import pro.calratra.fortyweeks.ui.login.AppointDetailActivity;
import pro.calratra.fortyweeks.ui.login.ForgetPasswordActivity;
import pro.calratra.fortyweeks.ui.login.LoginByPasswordActivity;
import pro.calratra.fortyweeks.ui.login.SetForgetPasswordActivity;
import pro.calratra.fortyweeks.ui.login.SetNickActivity;
import pro.calratra.fortyweeks.ui.my.SetNewPasswordActivity;
import pro.calratra.fortyweeks.ui.my.SettingActivity;
import pro.calratra.fortyweeks.ui.my.UserAppointmentActivity;
import stubserver.Store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static pro.calratra.fortyweeks.login.LoginTest.enabled;
import static pro.calratra.fortyweeks.login.LoginTest.enterCode;
import static pro.calratra.fortyweeks.login.LoginTest.logInByCode;
import static pro.calratra.fortyweeks.login.LoginTest.tap;
import static pro.calratra.fortyweeks.login.LoginTest.toLogin;
import static pro.calratra.fortyweeks.login.LoginTest.toast;
import static pro.calratra.fortyweeks.login.LoginTest.type;

/** Binding a phone, onboarding, a forgotten password, and the agreements. */
public class AccountTest extends JobTest {

    static Store.User user() {
        // Reads the id from the app's current user bean, so it needs a log-in that has set one;
        // each call looks the record up again, so asserts see the Store's latest fields.
        return store().userById(MyApplication.getInstances().getUserDataBean().getId());
    }

    @Test
    public void aWeChatUserBindsAPhone() throws ReflectiveOperationException {
        LoginTest.logInWithWeChat("union-9");
        type(R.id.et_phone, "1370000000");
        // A ten-digit number keeps next disabled; the eleven-digit one that follows enables it.
        assertFalse(enabled(R.id.tv_next));
        type(R.id.et_phone, "13700000009");
        tap(R.id.tv_next);
        // enterCode waits until the Store holds a code for this number under message type 3, then
        // submits it.
        enterCode("13700000009", 3);
        Host.waitFor(() -> Host.current() instanceof SetNickActivity);
        assertEquals("13700000009", user().phone);
        // The bind writes both the phone and the WeChat union id onto the same Store user.
        assertEquals("union-9", user().wechat);
    }

    @Test
    public void aNewPhoneIsRegisteredAndSetsItsNickAndPassword() {
        toLogin();
        logInByCode("13700000010");
        Host.waitFor(() -> Host.current() instanceof SetNickActivity);
        assertFalse(enabled(R.id.tv_next));
        // The nick screen reuses the et_phone id for its field, and next stays disabled until a
        // nick is typed.
        type(R.id.et_phone, "新妈妈");
        tap(R.id.tv_next);
        Host.waitFor(() -> Host.current() instanceof SetNewPasswordActivity);
        type(R.id.et_password1, "abc12");
        type(R.id.et_password2, "abc12");
        // A matching five-character pair keeps next disabled; the six-character pair that follows
        // enables it, but because the two entries differ the app only toasts.
        assertFalse(enabled(R.id.tv_next));
        type(R.id.et_password1, "abc123");
        type(R.id.et_password2, "abc124");
        tap(R.id.tv_next);
        toast("两次输入得密码不一致！");
        type(R.id.et_password2, "abc123");
        tap(R.id.tv_next);
        Host.waitFor(() -> Host.current() instanceof MainActivity);
        // Looked up by account, because the new user's id comes from the server.
        assertEquals("新妈妈", store().userByAccount("13700000010").nickname);
        assertNotNull(store().userByAccount("13700000010").password);
    }

    @Test
    public void aUserWithAPasswordButNoNickSendsOnlyTheNick() {
        // Emptying the nick of user 20002 in the Store makes its password log-in stop at the nick
        // screen.
        store().userById("20002").nickname = "";
        toLogin();
        Host.tap("密码登录");
        type(R.id.et_phone, "13900000000");
        type(R.id.et_pawssword, PASSWORD);
        tap(R.id.tv_login);
        Host.waitFor(() -> Host.current() instanceof SetNickActivity);
        type(R.id.et_phone, "小林");
        tap(R.id.tv_next);
        Host.waitFor(() -> Host.current() instanceof MainActivity);
        assertEquals("小林", store().userById("20002").nickname);
    }

    /** From the log-in screen to the screen of a forgotten password. */
    static void toForget() {
        toLogin();
        // The forgotten-password link is on the password log-in screen, so the flow switches there
        // first.
        Host.tap("密码登录");
        Host.tap("忘记密码");
        Host.waitFor(() -> Host.current() instanceof ForgetPasswordActivity);
    }

    /** Sets the new password on the reset screen and logs in with it. */
    static void resetAndLogIn(String password) {
        // Starts by waiting for the reset screen, so it works right after the code step (e-mail
        // test) and after a refused attempt (phone test).
        Host.waitFor(() -> Host.current() instanceof SetForgetPasswordActivity);
        type(R.id.et_password1, password);
        type(R.id.et_password2, password);
        tap(R.id.tv_next);
        Host.waitFor(() -> Host.current() instanceof LoginByPasswordActivity);
        // Logs in with PHONE even after the e-mail reset; this relies on the e-mail and PHONE
        // belonging to one account, as the e-mail password log-in in LoginTest also shows.
        type(R.id.et_phone, PHONE);
        type(R.id.et_pawssword, password);
        tap(R.id.tv_login);
        Host.waitFor(() -> Host.current() instanceof MainActivity);
    }

    @Test
    public void aForgottenPasswordIsResetByPhone() {
        toForget();
        type(R.id.et_phone, PHONE);
        tap(R.id.tv_next);
        // The reset code is read under message type 2.
        enterCode(PHONE, 2);
        Host.waitFor(() -> Host.current() instanceof SetForgetPasswordActivity);
        type(R.id.et_password1, "newpass1");
        type(R.id.et_password2, "newpass2");
        tap(R.id.tv_next);
        // Differing entries leave the reset screen open with a toast, which resetAndLogIn then
        // waits for.
        toast("两次输入得密码不一致！");
        resetAndLogIn("newpass1");
    }

    @Test
    public void aForgottenPasswordIsResetByEmail() {
        toForget();
        Host.tap("邮箱找回密码");
        type(R.id.et_phone, "demo@example.com");
        tap(R.id.tv_next);
        // The e-mail reset code is read under message type 12.
        enterCode("demo@example.com", 12);
        resetAndLogIn("mailpass");
    }

    @Test
    public void theUserAgreementAndPrivacyPolicyAreTheBundledPdfs() {
        toLogin();
        Host.tap("《用户协议》");
        // Both links on the log-in screen open AppointDetailActivity; going back returns to the
        // log-in screen for the second link.
        Host.waitFor(() -> Host.current() instanceof AppointDetailActivity);
        assertShows("用户协议");
        Host.back();
        Host.tap("《隐私政策》");
        Host.waitFor(() -> Host.current() instanceof AppointDetailActivity);
        assertShows("隐私策略");
    }

    static void showsServerText(String title, String id) {
        Host.waitFor(() -> Host.current() instanceof UserAppointmentActivity);
        assertShows(title);
        WebView web = Host.current().findViewById(R.id.webView);
        // The shadow records loadDataWithBaseURL, so the wait ends once the page has received the
        // text; its HTML must contain the Store's agreement content for that id.
        Host.waitFor(() -> shadowOf(web).getLastLoadDataWithBaseURL() != null);
        assertTrue(shadowOf(web).getLastLoadDataWithBaseURL().data.contains(store().agreements.get(id).content));
        // Goes back so the caller's next tap lands on the screen that opened the text.
        Host.back();
    }

    @Test
    public void theCopyrightAboutUsAndVipTextsComeFromTheServer() {
        startLoggedIn(PHONE, PASSWORD);
        Host.tap("我的");
        Host.tap("隐私政策");
        // From the My tab, the privacy link opens the same local screen as from log-in, not a
        // server text.
        Host.waitFor(() -> Host.current() instanceof AppointDetailActivity);
        assertShows("隐私策略");
        Host.back();
        tap(R.id.iv_setting);
        Host.waitFor(() -> Host.current() instanceof SettingActivity);
        Host.tap("版权声明");
        // The ids 2, 4 and 5 are the Store agreement keys these screens are expected to load.
        showsServerText("版权声明", "2");
        Host.tap("关于我们");
        showsServerText("关于我们", "4");
        // Leaves settings for the My tab, where the VIP button is.
        Host.back();
        tap(R.id.tv_get_vip_now);
        Host.waitFor(() -> Host.current() instanceof GetVipActivity);
        Host.tap("《会员服务协议》");
        showsServerText("会员服务协议", "5");
    }
}
