/*
 * Checks the my tab's summary for a VIP and a plain user, then each edit made on
 * PersonalFileActivity against the stub store: avatar, sex, birthday, nickname, phone, email,
 * password and WeChat binding. Each test logs in through openMyTab or openProfile and drives
 * screens with Host taps and typed text. It then reads the user record back, 20001 for PHONE and
 * 20002 for VIP_PHONE. Verification codes are taken from the store by account and message type,
 * and returnCode handles the shared code-entry screen used by email binding and password reset.
 */
package pro.calratra.fortyweeks.profile;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.net.Uri;
import android.os.SystemClock;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.wt.wtmvplibrary.ben.WXInfoBean;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.FileOutputStream;
import java.util.HashMap;
import java.util.Map;

import host.Host;
import pro.calratra.fortyweeks.JobTest;
import pro.calratra.fortyweeks.R;
import pro.calratra.fortyweeks.ui.login.GetVertiyCodeActivity;
import pro.calratra.fortyweeks.ui.my.BindMailActivity;
import pro.calratra.fortyweeks.ui.my.ChangeEmailActivity;
import pro.calratra.fortyweeks.ui.my.ChangeEmailActivity2;
import pro.calratra.fortyweeks.ui.my.ChangePhoneActivity;
import pro.calratra.fortyweeks.ui.my.ChangePhoneActivity2;
import pro.calratra.fortyweeks.ui.my.MyCenterFragment;
import pro.calratra.fortyweeks.ui.my.PersonalFileActivity;
import pro.calratra.fortyweeks.ui.my.SetNewPasswordFromMyActivity;
import pro.calratra.fortyweeks.ui.my.SetNickActivity;
import pro.calratra.fortyweeks.util.PreferenceUtil;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The my tab's summary and the profile (PersonalFileActivity) with its edits. */
public class ProfileTest extends JobTest {
    /**
     * Phone of the sample VIP user, read back in the store as user 20002.
     */
    private static final String VIP_PHONE = "13900000000";

    @Test
    public void mySummaryOfAVipShowsTheDaysLeftTheCouponsAndTheUnreadDot() {
        // Clearing that user's coupons before taking one makes the expected badge exactly one
        // coupon.
        store().shop.userCoupons.removeIf(c -> c.uid.equals("20002"));
        store().shop.takeCoupon("20002", "1");
        Map<String, Object> content = new HashMap<>();
        content.put("title", "通知");
        content.put("msg", "会员已开通");
        // An added message should light the unread dot once the tab loads.
        store().addMessage("20002", 1, content);
        long end = member("20002").vip_end;
        View my = openMyTab(VIP_PHONE);
        assertShows("小林同学");
        assertShows("20002");
        assertShows("五大尊享权益");
        assertEquals(View.VISIBLE, my.findViewById(R.id.v_head).getVisibility());
        // vip_end is in seconds. Example: an end 10.5 days ahead gives 10, since the division by
        // 86,400,000 ms truncates.
        long days = (end * 1000 - System.currentTimeMillis()) / 86400000L;
        // Compared with the value held in the view's days field, read by reflection.
        assertEquals("" + days, ReflectionHelpers.getField(my.findViewById(R.id.tv_super_vip), "days"));
        Host.waitFor(() -> my.findViewById(R.id.point_message).getVisibility() == View.VISIBLE);
        Host.waitFor(() -> Host.find("1张") != null);
    }

    @Test
    public void mySummaryOfAPlainUserOffersVipAndHidesTheCouponBadge() {
        View my = openMyTab(PHONE);
        assertShows("测试用户");
        assertShows("开通A+ 会员解锁海量视频");
        assertShows("立即开通");
        // For a plain user both the VIP badge view and the coupon badge are gone.
        assertEquals(View.GONE, my.findViewById(R.id.v_head).getVisibility());
        assertEquals(View.GONE, my.findViewById(R.id.v_card).getVisibility());
    }

