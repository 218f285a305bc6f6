/*
 * Registers request handlers that read each request's parameters, then query or change the shop
 * state held by the server's store, and answer with lists, paged lists or maps built in insertion
 * order; invalid input ends in an ApiError carrying a message. The order and personal handlers are
 * registered after these.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in backend: the routes for goods, types, plates, cart, coupons
 * and addresses. Also registers OrderRoutes (orders, payment, evaluations; VIP types) and
 * PersonalRoutes (personal centre, messages).
 */
public class ShopRoutes {

    public static void register(StubServer s) {
        final ShopState st = s.store().shop;

        s.route("v1.goods/classify", req -> {
            List<Object> out = new ArrayList<>();
            for (ShopState.GoodsType t : st.types) out.add(type(st, t));
            return out;
        });
        s.route("v1.goods/plat", req -> {
            List<Object> out = new ArrayList<>();
            for (ShopState.GoodsType t : st.plates) out.add(type(st, t));
            return StubServer.page(out, req);
        });
        s.route("v1.goods/choose", req -> {
            String plate = req.param("plate_type");
            List<Object> out = new ArrayList<>();
            for (ShopState.Goods g : st.goods.values()) if (g.plate_ids.contains(plate)) out.add(listItem(req, g));
            return StubServer.page(out, req);
        });
        s.route("v1.goods/getlist", req -> {
            String cat = req.param("catId");
            String keywords = req.param("keywords", "").trim().toLowerCase();
            double min = 0, max = Double.MAX_VALUE;
            String price = req.param("price", "");
            if (price.contains("-")) {
                String[] p = price.split("-", 2);
                try {
                    if (!p[0].trim().isEmpty()) min = Double.parseDouble(p[0].trim());
                    if (!p[1].trim().isEmpty()) max = Double.parseDouble(p[1].trim());
                } catch (NumberFormatException e) {
                    throw new ApiError("价格区间有误");
                }
            }
            List<Object> out = new ArrayList<>();
            for (ShopState.Goods g : st.goods.values()) {
                if (cat != null && !cat.equals(g.type_id)) continue;
                if (!keywords.isEmpty() && !g.name.toLowerCase().contains(keywords)) continue;
                if (g.price < min || g.price > max) continue;
                out.add(listItem(req, g));
            }
            return StubServer.page(out, req);
        });
        s.route("v1.goods/detail", req -> {
            ShopState.Goods g = st.goods(req.param("id"));
            Map<String, Object> info = new LinkedHashMap<>();
            info.put("id", g.id);
            info.put("name", g.name);
            info.put("describe", g.describe);
            List<String> banner = new ArrayList<>();
            for (String b : g.banner) banner.add(st.store.url(b));
            info.put("banner", banner);
            info.put("price", g.price);
            info.put("memberprice", g.memberprice);
            info.put("express_fee", g.express_fee);
            info.put("stock", g.stock);
            info.put("realnum", g.realnum);
            info.put("is_import", g.is_import);
            info.put("is_hot", g.is_hot);
            info.put("news", g.news);
            info.put("coupon", g.coupon);
            info.put("content", g.content.replace("{base}", st.store.baseUrl));
            info.put("parameter", g.parameter);
            List<Object> relevant = new ArrayList<>();
            for (String id : g.relevant) relevant.add(relevantItem(st, id, req.baseUrl()));
            List<Object> norms = new ArrayList<>();
            for (ShopState.Spec sp : g.norms) {
                List<Object> detail = new ArrayList<>();
                for (ShopState.Option o : sp.detail) {
                    Map<String, Object> d = new LinkedHashMap<>();
                    d.put("id", o.id);
                    d.put("vals", o.vals);
                    detail.add(d);
                }
                Map<String, Object> n = new LinkedHashMap<>();
                n.put("n_id", sp.n_id);
                n.put("lable", sp.lable);
                n.put("detail", detail);
                norms.add(n);
            }
            Map<String, Object> out = new LinkedHashMap<>();
            out.put("info", info);
            out.put("lable", g.lable);
            out.put("relevant", relevant);
            out.put("norms", norms);
            return out;
        });

        // ---- cart ----
        s.route("v1.goods/carnum", req -> {
            Map<String, Object> out = new LinkedHashMap<>();
            out.put("nums", st.cartOf(req.user().id).size());
            return out;
        });
        s.route("v1.goods/addcar", req -> {
            Store.User u = req.user();
            ShopState.Goods g = st.goods(req.param("id"));
            st.addToCart(u.id, g, st.checkNorms(g, normsParam(req)), req.intParam("num", 0));
            return new ArrayList<>();
        });
        s.route("v1.goods/carlist", req -> {
            List<Object> out = new ArrayList<>();
            for (ShopState.CartRow row : st.cartOf(req.user().id)) {
                ShopState.Goods g = st.goods.get(row.gid);
                Map<String, Object> info = new LinkedHashMap<>();
                info.put("id", g.id);
                info.put("name", g.name);
                info.put("cover", st.store.url(g.banner.get(0)));
                info.put("price", g.price);
                info.put("memberprice", g.memberprice);
                info.put("stock", g.stock);
                info.put("express_fee", g.express_fee);
                info.put("norms", st.normTexts(g, row.norms));
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("id", row.id);
                m.put("num", row.num);
                m.put("goodsInfo", info);
                out.add(m);
            }
            return StubServer.page(out, req);
        });
        s.route("v1.goods/carnumadd", req -> {
            ShopState.CartRow row = st.cartRow(req.user().id, req.param("id"));
            int num = req.intParam("num", 0);
            if (num < 1) throw new ApiError("数量不能少于1");
            if (num > st.goods.get(row.gid).stock) throw new ApiError("库存不足");
            row.num = num;
            return new ArrayList<>();
        });
        s.route("v1.goods/cardel", req -> {
            Store.User u = req.user();
            List<String> ids = idList(req.param("car_id"), "请选择商品");
            for (ShopState.CartRow row : st.cartOf(u.id)) if (ids.contains(row.id)) st.cart.remove(row);
            return new ArrayList<>();
        });

        // ---- coupons ----
        s.route("v1.coupon/ticket", req -> {
            Store.User u = req.userOrNull();
            List<Object> out = new ArrayList<>();
            for (ShopState.CouponTemplate t : st.couponTemplates) {
                int status = 0;
                if (u != null) for (ShopState.UserCoupon c : st.couponsOf(u.id)) if (c.cid.equals(t.id)) status = 1;
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("id", t.id);
                m.put("money", t.money);
                m.put("coupon", t.coupon);
                m.put("create_time", t.create_time);
                m.put("expire", t.expire);
                m.put("status", status);
                out.add(m);
            }
            return out;
        });
        s.route("v1.coupon/receive", req -> {
            st.takeCoupon(req.user().id, req.param("cid"));
            return new ArrayList<>();
        });
        s.route("v1.coupon/index", req -> {
            Store.User u = req.user();
            int status = req.intParam("status", 0);
            List<Object> out = new ArrayList<>();
            for (ShopState.UserCoupon c : st.couponsOf(u.id)) {
                if (status != 0 && c.status() != status) continue;
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("id", c.id);
                m.put("money", c.money);
                m.put("coupon", c.coupon);
                m.put("create_time", c.create_time);
                m.put("expire_time", c.expire_time);
                m.put("status", c.status());
                out.add(m);
            }
            return StubServer.page(out, req);
        });

        // ---- addresses ----
        s.route("v1.address/index", req -> {
            List<Object> out = new ArrayList<>();
            for (ShopState.Address a : st.addressesOf(req.user().id)) out.add(address(a));
            return out;
        });
        s.route("v1.address/add", req -> {
            Store.User u = req.user();
            ShopState.Address a = new ShopState.Address();
            a.uid = u.id;
            fillAddress(req, a);
            a.id = st.store.nextId();
            st.addresses.add(a);
            st.fixDefault(u.id, a);
            return new ArrayList<>();
        });
        s.route("v1.address/update", req -> {
            Store.User u = req.user();
            ShopState.Address a = st.address(u.id, req.param("id"));
            fillAddress(req, a);
            st.fixDefault(u.id, a);
            return new ArrayList<>();
        });
        s.route("v1.address/delete", req -> {
            Store.User u = req.user();
            st.addresses.remove(st.address(u.id, req.param("id")));
            st.fixDefault(u.id, null);
            return new ArrayList<>();
        });

        OrderRoutes.register(s);
        PersonalRoutes.register(s);
    }

