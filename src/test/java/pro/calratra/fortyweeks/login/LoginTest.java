/*
 * Holds the log-in tests and the static steps that other test classes import. toLogin reaches the
 * log-in screen from a fresh visitor start; type, tap and enabled act on views of the current
 * activity by id; toast waits for a toast text; enterCode and logInByCode read the code from the
 * stub Store. WeChat is not installed here, so weChatAnswers plays it: it starts WXEntryActivity
 * and hands it a SendAuth.Resp made from a code the stub WeChat server authorized and the state
 * read from the log-in screen. Every helper acts on Host.current(), so callers must first wait for
 * the right activity.
 */
package pro.calratra.fortyweeks.login;

import android.content.Intent;
import android.text.InputType;
import android.widget.EditText;
import android.widget.TextView;

import com.tencent.mm.opensdk.modelmsg.SendAuth;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;

import host.Host;
import pro.calratra.fortyweeks.JobTest;
import pro.calratra.fortyweeks.MyApplication;
import pro.calratra.fortyweeks.R;
import pro.calratra.fortyweeks.ui.MainActivity;
import pro.calratra.fortyweeks.ui.buy.GoodsDetailActivity;
import pro.calratra.fortyweeks.ui.home.VideoDetailActivity;
import pro.calratra.fortyweeks.ui.login.BindPhoneActivity;
import pro.calratra.fortyweeks.ui.login.GetVertiyCodeActivity;
import pro.calratra.fortyweeks.ui.login.LoginActivity;
import pro.calratra.fortyweeks.ui.login.LoginByPasswordActivity;
import pro.calratra.fortyweeks.util.PreferenceUtil;
import pro.calratra.fortyweeks.wxapi.WXEntryActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/** Logging in by SMS code, by password, with WeChat, and going on as a visitor. */
public class LoginTest extends JobTest {

    /** A first start as a visitor, then the My tab, which asks a visitor to log in. */
    static LoginActivity toLogin() {
        startAsVisitor();
        Host.tap("我的");
        Host.waitFor(() -> Host.current() instanceof LoginActivity);
        // Returns the activity so callers can still read its authState after other screens have
        // opened on top of it.
        return (LoginActivity) Host.current();
    }

    static void type(int id, String text) {
        ((EditText) Host.current().findViewById(id)).setText(text);
        // Running the looper lets the text watchers that enable buttons fire before enabled() is
        // read.
        Host.idle();
    }

    static void tap(int id) {
        Host.tap(Host.current().findViewById(id));
    }

    static boolean enabled(int id) {
        return Host.current().findViewById(id).isEnabled();
    }