    @Test
    public void aPickedPictureIsCompressedUploadedAndShownAsTheAvatar() throws Exception {
        PersonalFileActivity profile = openProfile(PHONE);
        File picked = new File(profile.getCacheDir(), "picked.png");
        // A solid red picture, so the shown avatar can be recognised from one pixel.
        Bitmap red = Bitmap.createBitmap(700, 900, Bitmap.Config.ARGB_8888);
        red.eraseColor(Color.RED);
        try (FileOutputStream out = new FileOutputStream(picked)) {
            red.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        Host.tap("头像");
        Host.allowRequestedPermissions();
        // The picker intent the screen started is taken from the shadow and answered with the
        // file.
        Intent picker = shadowOf(profile).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, picker.getAction());
        shadowOf(profile).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picked)));
        // The upload is done once head_url carries the store's upload prefix; the rest of it keys
        // store().uploads.
        Host.waitFor(() -> store().userById("20001").head_url.startsWith("static/upload/"));
        String name = store().userById("20001").head_url.substring("static/upload/".length());
        byte[] jpeg = store().uploads.get(name);
        // The JPEG start-of-image marker 0xFF 0xD8, so the PNG must have been recompressed before
        // upload.
        assertTrue((jpeg[0] & 0xff) == 0xff && (jpeg[1] & 0xff) == 0xd8);
        View head = profile.findViewById(R.id.iv_head);
        // The centre pixel turning red shows the new avatar was loaded into the profile, and then
        // into the my tab after going back.
        Host.waitFor(() -> {
            int c = centre(head);
            return Color.red(c) > 200 && Color.green(c) < 60;
        });
        Host.back();
        View myHead = myTab().getView().findViewById(R.id.iv_head);
        Host.waitFor(() -> Color.green(centre(myHead)) < 60);
    }

    @Test
    public void sexAndBirthdayAreSavedAndShownAgain() {
        openProfile(PHONE);
        assertShows("男");
        Host.tap("性别");
        // Resetting toasts keeps the wait from matching an earlier identical toast.
        ShadowToast.reset();
        Host.tap("女");
        waitForToast("更新成功");
        // The second sex choice is stored as "2".
        assertEquals("2", store().userById("20001").sex);
        Host.tap("生日");
        View pop = Host.popup().getContentView();
        // Taps one row below the middle on year and month and two on day, which the test expects
        // to produce 1991-02-03.
        tapRow(pop.findViewById(R.id.wheel_year), 1);
        tapRow(pop.findViewById(R.id.wheel_month), 1);
        tapRow(pop.findViewById(R.id.wheel_day), 2);
        ShadowToast.reset();
        Host.tap("确定");
        waitForToast("更新成功");
        assertEquals("1991-02-03", store().userById("20001").birthday);
        Host.back();
        // Reopening reloads the profile from the store, so the shown values come from the backend.
        reopenProfile();
        assertShows("女");
        assertShows("1991-02-03");
    }

    @Test
    public void theNicknameChangesOnceOnly() {
        openProfile(PHONE);
        Host.tap("昵称");
        assertTrue(Host.current() instanceof SetNickActivity);
        Host.tap("保存");
        assertEquals("昵称未改变或输入为空", ShadowToast.getTextOfLatestToast());
        type(R.id.et_nick, "新的昵称");
        Host.tap("保存");
        Host.waitFor(() -> Host.current() instanceof PersonalFileActivity);
        assertEquals("新的昵称", store().userById("20001").nickname);
        // After one change the count stands at 2, and the next tap on the nickname is refused.
        assertEquals(2, store().userById("20001").nk_nums);
        assertShows("新的昵称");
        Host.tap("昵称");
        assertEquals("昵称只可修改一次", ShadowToast.getTextOfLatestToast());
        assertTrue(Host.current() instanceof PersonalFileActivity);
    }

    @Test
    public void thePhoneChangesWithACodeToTheOldAndOneToTheNewNumber() {
        openProfile(PHONE);
        Host.tap("手机号");
        assertTrue(Host.current() instanceof ChangePhoneActivity);
        Host.tap(view(R.id.tv_get_code));
        // Waits for a type 5 code sent to the old phone before reading it.
        Host.waitFor(() -> store().codeFor(PHONE, 5) != null);
        String oldCode = store().codeFor(PHONE, 5);
        // A wrong code first checks the error toast and that the flow stays on the first screen.
        type(R.id.et_password2, wrong(oldCode));
        Host.tap(view(R.id.tv_next));
        waitForToast("验证码错误或已过期");
        type(R.id.et_password2, oldCode);
        Host.tap(view(R.id.tv_next));
        Host.waitFor(() -> Host.current() instanceof ChangePhoneActivity2);
        // A ten-digit number keeps the get-code button disabled; the eleven-digit one enables it.
        type(R.id.et_password1, "1370000000");
        assertFalse(view(R.id.tv_get_code).isEnabled());
        String now = "13700000000";
        type(R.id.et_password1, now);
        Host.tap(view(R.id.tv_get_code));
        Host.waitFor(() -> store().codeFor(now, 6) != null);
        type(R.id.et_password2, store().codeFor(now, 6));
        Host.tap("确认");
        Host.waitFor(() -> Host.current() instanceof PersonalFileActivity);
        assertEquals(now, store().userById("20001").phone);
        // The new phone must also be written to the local preferences.
        assertEquals(now, PreferenceUtil.getString("phone"));
        assertShows(now);
    }

    @Test
    public void aFirstEmailIsBoundWithAMailedCode() {
        openProfile(VIP_PHONE);
        Host.tap("邮箱");
        assertTrue(Host.current() instanceof BindMailActivity);
        // An address without a dot after the @ keeps next disabled.
        type(R.id.et_phone, "lin@example");
        assertFalse(view(R.id.tv_next).isEnabled());
        String mail = "lin@example.com";
        type(R.id.et_phone, mail);
        Host.tap(view(R.id.tv_next));
        returnCode(mail, 11);
        Host.waitFor(() -> Host.current() instanceof PersonalFileActivity);
        assertEquals(mail, store().userById("20002").email);
        assertShows(mail);
    }

    @Test
    public void theEmailChangesWithACodeToTheOldAndOneToTheNewAddress() {
        openProfile(PHONE);
        Host.tap("邮箱");
        assertTrue(Host.current() instanceof ChangeEmailActivity);
        String old = "demo@example.com";
        Host.tap(view(R.id.tv_get_code));
        // The old address gets a type 13 code and the new one a type 14 code.
        Host.waitFor(() -> store().codeFor(old, 13) != null);
        type(R.id.et_password2, store().codeFor(old, 13));
        Host.tap(view(R.id.tv_next));
        Host.waitFor(() -> Host.current() instanceof ChangeEmailActivity2);
        type(R.id.et_password1, "new@");
        assertFalse(view(R.id.tv_get_code).isEnabled());
        String now = "new@example.com";
        type(R.id.et_password1, now);
        Host.tap(view(R.id.tv_get_code));
        Host.waitFor(() -> store().codeFor(now, 14) != null);
        type(R.id.et_password2, store().codeFor(now, 14));
        Host.tap("确认");
        Host.waitFor(() -> Host.current() instanceof PersonalFileActivity);
        assertEquals(now, store().userById("20001").email);
        assertShows(now);
    }

    @Test
    public void thePasswordIsSetAfterACodeAndTwoEqualEntries() {
        openProfile(PHONE);
        String before = store().userById("20001").password;
        Host.tap("密码");
        type(R.id.et_phone, PHONE);
        Host.tap(view(R.id.tv_next));
        // The password flow sends a type 7 code to the phone before the new password screen.
        returnCode(PHONE, 7);
        Host.waitFor(() -> Host.current() instanceof SetNewPasswordFromMyActivity);
        type(R.id.et_password1, "abcdef");
        type(R.id.et_password2, "abcdeg");
        Host.tap(view(R.id.tv_next));
        // Mismatched entries only toast and stay on the screen.
        assertEquals("两次输入得密码不一致！", ShadowToast.getTextOfLatestToast());
        type(R.id.et_password2, "abcdef");
        Host.tap(view(R.id.tv_next));
        Host.waitFor(() -> Host.current() instanceof PersonalFileActivity);
        assertNotEquals(before, store().userById("20001").password);
        // The new password is saved in the local preferences too.
        assertEquals("abcdef", PreferenceUtil.getString("password"));
    }

    @Test
    public void weChatCannotBeBoundWithoutItsAppAndABoundOneIsUnbound() {
        PersonalFileActivity profile = openProfile(PHONE);
        // As on a device, starting an activity of an app that is not installed fails.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        Host.tap("微信");
        Host.settle();
        assertNull(store().userById("20001").wechat);
        assertShows("绑定");
        // What WeChat's server answers once the user has agreed in the WeChat app, which is not here.
        WXInfoBean info = new WXInfoBean();
        info.setAccess_token("token-1");
        info.setOpenid("openid-1");
        info.setUnionid("unionid-1");
        // Calls the profile's success callback directly with the token data, as that answer would
        // normally arrive.
        profile.getWXInfoSucc(info);
        Host.waitFor(() -> Host.find("解绑") != null);
        assertEquals("unionid-1", store().userById("20001").wechat);
        // A second tap on a bound account unbinds it, clearing the store's record.
        Host.tap("微信");
        Host.waitFor(() -> Host.find("绑定") != null);
        assertNull(store().userById("20001").wechat);
    }

    /**
     * Finds the MyCenterFragment among the current activity's fragments and fails the test if
     * there is none.
     */
    private static Fragment myTab() {
        for (Fragment f : ((AppCompatActivity) Host.current()).getSupportFragmentManager().getFragments()) {
            if (f instanceof MyCenterFragment) {
                return f;
            }
        }
        throw new AssertionError("no my tab");
    }

    private static View openMyTab(String phone) {
        startLoggedIn(phone, PASSWORD);
        Host.tap("我的");
        Host.settle();
        return myTab().getView();
    }

    /**
     * Leaves the profile as the current activity and returns it.
     */
    private static PersonalFileActivity openProfile(String phone) {
        openMyTab(phone);
        reopenProfile();
        return (PersonalFileActivity) Host.current();
    }

    private static void reopenProfile() {
        Host.tap(myTab().getView().findViewById(R.id.iv_head));
        Host.waitFor(() -> Host.current() instanceof PersonalFileActivity);
    }

    /** Once the code screen has sent its code, enters the code the stub backend sent and returns. */
    private static void returnCode(String account, int msgType) {
        // Waits until the resend countdown label appears, so the code has been sent before it is
        // read.
        Host.waitFor(() -> Host.current() instanceof GetVertiyCodeActivity
                && ((TextView) view(R.id.tv_next)).getText().toString().startsWith("重新获取 "));
        Activity screen = Host.current();
        type(R.id.et_vercode, store().codeFor(account, msgType));
        Host.tap(view(R.id.tv_next));
        // Waits for the code screen to close, so the caller sees the screen it returned to.
        Host.waitFor(() -> screen.isDestroyed());
    }

    private static void waitForToast(String text) {
        Host.waitFor(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    private static View view(int id) {
        return Host.current().findViewById(id);
    }

    private static void type(int id, String text) {
        ((EditText) view(id)).setText(text);
        // Runs pending work so text watchers update button states before the asserts.
        Host.idle();
    }

    private static String wrong(String code) {
        // Any four-digit code other than the real one: 1111 if the real code is 0000, else 0000.
        return code.equals("0000") ? "1111" : "0000";
    }

    /** A tap on the wheel's row that many rows below its middle. */
    private static void tapRow(View wheel, int rows) {
        // Assumes rows 30 sp tall. Example: height 300, scaledDensity 1, rows 2 gives y = 150 + 60
        // = 210.
        float y = wheel.getHeight() / 2f + rows * 30 * wheel.getResources().getDisplayMetrics().scaledDensity;
        long t = SystemClock.uptimeMillis();
        // A down and an up at the same point, 50 ms apart, make a tap.
        wheel.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, wheel.getWidth() / 2f, y, 0));
        wheel.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, wheel.getWidth() / 2f, y, 0));
        Host.idle();
    }

    private static int centre(View view) {
        // At least 1x1, since createBitmap rejects a zero size from a view not yet laid out.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(view.getWidth(), 1), Math.max(view.getHeight(), 1), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap.getPixel(bitmap.getWidth() / 2, bitmap.getHeight() / 2);
    }
}
