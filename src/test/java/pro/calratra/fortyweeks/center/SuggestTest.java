/*
 * Tests the feedback form and account deletion. Both are checked through the stub store's feedback
 * list. Each test notes the list size first, so the entry at that index is the one the action
 * added. The form tests open it through openSuggest and fill the content field directly with
 * content. They check the toasts for refused input and the values the store received. The deletion
 * test also checks that the stored phone, password and token are cleared and the main screen is
 * destroyed.
 */
package pro.calratra.fortyweeks.center;

import android.content.DialogInterface;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

import host.Host;
import pro.calratra.fortyweeks.JobTest;
import pro.calratra.fortyweeks.MyApplication;
import pro.calratra.fortyweeks.R;
import pro.calratra.fortyweeks.ui.MainActivity;
import pro.calratra.fortyweeks.ui.login.LoginActivity;
import pro.calratra.fortyweeks.ui.my.MySuggestActivity;
import pro.calratra.fortyweeks.util.PreferenceUtil;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Feedback, and the request to delete the account, both sent as feedback. */
public class SuggestTest extends JobTest {

    @Test
    public void feedbackIsSentWithTheChosenTypeAndTheFormCloses() {
        openSuggest();
        Host.tap(Host.current().findViewById(R.id.tv_suggest_type));
        Host.tap("确定");
        // Accepting the type picker without changing it shows this type in the field. The request
        // later carries type "1".
        assertEquals("\u529f\u80fd\u5f02\u5e38", ((TextView) Host.current().findViewById(R.id.tv_suggest_type)).getText().toString());
        // Recording the size first makes feedback.get(before) the entry this submission adds.
        int before = store().feedback.size();
        content("视频有时加载很慢");
        Host.tap("提交");
        // A successful submission closes the form.
        Host.waitFor(() -> !(Host.current() instanceof MySuggestActivity));
        Map<String, String> sent = store().feedback.get(before);
        assertEquals("20001", sent.get("uid"));
        assertEquals("1", sent.get("type"));
        assertEquals("视频有时加载很慢", sent.get("content"));
        assertEquals("\u63d0\u4ea4\u6210\u529f", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void noTypeAnEmptyOrOverlongContentIsRefusedWithoutSending() {
        openSuggest();
        int before = store().feedback.size();
        // With no type chosen, even valid content is refused.
        content("有一点建议");
        Host.tap("提交");
        assertEquals("\u8bf7\u9009\u62e9\u53cd\u9988\u7c7b\u578b!", ShadowToast.getTextOfLatestToast());
        Host.tap(Host.current().findViewById(R.id.tv_suggest_type));
        Host.tap("确定");
        // Tries an empty text and a 201-character text. The long one is built by replacing every
        // NUL character of a new char array. Both must get the same refusal toast.
        for (String text : new String[]{"", new String(new char[201]).replace('\0', '长')}) {
            // The reset makes sure the assertion sees this attempt's toast, not the one left over
            // from the previous attempt.
            ShadowToast.reset();
            content(text);
            Host.tap("提交");
            assertEquals("\u53cd\u9988\u5185\u5bb9\u4e3a\u7a7a\u6216\u8005\u8d85\u8fc7200\u5b57", ShadowToast.getTextOfLatestToast());
        }
        Host.settle();
        // None of the three refused attempts reached the store, and the form is still open.
        assertEquals(before, store().feedback.size());
        assertTrue(Host.current() instanceof MySuggestActivity);
    }

    @Test
    public void deletingTheAccountSendsTheRequestAndReturnsToLogInWithoutTheSavedPassword() {
        MainActivity main = startLoggedIn(PHONE, PASSWORD);
        // as a log-in by SMS code saves it
        PreferenceUtil.saveString("token", MyApplication.getInstances().getUserDataBean().getToken());
        Host.tap("我的");
        int before = store().feedback.size();
        Host.tap("注销账号");
        // The negative button cancels the dialog. The count check below shows that cancelling
        // sends nothing.
        Host.tap(ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_NEGATIVE));
        Host.tap("注销账号");
        Host.tap(ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE));
        Host.waitFor(() -> Host.current() instanceof LoginActivity);
        // Exactly one entry was added, and it came from the confirmed dialog.
        assertEquals(before + 1, store().feedback.size());
        Map<String, String> sent = store().feedback.get(before);
        assertEquals("20001", sent.get("uid"));
        assertEquals("1", sent.get("type"));
        // The deletion request arrives as ordinary feedback of type "1" with a fixed text.
        assertEquals("我要注销", sent.get("content"));
        assertEquals("", PreferenceUtil.getString("phone"));
        assertEquals("", PreferenceUtil.getString("password"));
        assertEquals("", PreferenceUtil.getString("token"));
        assertTrue(main.isDestroyed());
    }

    private static void openSuggest() {
        startLoggedIn(PHONE, PASSWORD);
        Host.tap("我的");
        Host.tap("意见反馈");
        Host.waitFor(() -> Host.current() instanceof MySuggestActivity);
    }

    /**
     * Sets the text straight into the field rather than typing it.
     */
    private static void content(String text) {
        ((EditText) Host.current().findViewById(R.id.et_content)).setText(text);
    }
}
