package stubserver;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * Stand-in backend: the in-memory shop state — goods with their types,
 * plates and spec groups, cart rows, coupon templates and user coupons, addresses, orders (items, order_log,
 * address snapshot, times, previous status, refund record), order evaluations and VIP types. Seeded from
 * stubserver/shop.json; image paths stay relative and go out through Store.url.
 * The app changes it only through the shop, order and personal routes. Test hooks (no route, start or setting calls them):
 * settle(orderNo) = payment settled, ship(orderNo, company, number) = goods shipped.
 */
public class ShopState {

    public static class Option {
        public String id, vals;
    }

    public static class Spec {
        public String n_id, lable;
        public List<Option> detail = new ArrayList<>();
    }

    public static class Goods {
        public String id, name, describe, content, parameter, type_id, create_time;
        public List<String> banner = new ArrayList<>(), plate_ids = new ArrayList<>(), relevant = new ArrayList<>();
        /** [{id, lable_name}] */
        public List<Map<String, Object>> lable = new ArrayList<>();
        public double price, memberprice, express_fee;
        public int stock, realnum, is_import, is_hot, news, coupon;
        public List<Spec> norms = new ArrayList<>();
    }

    /** A goods type (classify) or a plate. */
    public static class GoodsType {
        public String id, name, icon;
    }

    public static class CartRow {
        public String id, uid, gid;
        /** group n_id -> option id */
        public Map<String, String> norms = new TreeMap<>();
        public int num;
    }

    public static class CouponTemplate {
        public String id;
        public double money, coupon;
        /** Unix seconds, start of validity (in shop.json: seconds relative to the server start). */
        public long create_time;
        /** Validity in minutes from create_time. */
        public long expire;
    }

    public static class UserCoupon {
        public String id, uid, cid;
        public double money, coupon;
        public long create_time, expire_time;
        public boolean used;

        /** 1 usable, 2 used, 3 expired. */
        public int status() {
            if (used) return 2;
            return expire_time < System.currentTimeMillis() / 1000 ? 3 : 1;
        }
    }

    public static class Address {
        public String id, uid, name, phone, province, city, area, address;
        public int default2;
    }

    /** One item of an order, as it was when ordered. id = goods, course or VIP type id. */
    public static class Item {
        public String id, name, cover, describes;
        public double price;
        public int num;
        public List<String> norms = new ArrayList<>();
        public boolean evaluated;
    }

    public static class Order {
        public String order_id, uid, coupon_id = "0", member_id;
        /** 10 goods, 20 course, 30 member. */
        public int pid, status, prev_status;
        public double totalPrice;
        public List<Item> detail = new ArrayList<>();
        public List<Map<String, Object>> order_log = new ArrayList<>();
        public Address address;
        public String create_time = "", pay_time = "", send_time = "", receiving_time = "",
                express_company = "", express_order = "";
        public Map<String, Object> refund;
        public boolean deleted;
    }

    public static class Evaluation {
        public String uid, order_id, gid, umsg, create_time, pmsg = "", replay_time = "";
        /** 1 course, 2 goods. */
        public int stype, grade;
        public boolean reply;
    }

    public static class VipType {
        public String id, type_name;
        public long time_long;
        public double cost_price, price;
    }

    /** The layout of shop.json. */
    static class Seed {
        List<GoodsType> types, plates;
        List<Goods> goods;
        List<CouponTemplate> coupons;
        List<VipType> vip_types;
        List<Address> addresses;
        List<Evaluation> evaluations;
    }

    final Store store;
    public final List<GoodsType> types = new ArrayList<>();
    public final List<GoodsType> plates = new ArrayList<>();
    public final Map<String, Goods> goods = new LinkedHashMap<>();
    public final List<CouponTemplate> couponTemplates = new ArrayList<>();
    public final List<UserCoupon> userCoupons = new ArrayList<>();
    public final List<Address> addresses = new ArrayList<>();
    /** Newest first. */
    public final List<CartRow> cart = new ArrayList<>();
    /** By order id, in the order made. */
    public final Map<String, Order> orders = new LinkedHashMap<>();
    /** Newest first. */
    public final List<Evaluation> evaluations = new ArrayList<>();
    public final List<VipType> vipTypes = new ArrayList<>();
    private int orderSeq = 0;

