/*
 * Drives the cart through the running app against the stub shop: adding from a goods' detail,
 * changing counts, selecting, deleting and checking out. Each test seeds the stub's cart rows and
 * user state before the logged-in start. It then compares the screen's total with the stub's
 * prices and reads the rows back from ShopState. The total follows the selected rows: a non-member
 * pays list prices, a member pays member prices, and a row whose count exceeds stock is left out.
 */
package pro.calratra.fortyweeks.buy;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import host.Host;
import pro.calratra.fortyweeks.R;
import pro.calratra.fortyweeks.ui.MainActivity;
import pro.calratra.fortyweeks.ui.buy.BuyFragment;
import pro.calratra.fortyweeks.ui.buy.ShopCarActivity;
import stubserver.ShopState;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Adding to the cart and managing it, with its total. */
public class CartTest extends BuyJobTest {

    @Test
    public void addingToTheCartAsksForASpecThenAddsAndRaisesTheCount() {
        ShopState shop = shop();
        startLoggedIn(PHONE, PASSWORD);
        openGoods("孕期叶酸片");
        Host.tap("加入购物车");
        // Adding before any spec is chosen shows a toast and opens the spec pop-up instead of
        // adding.
        assertEquals("请先选择商品规格!", ShadowToast.getTextOfLatestToast());
        assertTrue(Host.popup() != null && Host.popup().isShowing());
        Host.tap("120片");
        Host.tap("确定");
        Host.tap("加入购物车");
        Host.waitFor(() -> "1".equals(text(R.id.tv_car_num)));
        assertEquals("加入购物车成功", ShadowToast.getTextOfLatestToast());
        // The stub records the goods id and, for each spec group, the chosen option id; this row
        // is goods 2 with option 22 in group 2.
        ShopState.CartRow row = shop.cartOf(USER).get(0);
        assertEquals("2", row.gid);
        assertEquals("22", row.norms.get("2"));
        Host.back();
        // Back on the shop tab, its cart count reflects the new row as well.
        Host.waitFor(() -> "1".equals(text(R.id.tv_car_count)));
    }

    @Test
    public void theCartChangesCountsSelectsAndDeletesAndSendsAnEmptyCartToTheShop() {
        ShopState shop = shop();
        ShopState.CartRow milk = inCart(USER, "1", 1);
        inCart(USER, "2", 2);
        startLoggedIn(PHONE, PASSWORD);
        Host.tap("商城");
        Host.tap(Host.current().findViewById(R.id.iv_shop_car));
        Host.waitFor(() -> Host.current() instanceof ShopCarActivity && Host.find("孕妇营养奶粉") != null);
        // All rows start selected: milk at 168 plus two folic acid at 89 each gives 168 + 178 =
        // 346.
        assertEquals("合计: ￥346.0", text(R.id.tv_total_price));
        assertShows("800g罐装");

        Host.tap(row("孕妇营养奶粉").findViewById(R.id.tv_add));
        // One more milk adds 168, making 514; the wait covers both the stub's count update and the
        // redrawn total.
        Host.waitFor(() -> milk.num == 2 && "合计: ￥514.0".equals(text(R.id.tv_total_price)));
        Host.run(2600); // the +/- buttons take one tap in 500 ms of real time
        Host.tap(row("孕妇营养奶粉").findViewById(R.id.tv_plus));
        Host.waitFor(() -> milk.num == 1 && "合计: ￥346.0".equals(text(R.id.tv_total_price)));

        Host.tap(row("孕期叶酸片").findViewById(R.id.iv_choose));
        // Deselecting the folic acid row leaves only the milk, 168.
        assertEquals("合计: ￥168.0", text(R.id.tv_total_price));
        Host.tap("全选");
        assertEquals("合计: ￥346.0", text(R.id.tv_total_price));
        Host.tap("全选");
        // The first 全选 tap selects every row again (346) and the second clears them all (0.0),
        // after which checkout with nothing selected is refused.
        assertEquals("合计: ￥0.0", text(R.id.tv_total_price));
        Host.tap("结算");
        assertEquals("未选择商品", ShadowToast.getTextOfLatestToast());

        Host.tap("编辑");
        Host.tap(row("孕妇营养奶粉").findViewById(R.id.iv_choose));
        Host.tap("删除");
        // In edit mode 删除 removes the selected rows from the stub, and only the milk was selected.
        Host.waitFor(() -> Host.find("孕妇营养奶粉") == null);
        assertEquals(1, shop.cartOf(USER).size());
        Host.tap("删除"); // the reloaded list is all selected again
        Host.waitFor(() -> Host.find("去逛逛") != null);
        assertTrue(shop.cartOf(USER).isEmpty());
        // The empty cart's 去逛逛 button returns to MainActivity with the shop fragment, third in its
        // fragment list, visible.
        Host.tap("去逛逛");
        assertTrue(Host.current() instanceof MainActivity);
        assertTrue(((MainActivity) Host.current()).getSupportFragmentManager().getFragments().get(2) instanceof BuyFragment);
        assertTrue(((MainActivity) Host.current()).getSupportFragmentManager().getFragments().get(2).isVisible());
    }

    @Test
    public void aVipsCartTotalUsesMemberPricesAndLeavesAnOverStockRowOut() {
        ShopState shop = shop();
        // User 20002 becomes a member before the app starts, so its log-in already sees member
        // prices.
        member("20002");
        inCart("20002", "1", 1);
        inCart("20002", "2", 2);
        inCart("20002", "5", 3);
        ShopState.Goods pacifier = shop.goods("5");
        // A stock of 2 under the row's count of 3 marks the pacifier row 库存不足.
        pacifier.stock = 2;
        startLoggedIn("13900000000", PASSWORD);
        Host.tap("我的");
        Host.tap("购物车");
        Host.waitFor(() -> Host.current() instanceof ShopCarActivity && Host.find("孕妇营养奶粉") != null);
        // At member prices, milk 148 plus two folic acid at 79 gives 148 + 158 = 306, and the
        // pacifier adds nothing.
        assertEquals("合计: ￥306.0", text(R.id.tv_total_price));
        assertShows("库存不足");
        Host.tap(row("宝宝安抚奶嘴").findViewById(R.id.iv_choose));
        // Selecting the over-stock row is refused with a toast, and the total does not change.
        assertEquals("库存不足", ShadowToast.getTextOfLatestToast());
        assertEquals("合计: ￥306.0", text(R.id.tv_total_price));
        Host.tap(row("孕妇营养奶粉").findViewById(R.id.iv_choose));
        assertEquals("合计: ￥158.0", text(R.id.tv_total_price));
    }
}
