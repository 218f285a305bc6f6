package pro.calratra.fortyweeks.buy;

import android.view.View;
import android.widget.TextView;

import java.util.Collections;

import host.Host;
import pro.calratra.fortyweeks.JobTest;
import pro.calratra.fortyweeks.R;
import pro.calratra.fortyweeks.ui.buy.GoodsDetailActivity;
import stubserver.ShopState;

/** The buy tab's jobs: a user's shop state made known first, and the ways through the shop. */
abstract class BuyJobTest extends JobTest {
    static final String USER = "20001";

    /** The stub's shop state, as each test begins it: the sample's, with no cart, no coupons and one address. */
    static ShopState shop() {
        return store().shop;
    }

    /** A cart row of the goods with its first option in every spec group. */
    static ShopState.CartRow inCart(String uid, String gid, int num) {
        ShopState shop = store().shop;
        ShopState.Goods g = shop.goods(gid);
        ShopState.CartRow row = shop.addToCart(uid, g, Collections.emptyMap(), num);
        for (ShopState.Spec s : g.norms) row.norms.put(s.n_id, s.detail.get(0).id);
        return row;
    }

    /** Buy tab → a goods of its hot list → its detail, loaded. */
    static void openGoods(String name) {
        Host.tap("商城");
        Host.tap(name);
        Host.waitFor(() -> Host.current() instanceof GoodsDetailActivity && Host.find("人购买过") != null);
    }

    /** The spec pop-up: the options tapped, then 确定. */
    static void chooseSpec(String... options) {
        Host.tap(Host.current().findViewById(R.id.tv_goods_type));
        for (String option : options) {
            Host.tap(option);
        }
        Host.tap("确定");
    }

    /** The list row that shows the text. */
    static View row(String text) {
        View v = Host.find(text);
        while (!(v.getParent() instanceof android.support.v7.widget.RecyclerView)) {
            v = (View) v.getParent();
        }
        return v;
    }

    static String text(int id) {
        return ((TextView) Host.current().findViewById(id)).getText().toString();
    }
}