    public ShopState(Store store) {
        this.store = store;
        Seed seed;
        try (Reader in = new InputStreamReader(ShopState.class.getResourceAsStream("/stubserver/shop.json"),
                StandardCharsets.UTF_8)) {
            seed = new Gson().fromJson(in, Seed.class);
        } catch (Exception e) {
            throw new IllegalStateException("stubserver/shop.json is not readable", e);
        }
        types.addAll(seed.types);
        plates.addAll(seed.plates);
        for (Goods g : seed.goods) goods.put(g.id, g);
        long now = System.currentTimeMillis() / 1000;
        for (CouponTemplate c : seed.coupons) {
            c.create_time += now;
            couponTemplates.add(c);
        }
        vipTypes.addAll(seed.vip_types);
        addresses.addAll(seed.addresses);
        evaluations.addAll(seed.evaluations);
    }

    public static double round(double v) {
        return Math.round(v * 100) / 100.0;
    }

    public Goods goods(String id) {
        Goods g = id == null ? null : goods.get(id);
        if (g == null) throw new ApiError("商品不存在");
        return g;
    }

    /** The chosen spec map (group n_id -> option id): one valid option for every group of the goods. */
    public Map<String, String> checkNorms(Goods g, JsonObject chosen) {
        Map<String, String> map = new TreeMap<>();
        for (Map.Entry<String, JsonElement> e : chosen.entrySet()) map.put(e.getKey(), e.getValue().getAsString());
        if (map.size() != g.norms.size()) throw new ApiError("请确认规格是否选择");
        for (Spec s : g.norms) {
            if (option(s, map.get(s.n_id)) == null) throw new ApiError("请确认规格是否选择");
        }
        return map;
    }

    static Option option(Spec s, String id) {
        for (Option o : s.detail) if (o.id.equals(id)) return o;
        return null;
    }

    /** The option texts of a spec map, in the goods' group order. */
    public List<String> normTexts(Goods g, Map<String, String> map) {
        List<String> out = new ArrayList<>();
        for (Spec s : g.norms) {
            Option o = option(s, map.get(s.n_id));
            if (o != null) out.add(o.vals);
        }
        return out;
    }

    /** Adds to the cart; a row of the same user, goods and spec takes the quantity instead of a new row. */
    public CartRow addToCart(String uid, Goods g, Map<String, String> norms, int num) {
        if (num < 1) throw new ApiError("数量不能少于1");
        CartRow row = null;
        for (CartRow r : cart) {
            if (r.uid.equals(uid) && r.gid.equals(g.id) && r.norms.equals(norms)) row = r;
        }
        int total = num + (row == null ? 0 : row.num);
        if (total > g.stock) throw new ApiError("库存不足");
        if (row == null) {
            row = new CartRow();
            row.id = store.nextId();
            row.uid = uid;
            row.gid = g.id;
            row.norms.putAll(norms);
            cart.add(0, row);
        }
        row.num = total;
        return row;
    }

    public List<CartRow> cartOf(String uid) {
        List<CartRow> out = new ArrayList<>();
        for (CartRow r : cart) if (r.uid.equals(uid)) out.add(r);
        return out;
    }

    public CartRow cartRow(String uid, String id) {
        for (CartRow r : cart) if (r.uid.equals(uid) && r.id.equals(id)) return r;
        throw new ApiError("购物车中没有该商品");
    }

    public List<UserCoupon> couponsOf(String uid) {
        List<UserCoupon> out = new ArrayList<>();
        for (UserCoupon c : userCoupons) if (c.uid.equals(uid)) out.add(c);
        return out;
    }

    /** A user coupon from a template; valid until the template's end. Taken once per user. */
    public UserCoupon takeCoupon(String uid, String cid) {
        CouponTemplate t = null;
        for (CouponTemplate c : couponTemplates) if (c.id.equals(cid)) t = c;
        if (t == null) throw new ApiError("优惠券不存在");
        for (UserCoupon c : couponsOf(uid)) if (c.cid.equals(cid)) throw new ApiError("您已领取过该优惠券");
        long now = System.currentTimeMillis() / 1000, end = t.create_time + t.expire * 60;
        if (end <= now) throw new ApiError("优惠券已过期");
        UserCoupon c = new UserCoupon();
        c.id = store.nextId();
        c.uid = uid;
        c.cid = cid;
        c.money = t.money;
        c.coupon = t.coupon;
        c.create_time = now;
        c.expire_time = end;
        userCoupons.add(0, c);
        return c;
    }

