/*
 * Follows orders from the goods detail and from the cart through to the stub backend. This covers
 * taking a coupon, choosing an address and a coupon on the confirm screens, and submitting with
 * WeChat or Alipay. Each test seeds ShopState before the logged-in start and reads the results
 * back through couponsOf, cartOf and lastOrder. The traced totals are the goods price, plus
 * shipping on cart checkout, less one coupon; a coupon picked a second time is taken off only
 * once. Payment results depend on the stub pay task's primed answer, and WeChat pay ends in a
 * 未安装微信 toast.
 */
package pro.calratra.fortyweeks.buy;

import com.alipay.sdk.app.PayTask;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import host.Host;
import pro.calratra.fortyweeks.R;
import pro.calratra.fortyweeks.ui.buy.GoodsCarOrderConfirmActivity;
import pro.calratra.fortyweeks.ui.buy.GoodsDetailActivity;
import pro.calratra.fortyweeks.ui.buy.GoodsOrderConfirmActivity;
import pro.calratra.fortyweeks.ui.buy.ShopCarActivity;
import pro.calratra.fortyweeks.ui.my.ChooseAddressActivity;
import pro.calratra.fortyweeks.ui.my.ChooseCouponListActivity;
import pro.calratra.fortyweeks.ui.my.MyCardAcrivity;
import pro.calratra.fortyweeks.ui.my.MyOrderActivity;
import stubserver.ShopState;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** Taking a coupon, checking out and paying. */
public class OrderTest extends BuyJobTest {

    @Test
    public void aCouponTakenOnTheGoodsShowsUnderMyCoupons() {
        ShopState shop = shop();
        startLoggedIn(PHONE, PASSWORD);
        openGoods("孕妇营养奶粉");
        assertShows("满100.0减10.0");
        // 领券 opens the coupon pop-up, and tapping the ￥10.0 coupon takes coupon 1 for the user in
        // the stub.
        Host.tap("领券");
        Host.tap("￥10.0");
        Host.waitFor(() -> shop.couponsOf(USER).size() == 1);
        assertEquals("1", shop.couponsOf(USER).get(0).cid);
        Host.tap(Host.popup().getContentView().findViewById(R.id.iv_close));
        Host.back();
        Host.tap("我的");
        // The My tab counts the user's coupons, 1张 once one has been taken.
        Host.waitFor(() -> Host.find("1张") != null);
        Host.tap("优惠券");
        Host.waitFor(() -> Host.current() instanceof MyCardAcrivity && Host.find("满100.0可用") != null);
    }

    @Test
    public void buyNowTakesTheDefaultAddressAnotherAddressAndAFittingCoupon() {
        ShopState shop = shop();
        shop.takeCoupon(USER, "1");
        shop.takeCoupon(USER, "2");
        // A second address for the same user, listed as name and phone, and shown on the confirm
        // screen as province, then city, area and street.
        ShopState.Address other = address("902", "李四");
        startLoggedIn(PHONE, PASSWORD);
        openGoods("孕期叶酸片");
        chooseSpec("60片");
        Host.tap("立即购买");
        Host.waitFor(() -> Host.current() instanceof GoodsOrderConfirmActivity && Host.find("测试用户  13800000000") != null);
        assertShows("北京市  北京市朝阳区望京街道10号");
        // The default address is preselected; 95 is the 60片 option's total before any coupon.
        assertEquals("总金额: ￥95.0", text(R.id.tv_total_price));

        Host.tap("优惠券");
        Host.waitFor(() -> Host.current() instanceof ChooseCouponListActivity && Host.find("满50.0可用") != null);
        // The user holds both coupons, but with a 95 total the one needing 100 is not offered.
        assertNull(Host.find("满100.0可用"));
        Host.tap("￥5.0");
        assertShows("- ￥5.0");
        // 95 - 5 = 90.
        assertEquals("总金额: ￥90.0", text(R.id.tv_total_price));
        // a coupon picked again replaces the first, it is not taken off twice
        Host.tap("优惠券");
        Host.waitFor(() -> Host.current() instanceof ChooseCouponListActivity && Host.find("满50.0可用") != null);
        Host.tap("￥5.0");
        assertEquals("总金额: ￥90.0", text(R.id.tv_total_price));

        Host.tap("测试用户  13800000000");
        Host.waitFor(() -> Host.current() instanceof ChooseAddressActivity && Host.find("李四  13700000000") != null);
        Host.tap("李四  13700000000");
        // Choosing 李四 returns to the confirm screen with that address, whose id the submitted
        // order must carry.
        assertShows("上海市  上海市浦东新区世纪大道1号");

        Host.tap("支付宝支付");
        Host.tap("提交订单");
        // Alipay with no primed answer fails and the app goes back to the goods detail; the order
        // is still stored, at status 1.
        Host.waitFor(() -> Host.current() instanceof GoodsDetailActivity);
        ShopState.Order order = lastOrder(shop);
        assertEquals(90.0, order.totalPrice, 0);
        assertEquals(other.id, order.address.id);
        assertEquals(1, order.status);
        Host.back();
        Host.tap("我的");
        Host.tap("我的订单");
        // The new order appears in 我的订单 under its id and is shown as 待支付.
        Host.waitFor(() -> Host.current() instanceof MyOrderActivity && Host.find("订单号:" + order.order_id) != null);
        assertShows("待支付");
    }

