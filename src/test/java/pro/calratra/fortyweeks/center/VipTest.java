/*
 * Tests the VIP purchase and renewal screens against the stub shop. The first test picks the
 * monthly card. Its two payment attempts fail and leave unpaid membership orders, which
 * memberOrders selects by pid 30 and uid 20001. The test then settles one order in the store and
 * sends the app's ACTION_BUY_VIP broadcast, and the screen reloads as a renewal. The second test
 * starts from a member and opens the agreement and the invitation from the renewal screen.
 */
package pro.calratra.fortyweeks.center;

import android.content.Intent;
import android.webkit.WebView;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import host.Host;
import pro.calratra.fortyweeks.JobTest;
import pro.calratra.fortyweeks.R;
import pro.calratra.fortyweeks.ui.GetVipActivity;
import pro.calratra.fortyweeks.ui.InvitePeopleActivity;
import pro.calratra.fortyweeks.ui.PayForVipActivity;
import pro.calratra.fortyweeks.ui.my.UserAppointmentActivity;
import stubserver.ShopState;
import stubserver.Store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Becoming or renewing VIP, and the screens around it. */
public class VipTest extends JobTest {

    @Test
    public void aVipOrderStaysUnpaidUntilSettledThenTheUserIsRefreshedToVip() {
        // The user is fetched before the flow starts so the test can later check it is still not a
        // member.
        Store.User user = store().userById("20001");
        startLoggedIn(PHONE, PASSWORD);
        Host.tap("我的");
        assertShows("开通A+ 会员解锁海量视频");
        Host.tap("立即开通");
        // The prices load after the screen opens, so the test waits for the monthly price text.
        Host.waitFor(() -> Host.current() instanceof GetVipActivity && Host.find("￥19.9/月") != null);
        assertShows("￥198.0/年");
        assertShows("总金额：198.0");
        Host.tap(Host.current().findViewById(R.id.iv_vip_month));
        // Choosing the monthly card changes the total from 198.0 to 19.9.
        assertShows("总金额：19.9");
        Host.tap("立即开通");
        Host.waitFor(() -> Host.current() instanceof PayForVipActivity);
        assertShows("￥19.9");

        Host.tap("立即支付");
        // WeChat is the default payment. With no WeChat app installed it shows a toast, but the
        // order has still been created.
        Host.waitFor(() -> "未安装微信".equals(ShadowToast.getTextOfLatestToast()));
        Host.tap("支付宝支付");
        Host.tap("立即支付");
        Host.waitFor(() -> "支付失败...".equals(ShadowToast.getTextOfLatestToast()));
        List<ShopState.Order> orders = memberOrders();
        // There are two orders, one from each failed payment attempt. Both stay at status 1 with
        // member_id "1".
        assertEquals(2, orders.size());
        for (ShopState.Order o : orders) {
            assertEquals(1, o.status);
            assertEquals("1", o.member_id);
        }
        assertFalse(user.isMember());
        assertTrue(Host.current() instanceof PayForVipActivity);

        // Settling an order in the store alone does not update the screen. The broadcast that
        // follows makes the app refresh the user.
        store().shop.settle(orders.get(1).order_id);
        // what the payment's success callback announces
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent("ACTION_BUY_VIP"));
        Host.waitFor(() -> Host.current() instanceof GetVipActivity && Host.find("续 费") != null);
        assertShows("会员还有");
        String left = ((TextView) Host.current().findViewById(R.id.tv_left)).getText().toString();
        // The days left may read either 29 or 30, and both are accepted.
        assertTrue(left, left.equals("29") || left.equals("30"));
        // the reloaded screen shows the yearly card, and renewing pays for that one
        assertShows("总金额：198.0");
        Host.tap("续 费");
        Host.waitFor(() -> Host.current() instanceof PayForVipActivity);
        assertShows("￥198.0");
        Host.back();
        // The second back returns to the personal tab, which now shows the member panel.
        Host.back();
        Host.waitFor(() -> Host.find("五大尊享权益") != null);
    }

    @Test
    public void aMemberRenewsFromTheSameScreenWhichOpensTheAgreementAndTheInvitation() {
        // Makes user 20002 a member in the store before logging in, so the screen opens in renewal
        // mode.
        member("20002");
        startLoggedIn("13900000000", PASSWORD);
        Host.tap("我的");
        assertShows("五大尊享权益");
        Host.tap("展  开");
        Host.waitFor(() -> Host.current() instanceof GetVipActivity && Host.find("续 费") != null);
        assertShows("会员还有");
        Host.tap("《会员服务协议》");
        Host.waitFor(() -> Host.current() instanceof UserAppointmentActivity);
        assertShows("会员服务协议");
        WebView web = Host.current().findViewById(R.id.webView);
        Host.waitFor(() -> shadowOf(web).getLastLoadDataWithBaseURL() != null);
        // The agreement text is checked in the data handed to the WebView, not in the view
        // hierarchy.
        assertTrue(shadowOf(web).getLastLoadDataWithBaseURL().data.contains("会员价"));
        Host.back();
        Host.tap("邀请好友");
        Host.waitFor(() -> Host.current() instanceof InvitePeopleActivity);
        assertShows("邀请好友一起开通会员");
    }

    private static List<ShopState.Order> memberOrders() {
        List<ShopState.Order> out = new ArrayList<>();
        for (ShopState.Order o : store().shop.orders.values()) {
            // Membership orders are told apart from course orders, which CourseTest looks for with
            // pid 20.
            if (o.pid == 30 && o.uid.equals("20001")) {
                out.add(o);
            }
        }
        return out;
    }
}