    static Map<String, Object> type(ShopState st, ShopState.GoodsType t) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", t.id);
        m.put("name", t.name);
        m.put("icon", st.store.url(t.icon));
        return m;
    }

    /** GoodsListBean (banner is one image URL); also used by the goods search. */
    public static Map<String, Object> listItem(Req req, ShopState.Goods g) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", g.id);
        m.put("name", g.name);
        m.put("describe", g.describe);
        m.put("banner", req.url(g.banner.get(0)));
        m.put("price", g.price);
        m.put("memberprice", g.memberprice);
        return m;
    }

    /** GoodsRelevantBean of a goods id, images under baseUrl; also used by the course detail. */
    public static Map<String, Object> relevantItem(ShopState st, String id, String baseUrl) {
        ShopState.Goods g = st.goods(id);
        String banner = g.banner.get(0);
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("gid", g.id);
        m.put("name", g.name);
        m.put("describe", g.describe);
        m.put("banner", banner.startsWith("http") ? banner : baseUrl + banner);
        m.put("price", g.price);
        m.put("memberprice", g.memberprice);
        m.put("is_import", g.is_import);
        m.put("is_hot", g.is_hot);
        m.put("isnew", g.news);
        return m;
    }

    /** AddressBean. */
    static Map<String, Object> address(ShopState.Address a) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", a.id);
        m.put("name", a.name);
        m.put("phone", a.phone);
        m.put("province", a.province);
        m.put("city", a.city);
        m.put("area", a.area);
        m.put("address", a.address);
        m.put("default2", a.default2);
        return m;
    }

    /** Sets the fields that came (default2, default or is_default as "1"/"true"). */
    static void fillAddress(Req req, ShopState.Address a) {
        if (req.param("name") != null) a.name = req.param("name");
        if (req.param("phone") != null) a.phone = req.param("phone");
        if (req.param("province") != null) a.province = req.param("province");
        if (req.param("city") != null) a.city = req.param("city");
        if (req.param("area") != null) a.area = req.param("area");
        if (req.param("address") != null) a.address = req.param("address");
        if (isEmpty(a.name) || isEmpty(a.phone) || isEmpty(a.address)) throw new ApiError("请填写完整的收货信息");
        if (a.province == null) a.province = "";
        if (a.city == null) a.city = "";
        if (a.area == null) a.area = "";
        String def = req.param("default2", req.param("default", req.param("is_default")));
        if (def != null) a.default2 = "1".equals(def) || "true".equalsIgnoreCase(def) ? 1 : 0;
    }

    static boolean isEmpty(String s) {
        return s == null || s.trim().isEmpty();
    }

    /** Base64 text as the app makes it (android Base64.NO_WRAP); a '+' that came unescaped reads as a space. */
    static String base64(String value) {
        return new String(Base64.getMimeDecoder().decode(value.trim().replace(' ', '+')), StandardCharsets.UTF_8);
    }

    /** The norms parameter: Base64 of a JSON object n_id -> option id; "{}" or none for no groups. */
    static JsonObject normsParam(Req req) {
        String v = req.param("norms", "");
        if (v.trim().isEmpty()) return new JsonObject();
        try {
            return new JsonParser().parse(base64(v)).getAsJsonObject();
        } catch (RuntimeException e) {
            throw new ApiError("请确认规格是否选择");
        }
    }

    /** A Base64 JSON array of ids (car_id and ids). */
    static List<String> idList(String value, String none) {
        List<String> out = new ArrayList<>();
        try {
            JsonArray a = new JsonParser().parse(base64(value)).getAsJsonArray();
            for (JsonElement e : a) out.add(e.getAsString());
        } catch (RuntimeException e) {
            throw new ApiError(none);
        }
        if (out.isEmpty()) throw new ApiError(none);
        return out;
    }
}