    public List<Address> addressesOf(String uid) {
        List<Address> out = new ArrayList<>();
        for (Address a : addresses) if (a.uid.equals(uid)) out.add(a);
        return out;
    }

    public Address address(String uid, String id) {
        for (Address a : addresses) if (a.uid.equals(uid) && a.id.equals(id)) return a;
        throw new ApiError("收货地址不存在");
    }

    /** Keeps exactly one default among the user's addresses when any exist; {@code chosen}, if default, wins. */
    public void fixDefault(String uid, Address chosen) {
        List<Address> mine = addressesOf(uid);
        Address def = chosen != null && chosen.default2 == 1 ? chosen : null;
        for (Address a : mine) if (def == null && a.default2 == 1) def = a;
        if (def == null && !mine.isEmpty()) def = mine.get(0);
        for (Address a : mine) a.default2 = a == def ? 1 : 0;
    }

    /** The user's order (not deleted), else refused. */
    public Order order(String uid, String orderId) {
        Order o = orderId == null ? null : orders.get(orderId);
        if (o == null || o.deleted || !o.uid.equals(uid)) throw new ApiError("订单不存在");
        return o;
    }

    public String newOrderId() {
        return new SimpleDateFormat("yyyyMMddHHmmss").format(new Date()) + (1001 + orderSeq++);
    }

    /** An action is allowed only from the given states; from any other it is refused. */
    public static void require(Order o, int... states) {
        for (int s : states) if (o.status == s) return;
        throw new ApiError("当前订单状态不允许该操作");
    }

    /** Emits the type-2 order message for the order's current state. */
    public void orderMessage(Order o) {
        Map<String, Object> content = new LinkedHashMap<>();
        content.put("order_id", o.order_id);
        content.put("pid", o.pid);
        content.put("status", o.status);
        content.put("title", o.detail.get(0).name);
        content.put("cover", o.detail.get(0).cover);
        store.addMessage(o.uid, 2, content);
    }

    public static Map<String, Object> log(int type, double money) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("type", type);
        m.put("money", round(money));
        return m;
    }

    public VipType vipType(String id) {
        for (VipType v : vipTypes) if (v.id.equals(id)) return v;
        throw new ApiError("会员类型不存在");
    }

    // ---- state changes the app cannot make: for tests only ----

    /**
     * Payment settled (test hook): goods 1 -> 2 (stock down, realnum up), course 1 -> 4 (the user bought the
     * course, totalstudy up), member 1 -> 5 (vip_level 1, vip_end = max(now, end) + the type's days).
     */
    public void settle(String orderNo) {
        synchronized (store) {
            Order o = orders.get(orderNo);
            if (o == null) throw new ApiError("订单不存在");
            require(o, 1);
            Store.User u = store.userById(o.uid);
            if (o.pid == 10) {
                for (Item it : o.detail) {
                    Goods g = goods.get(it.id);
                    g.stock -= it.num;
                    g.realnum += it.num;
                }
                o.status = 2;
            } else if (o.pid == 20) {
                String cid = o.detail.get(0).id;
                u.boughtCourses.add(cid);
                store.courses.get(cid).totalstudy++;
                o.status = 4;
            } else {
                long now = System.currentTimeMillis() / 1000;
                u.vip_level = 1;
                u.vip_end = Math.max(now, u.vip_end) + vipType(o.member_id).time_long * 86400;
                o.status = 5;
            }
            o.pay_time = Store.now();
            orderMessage(o);
        }
    }

    /** Goods shipped (test hook): 2 -> 3 with send_time and the express fields. */
    public void ship(String orderNo, String company, String number) {
        synchronized (store) {
            Order o = orders.get(orderNo);
            if (o == null) throw new ApiError("订单不存在");
            require(o, 2);
            o.status = 3;
            o.send_time = Store.now();
            o.express_company = company;
            o.express_order = number;
            orderMessage(o);
        }
    }
}
