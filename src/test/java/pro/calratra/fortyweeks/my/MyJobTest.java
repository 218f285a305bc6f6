package pro.calratra.fortyweeks.my;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import org.robolectric.shadows.ShadowToast;


import java.util.HashMap;

import host.Host;
import pro.calratra.fortyweeks.JobTest;
import pro.calratra.fortyweeks.ui.my.MyCenterFragment;
import pro.calratra.fortyweeks.ui.my.MyOrderFragment;
import stubserver.ShopState;
import stubserver.Store;

/** Helpers of the my tab's job tests: the tab's entries, fields and list rows. */
abstract class MyJobTest extends JobTest {
    static final String USER = "20001";

    /** Logs in as the sample user and opens the entry of the my tab with the view id. */
    static void openFromMyTab(int id) {
        startLoggedIn(PHONE, PASSWORD);
        Host.tap("我的");
        Host.tap(myTab().findViewById(id));
        Host.settle();
    }

    static View myTab() {
        for (Fragment f : ((FragmentActivity) Host.current()).getSupportFragmentManager().getFragments()) {
            if (f instanceof MyCenterFragment) return f.getView();
        }
        throw new AssertionError("no my tab");
    }

    static void type(int id, String text) {
        ((EditText) Host.current().findViewById(id)).setText(text);
    }

    /** The shown view under the root whose text is the text, else null. */
    static TextView findIn(View root, String text) {
        if (!root.isShown()) return null;
        if (root instanceof TextView && ((TextView) root).getText().toString().trim().equals(text)) {
            return (TextView) root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                TextView found = findIn(((ViewGroup) root).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The row of the list that shows the text (on the screen, or under the root). */
    static View rowWith(String text) {
        return rowWith(Host.find(text), text);
    }

    static View rowWith(View root, String text) {
        View view = root == null || root instanceof TextView ? root : findIn(root, text);
        if (view == null) throw new AssertionError("no \"" + text + "\"; the screen shows " + Host.texts());
        while (!(view.getParent() instanceof RecyclerView)) view = (View) view.getParent();
        return view;
    }

    /** The page of the order tab now shown. */
    static View orderPage() {
        return page(MyOrderFragment.class);
    }

    /** The page of the current screen's pager now shown. */
    static View page(Class<? extends Fragment> type) {
        for (Fragment f : ((FragmentActivity) Host.current()).getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f) && f.getUserVisibleHint()) return f.getView();
        }
        throw new AssertionError("no page shown");
    }

    static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    static int status(String orderId) {
        return store().shop.orders.get(orderId).status;
    }

    /**
     * An order of the sample user as the checkout makes it, of goods (pid 10: goods ids, first
     * spec each) or a course (pid 20: a course id), brought to the status with the fields the
     * backend sets on the way (payment, shipping and receipt times, the parcel, the refund).
     */
    static String order(int pid, int status, String... ids) {
        ShopState st = store().shop;
        ShopState.Order o = new ShopState.Order();
        o.uid = USER;
        o.pid = pid;
        o.status = status;
        double total = 0;
        for (String id : ids) {
            ShopState.Item it = new ShopState.Item();
            it.id = id;
            it.num = 1;
            if (pid == 20) {
                Store.Course c = store().courses.get(id);
                it.name = c.cname;
                it.cover = c.cover;
                it.describes = c.describes;
                it.price = ShopState.round(c.price);
                o.order_log.add(ShopState.log(2, c.price));
            } else {
                ShopState.Goods g = st.goods(id);
                it.name = g.name;
                it.cover = g.banner.get(0);
                it.describes = g.describe;
                it.price = g.price;
                it.norms.add(g.norms.get(0).detail.get(0).vals);
                o.order_log.add(ShopState.log(1, g.price));
                o.order_log.add(ShopState.log(5, g.express_fee));
                total += g.express_fee;
                o.address = st.addressesOf(USER).get(0);
            }
            total += it.price;
            o.detail.add(it);
        }
        o.totalPrice = ShopState.round(total);
        o.order_id = st.newOrderId();
        o.create_time = Store.now();
        if (status >= 2 && status != 8) o.pay_time = Store.now();
        if (pid == 10 && status >= 3 && status != 8) {
            o.send_time = Store.now();
            o.express_company = "顺丰速运";
            o.express_order = "SF1234567890";
        }
        if (pid == 10 && status >= 4 && status != 8) o.receiving_time = Store.now();
        if (status == 6) {
            o.prev_status = 4;
            o.refund = new HashMap<>();
        }
        st.orders.put(o.order_id, o);
        return o.order_id;
    }
}
