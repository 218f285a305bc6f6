/*
 * Checks, as a logged-in non-member, the shop tab and the screens it leads to. These are the tab's
 * banner, categories, plates, hot goods and cart count; a category's keyword and price filters;
 * the goods detail with its web-view parts; and the spec pop-up's option and stock rules. Content
 * comes from the stub's sample shop, and a test that needs a different stock sets it on ShopState
 * before the app starts. The html helper reads, through the Robolectric shadow, what the app last
 * passed to a WebView's loadDataWithBaseURL.
 */
package pro.calratra.fortyweeks.buy;

import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.LinearLayout;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import host.Host;
import pro.calratra.fortyweeks.R;
import pro.calratra.fortyweeks.ui.MainActivity;
import pro.calratra.fortyweeks.ui.buy.GoodsDetailActivity;
import pro.calratra.fortyweeks.ui.buy.GoodsOrderConfirmActivity;
import pro.calratra.fortyweeks.ui.buy.GoodsTypeDetailActivity;
import pro.calratra.fortyweeks.ui.buy.PlateGoodsActivity;
import stubserver.ShopState;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The shop tab, a category's filter, a goods' detail and its spec pop-up. */
public class ShopTest extends BuyJobTest {

    @Test
    public void theShopTabShowsBannerCategoriesPlatesHotGoodsAndTheCartCount() {
        inCart(USER, "2", 1);
        startLoggedIn(PHONE, PASSWORD);
        Host.tap("商城");
        // The shop tab is MainActivity's third fragment, and its banner shows two indicator dots.
        View tab = ((MainActivity) Host.current()).getSupportFragmentManager().getFragments().get(2).getView();
        assertEquals(2, ((LinearLayout) tab.findViewById(R.id.ll_circles)).getChildCount());
        assertShows("热门商品");
        assertShows("孕妇防辐射服");
        // The cart row seeded before the start appears in the tab's count.
        assertEquals("1", text(R.id.tv_car_count));

        Host.tap("营养食品");
        Host.waitFor(() -> Host.current() instanceof GoodsTypeDetailActivity && Host.find("孕期叶酸片") != null);
        // The category screen lists only goods of that category.
        assertNull(Host.find("孕妇防辐射服"));
        Host.back();

        Host.tap(Host.current().findViewById(R.id.cl_plate_4));
        Host.waitFor(() -> Host.current() instanceof PlateGoodsActivity && Host.find("宝宝安抚奶嘴") != null);
        assertShows("宝宝专区");
        assertShows("婴儿纯棉连体衣");
        Host.tap("宝宝安抚奶嘴");
        Host.waitFor(() -> Host.current() instanceof GoodsDetailActivity && Host.find("0-6个月") == null && Host.find("宝宝安抚奶嘴") != null);
    }

    @Test
    public void aCategoryFiltersByKeywordAndPriceRangeAndRefusesAnEmptyFilter() {
        startLoggedIn(PHONE, PASSWORD);
        Host.tap("商城");
        Host.tap("营养食品");
        Host.waitFor(() -> Host.find("孕期叶酸片") != null);
        EditText search = Host.current().findViewById(R.id.et_search);
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // An empty keyword is refused with a toast.
        assertEquals("输入内容不能为空！", ShadowToast.getTextOfLatestToast());
        search.setText("叶酸");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // 叶酸 keeps only the folic acid goods.
        Host.waitFor(() -> Host.find("孕妇营养奶粉") == null);
        assertShows("孕期叶酸片");

        search.setText("");
        ((EditText) Host.current().findViewById(R.id.et_min)).setText("100");
        Host.tap("确定");
        // A price range needs both ends, so with only a minimum a toast refuses it.
        assertEquals("请同时输入最小值和最大值！", ShadowToast.getTextOfLatestToast());
        ((EditText) Host.current().findViewById(R.id.et_max)).setText("200");
        Host.tap("确定");
        // 100 to 200 keeps the milk at 168 and drops the folic acid, while a maximum of 120 leaves
        // nothing, shown as 暂无数据.
        Host.waitFor(() -> Host.find("孕期叶酸片") == null);
        assertShows("孕妇营养奶粉");
        ((EditText) Host.current().findViewById(R.id.et_max)).setText("120");
        Host.tap("确定");
        Host.waitFor(() -> Host.find("暂无数据") != null);
    }

    @Test
    public void theGoodsDetailShowsItsPartsParametersServiceAndComments() {
        startLoggedIn(PHONE, PASSWORD);
        openGoods("孕妇营养奶粉");
        // A non-member sees the member price 148, the list price 168 beside it, and a sold count
        // taken from the stub's realnum.
        assertShows("￥148.0");
        assertShows("非会员: ￥168.0");
        assertShows(store().shop.goods("1").realnum + "人购买过");
        assertShows("饮食");
        assertEquals(2, ((LinearLayout) Host.current().findViewById(R.id.ll_circles)).getChildCount());
        // The goods content is HTML in a WebView, identified by an image name in the data it
        // loaded last.
        assertTrue(html(Host.current().getWindow().getDecorView()).contains("goods_1_content.png"));

        Host.tap("商品参数");
        // 商品参数 and 服务条例 each open a pop-up whose WebView holds the text.
        assertTrue(popupHtml().contains("净含量: 800g / 400g"));
        Host.tap(Host.popup().getContentView());
        Host.tap("服务条例");
        Host.waitFor(() -> Host.popup() != null);
        assertTrue(popupHtml().contains("商品签收后七天内可申请退款"));
        Host.tap(Host.popup().getContentView());

        assertShows("评论(1)");
        Host.tap("评论(1)");
        assertShows("奶粉口味清淡，喝着不腻。");
        // From the comments tab, tapping 孕期叶酸片 opens that goods' detail.
        Host.tap("孕期叶酸片");
        Host.waitFor(() -> Host.find("备孕与孕早期每日补充") != null && Host.find("60片") == null);
    }

    @Test
    public void aSpecNeedsAnOptionInEachGroupAndACountWithinStockAndGoesToTheOrder() {
        ShopState.Goods coat = store().shop.goods("3");
        // A stock of 2 lets the pop-up's count be pushed past it.
        coat.stock = 2;
        startLoggedIn(PHONE, PASSWORD);
        openGoods("孕妇防辐射服");
        chooseSpec("藕粉");
        // With 藕粉 chosen but no size, 确定 is refused with a toast and the pop-up stays open.
        assertEquals("请确认规格是否选择", ShadowToast.getTextOfLatestToast());
        Host.tap("XL");
        Host.tap("+");
        Host.tap("+");
        // The count starts at 1: the first + gives 2, and the second would give 3, above the stock
        // of 2, so it is refused and 2 stays.
        assertEquals("数量不能大于库存", ShadowToast.getTextOfLatestToast());
        assertShows("2");
        Host.tap("确定");
        // Once an option is chosen in every group, the pop-up closes, and 立即购买 carries the count
        // and both options to the confirm screen.
        assertNull(Host.popup());

        Host.tap("立即购买");
        Host.waitFor(() -> Host.current() instanceof GoodsOrderConfirmActivity && Host.find("x2") != null);
        assertTrue(Host.find("藕粉") != null && Host.find("XL") != null);
    }

    private static String popupHtml() {
        return html(Host.popup().getContentView());
    }

    private static String html(View root) {
        // Reads the data of the last loadDataWithBaseURL call on the root's R.id.webView, through
        // the Robolectric shadow.
        return shadowOf((WebView) root.findViewById(R.id.webView)).getLastLoadDataWithBaseURL().data;
    }
}