    static void toast(String text) {
        Host.waitFor(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    /** On the code screen: waits for the code sent to the account, types it and goes on. */
    static void enterCode(String account, int msgType) {
        // Both conditions must hold: the code screen is current, and the Store has issued a code
        // for this account under the given message type.
        Host.waitFor(() -> Host.current() instanceof GetVertiyCodeActivity && store().codeFor(account, msgType) != null);
        type(R.id.et_vercode, store().codeFor(account, msgType));
        tap(R.id.tv_next);
    }

    /** From the log-in screen, the phone number and its SMS code. */
    static void logInByCode(String phone) {
        type(R.id.et_phone, phone);
        Host.tap("获取验证码");
        enterCode(phone, 4);
    }

    /** Plays the WeChat app, which answers the log-in screen's request through WXEntryActivity. */
    static void weChatAnswers(int errCode, String code, String state) {
        // The activity is started from the application context, which Android only allows with
        // FLAG_ACTIVITY_NEW_TASK.
        RuntimeEnvironment.getApplication().startActivity(new Intent(RuntimeEnvironment.getApplication(), WXEntryActivity.class)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        Host.idle();
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.errCode = errCode;
        resp.code = code;
        resp.state = state;
        ((WXEntryActivity) Host.current()).onResp(resp);
        Host.idle();
    }

    /** The state the log-in screen put in its WeChat request, which WeChat hands back. */
    static String sentState(LoginActivity login) throws ReflectiveOperationException {
        // Reflection on the private field fails with the ReflectiveOperationException that callers
        // declare if the field is renamed.
        Field state = LoginActivity.class.getDeclaredField("authState");
        state.setAccessible(true);
        return (String) state.get(login);
    }

    /** A WeChat log-in of a new WeChat user, who has no phone yet. */
    static void logInWithWeChat(String unionid) throws ReflectiveOperationException {
        LoginActivity login = toLogin();
        tap(R.id.iv_weixin);
        // authorize gives a code for this union id; paired with the state actually sent, the app
        // accepts it and sends the new WeChat user to phone binding.
        weChatAnswers(0, Host.server().wechat().authorize(unionid), sentState(login));
        Host.waitFor(() -> Host.current() instanceof BindPhoneActivity);
    }

    @Test
    public void aKnownPhoneLogsInWithAnSmsCode() {
        toLogin();
        logInByCode(PHONE);
        Host.waitFor(() -> Host.current() instanceof MainActivity);
        assertEquals("20001", PreferenceUtil.getString("userId"));
        // A successful log-in stores the user id and the Store's token for that user in
        // preferences.
        assertEquals(store().userById("20001").token, PreferenceUtil.getString("token"));
        assertFalse(MyApplication.getInstances().isVisitor());
    }

    @Test
    public void aShortPhoneGetsNoCodeAndAWrongCodeIsRefused() {
        toLogin();
        type(R.id.et_phone, "1380000000");
        // A ten-digit number keeps the log-in button disabled.
        assertFalse(enabled(R.id.tv_login));
        type(R.id.et_phone, PHONE);
        Host.tap("获取验证码");
        // The resend label replaces the button text once the countdown runs, which shows the code
        // was requested.
        Host.waitFor(() -> ((TextView) Host.current().findViewById(R.id.tv_next)).getText().toString().startsWith("重新获取"));
        assertTrue(store().codeFor(PHONE, 4) != null);
        assertFalse(enabled(R.id.tv_next));
        // The typed code always differs from the real one: if the Store's code is 1111 it types
        // 2222, otherwise 1111.
        type(R.id.et_vercode, store().codeFor(PHONE, 4).equals("1111") ? "2222" : "1111");
        tap(R.id.tv_next);
        toast("验证码错误或已过期");
        assertTrue(Host.current() instanceof GetVertiyCodeActivity);
    }

    @Test
    public void aPasswordLogInIsStoredAndShowsTheUserOnTheMyTab() {
        toLogin();
        Host.tap("密码登录");
        Host.waitFor(() -> Host.current() instanceof LoginByPasswordActivity);
        type(R.id.et_phone, PHONE);
        type(R.id.et_pawssword, "12345");
        assertFalse(enabled(R.id.tv_login));
        type(R.id.et_pawssword, "654321");
        tap(R.id.tv_login);
        // A five-character password keeps log-in disabled; a wrong six-character one is refused
        // with a toast.
        toast("账号或密码错误");
        type(R.id.et_pawssword, PASSWORD);
        EditText password = Host.current().findViewById(R.id.et_pawssword);
        tap(R.id.iv_see);
        // Masking with TYPE_MASK_VARIATION compares only the variation bits; the first tap shows
        // the password and the second hides it again.
        assertEquals(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD, password.getInputType() & InputType.TYPE_MASK_VARIATION);
        tap(R.id.iv_see);
        assertEquals(InputType.TYPE_TEXT_VARIATION_PASSWORD, password.getInputType() & InputType.TYPE_MASK_VARIATION);
        tap(R.id.tv_login);
        Host.waitFor(() -> Host.current() instanceof MainActivity);
        // Settling lets the main screen's requests finish, so the My tab already shows the user
        // id.
        Host.settle();
        Host.tap("我的");
        assertShows("20001");
        assertEquals(PHONE, PreferenceUtil.getString("phone"));
        // The password log-in also saves the phone and the password in preferences.
        assertEquals(PASSWORD, PreferenceUtil.getString("password"));
    }

    @Test
    public void thePasswordLogInAlsoTakesTheEMailItsFieldAsksFor() {
        toLogin();
        Host.tap("密码登录");
        Host.waitFor(() -> Host.current() instanceof LoginByPasswordActivity);
        type(R.id.et_phone, "demo@example.com");
        type(R.id.et_pawssword, PASSWORD);
        // An e-mail enables log-in even though it is not an eleven-digit phone.
        assertTrue(enabled(R.id.tv_login));
        tap(R.id.tv_login);
        Host.waitFor(() -> Host.current() instanceof MainActivity);
        Host.settle();
        Host.tap("我的");
        assertShows("20001");
    }

    @Test
    public void weChatIsNotInstalledHereAndItsAnswerLogsInANewUser() throws ReflectiveOperationException {
        LoginActivity login = toLogin();
        tap(R.id.iv_weixin);
        // With WeChat absent, the tap leaves the log-in screen current; each answer below is
        // played by hand.
        assertTrue(Host.current() instanceof LoginActivity);
        weChatAnswers(-2, null, sentState(login));
        // A cancelled answer (errCode -2) is shown as a toast with the code appended.
        toast("授权失败-2");
        tap(R.id.iv_weixin);
        weChatAnswers(0, Host.server().wechat().authorize("union-7"), "another");
        // A valid code that comes back with a state other than the sent one is refused.
        toast("授权失败");
        tap(R.id.iv_weixin);
        weChatAnswers(0, Host.server().wechat().authorize("union-7"), sentState(login));
        Host.waitFor(() -> Host.current() instanceof BindPhoneActivity);
        String id = MyApplication.getInstances().getUserDataBean().getId();
        // The matching answer logs in a new user whose Store record carries the union id.
        assertEquals("union-7", store().userById(id).wechat);
    }

    /** Taps the view, which sends a visitor to the log-in screen, and comes back. */
    static void sendsToLogIn(int id) {
        tap(id);
        Host.waitFor(() -> Host.current() instanceof LoginActivity);
        // Back returns to the screen holding the guarded view, ready for the next one.
        Host.back();
    }

    @Test
    public void aVisitorIsSentToLogInByEachGuardedAction() {
        toLogin();
        Host.tap("先逛逛");
        Host.waitFor(() -> Host.current() instanceof MainActivity);
        assertTrue(MyApplication.getInstances().isVisitor());
        // Checks the bar_4 item, then the like, collect and send views of a video, then the cart,
        // buy and service views of a goods page.
        sendsToLogIn(R.id.bar_4);
        Host.tap("孕早期饮食要点");
        Host.waitFor(() -> Host.current() instanceof VideoDetailActivity);
        Host.settle();
        sendsToLogIn(R.id.rl_like);
        sendsToLogIn(R.id.tv_collect_count_bottom);
        // A comment is typed so that send acts on non-empty text.
        type(R.id.et_comment, "好");
        sendsToLogIn(R.id.iv_send_real);
        // Leaves the video for the main screen, where the shop tab is.
        Host.back();
        Host.tap("商城");
        Host.tap("孕妇营养奶粉");
        Host.waitFor(() -> Host.current() instanceof GoodsDetailActivity);
        Host.settle();
        sendsToLogIn(R.id.tv_add_to_car);
        sendsToLogIn(R.id.tv_buy_now);
        sendsToLogIn(R.id.tv_kefu);
        assertNotNull(store().userById("20001"));
    }
}