    @Test
    public void cartCheckoutChargesGoodsPlusShippingLessTheCoupon() {
        ShopState shop = shop();
        inCart(USER, "1", 1);
        inCart(USER, "2", 2);
        shop.takeCoupon(USER, "1");
        startLoggedIn(PHONE, PASSWORD);
        Host.tap("我的");
        Host.tap("购物车");
        Host.waitFor(() -> Host.current() instanceof ShopCarActivity && Host.find("孕妇营养奶粉") != null);
        Host.tap("结算");
        Host.waitFor(() -> Host.current() instanceof GoodsCarOrderConfirmActivity && Host.find("测试用户  13800000000") != null);
        // Cart checkout adds shipping: 346 of goods plus 16 gives 362.
        assertEquals("￥ 16.0", text(R.id.tv_trans_price));
        assertEquals("总金额: ￥362.0", text(R.id.tv_total_price));
        Host.tap("优惠券");
        Host.waitFor(() -> Host.find("满100.0可用") != null);
        Host.tap("￥10.0");
        // 362 - 10 = 352, and picking the same coupon again keeps 352.
        assertEquals("总金额: ￥352.0", text(R.id.tv_total_price));
        Host.tap("优惠券");
        Host.waitFor(() -> Host.find("满100.0可用") != null);
        Host.tap("￥10.0");
        assertEquals("总金额: ￥352.0", text(R.id.tv_total_price));

        Host.tap("支付宝支付");
        // Primes the answer that the stub pay task gives to the next payment, so this submit
        // settles the order and returns to the cart.
        PayTask.answerNextPayForTest("9000");
        Host.tap("提交订单");
        // the paid order's rows leave the cart screen behind
        Host.waitFor(() -> Host.current() instanceof ShopCarActivity && Host.find("孕妇营养奶粉") == null);
        ShopState.Order order = lastOrder(shop);
        assertEquals(352.0, order.totalPrice, 0);
        // Both cart rows become detail lines of the order, the cart is emptied and the coupon is
        // marked used.
        assertEquals(2, order.detail.size());
        assertTrue(shop.cartOf(USER).isEmpty());
        assertTrue(shop.couponsOf(USER).get(0).used);
    }

    @Test
    public void payingLeavesTheOrderUnpaidAndWithoutAnAddressNoOrderIsMade() {
        ShopState shop = shop();
        startLoggedIn(PHONE, PASSWORD);
        openGoods("孕期叶酸片");
        chooseSpec("60片");
        Host.tap("立即购买");
        Host.waitFor(() -> Host.find("测试用户  13800000000") != null);
        // Counting before the submit lets each new order be detected without knowing how many
        // orders the sample data holds.
        int before = shop.orders.size();
        Host.tap("提交订单");
        Host.waitFor(() -> shop.orders.size() == before + 1);
        // With no pay way tapped, WeChat is used: the order is stored first, then the app shows
        // 未安装微信 and stays on the confirm screen.
        Host.waitFor(() -> "未安装微信".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(Host.current() instanceof GoodsOrderConfirmActivity);
        Host.tap("支付宝支付");
        Host.tap("提交订单");
        Host.waitFor(() -> Host.current() instanceof GoodsDetailActivity);
        // Alipay without a primed answer fails; a second order is stored and the app returns to
        // the detail screen.
        assertEquals("支付失败... 请在我得订单中查看", ShadowToast.getTextOfLatestToast());
        assertEquals(before + 2, shop.orders.size());
        for (ShopState.Order o : lastOrders(shop, 2)) assertEquals(1, o.status);

        // Removing all of the user's addresses makes the next confirm screen open without one.
        shop.addresses.removeIf(a -> a.uid.equals(USER));
        Host.tap("立即购买");
        Host.waitFor(() -> Host.current() instanceof GoodsOrderConfirmActivity);
        // Lets the screen finish loading its address, so the submit below runs with none.
        Host.settle();
        Host.tap("提交订单");
        // A submit without an address is refused before any order reaches the stub.
        assertEquals("请先选择收货地址!", ShadowToast.getTextOfLatestToast());
        assertEquals(before + 2, shop.orders.size());
    }

    private static ShopState.Address address(String id, String name) {
        ShopState.Address a = new ShopState.Address();
        a.id = id;
        a.uid = USER;
        a.name = name;
        a.phone = "13700000000";
        a.province = "上海市";
        a.city = "上海市";
        a.area = "浦东新区";
        a.address = "世纪大道1号";
        store().shop.addresses.add(a);
        return a;
    }

    private static ShopState.Order lastOrder(ShopState shop) {
        return lastOrders(shop, 1).get(0);
    }

    /**
     * Copies orders.values() and takes its last n entries in the map's iteration order; if n
     * exceeds the order count, subList throws.
     */
    private static List<ShopState.Order> lastOrders(ShopState shop, int n) {
        List<ShopState.Order> all = new ArrayList<>(shop.orders.values());
        return all.subList(all.size() - n, all.size());
    }
}
