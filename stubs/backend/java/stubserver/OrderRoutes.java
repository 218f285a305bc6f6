package stubserver;

import java.net.URLDecoder;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * Stand-in backend: the order routes (submit, pay, list, detail, cancel,
 * delete, receive, refund, cancel refund, evaluate, evaluations) and the VIP types. "pay" only
 * answers payment parameters: no route settles an order (ShopState.settle is for tests).
 */
class OrderRoutes {

    static void register(StubServer s) {
        final ShopState st = s.store().shop;

        s.route("v1.member/config", req -> {
            List<Object> out = new ArrayList<>();
            for (ShopState.VipType v : st.vipTypes) {
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("id", v.id);
                m.put("type_name", v.type_name);
                m.put("time_long", v.time_long);
                m.put("cost_price", v.cost_price);
                m.put("price", v.price);
                out.add(m);
            }
            return out;
        });

        s.route("v1.order/submit", req -> {
            Store.User u = req.user();
            ShopState.Order o = submit(st, req, u);
            return payParams(o, req.param("pay_type"));
        });
        s.route("v1.order/pay", req -> {
            Store.User u = req.user();
            ShopState.Order o = st.order(u.id, req.param("order_id"));
            ShopState.require(o, 1);
            return payParams(o, req.param("pay_type"));
        });
        s.route("v1.order/index", req -> {
            Store.User u = req.user();
            int status = req.intParam("status", 0);
            List<Object> out = new ArrayList<>();
            List<ShopState.Order> all = new ArrayList<>(st.orders.values());
            Collections.reverse(all);
            for (ShopState.Order o : all) {
                // member orders have no layout in the app's order list
                if (!o.uid.equals(u.id) || o.deleted || o.pid == 30) continue;
                if (status != 0 && o.status != status) continue;
                out.add(listItem(req, o));
            }
            return StubServer.page(out, req);
        });
        s.route("v1.order/orderdetail", req -> {
            Store.User u = req.user();
            ShopState.Order o = st.order(u.id, req.param("order_id"));
            Map<String, Object> m = listItem(req, o);
            m.put("create_time", o.create_time);
            m.put("pay_time", o.pay_time);
            m.put("send_time", o.send_time);
            m.put("receiving_time", o.receiving_time);
            m.put("express_company", o.express_company);
            m.put("express_order", o.express_order);
            m.put("address", o.address == null ? new LinkedHashMap<>() : ShopRoutes.address(o.address));
            m.put("order_log", o.order_log);
            List<Object> one = new ArrayList<>();
            one.add(m);
            return StubServer.page(one, req);
        });
        s.route("v1.order/cancel", req -> {
            Store.User u = req.user();
            ShopState.Order o = st.order(u.id, req.param("order_id"));
            ShopState.require(o, 1);
            o.status = 8;
            for (ShopState.UserCoupon c : st.userCoupons) if (c.id.equals(o.coupon_id)) c.used = false;
            st.orderMessage(o);
            return new ArrayList<>();
        });
        s.route("v1.order/del", req -> {
            Store.User u = req.user();
            ShopState.Order o = st.order(u.id, req.param("order_id"));
            ShopState.require(o, 5, 7, 8);
            o.deleted = true;
            st.orderMessage(o);
            return new ArrayList<>();
        });
        s.route("v1.order/receiving", req -> {
            Store.User u = req.user();
            ShopState.Order o = st.order(u.id, req.param("order_id"));
            ShopState.require(o, 3);
            o.status = 4;
            o.receiving_time = Store.now();
            st.orderMessage(o);
            return new ArrayList<>();
        });
        s.route("v1.order/refund", req -> {
            Store.User u = req.user();
            ShopState.Order o = st.order(u.id, req.param("order_id"));
            ShopState.require(o, 2, 3, 4);
            if (o.status == 4 && !withinWeekOfReceipt(o)) throw new ApiError("已超过退款期限");
            Map<String, Object> refund = new LinkedHashMap<>();
            refund.put("retype", req.param("retype"));
            refund.put("remark", req.param("remark", ""));
            refund.put("order_refund", req.param("order_refund", "0"));
            refund.put("express_refund", req.param("express_refund", "0"));
            List<byte[]> images = new ArrayList<>();
            for (Upload f : req.files()) images.add(f.data);
            refund.put("images", images);
            refund.put("create_time", Store.now());
            o.refund = refund;
            o.prev_status = o.status;
            o.status = 6;
            st.orderMessage(o);
            return new ArrayList<>();
        });
        s.route("v1.order/cancelrefund", req -> {
            Store.User u = req.user();
            ShopState.Order o = st.order(u.id, req.param("order_id"));
            ShopState.require(o, 6);
            o.status = o.prev_status;
            st.orderMessage(o);
            return new ArrayList<>();
        });
        s.route("v1.order/evaluate", req -> {
            Store.User u = req.user();
            ShopState.Order o = st.order(u.id, req.param("order_id"));
            ShopState.require(o, 4);
            ShopState.Item item = null;
            boolean found = false;
            for (ShopState.Item it : o.detail) {
                if (!it.id.equals(req.param("gid"))) continue;
                found = true;
                if (item == null && !it.evaluated) item = it;
            }
            if (!found) throw new ApiError("订单中没有该商品");
            if (item == null) throw new ApiError("您已评价过了");
            String umsg;
            try {
                umsg = URLDecoder.decode(ShopRoutes.base64(req.param("umsg", "")), "UTF-8");
            } catch (RuntimeException e) {
                throw new ApiError("评价内容有误");
            }
            if (umsg.trim().isEmpty()) throw new ApiError("请输入评价内容");
            if (umsg.length() > 80) throw new ApiError("评价内容不能超过80字");
            ShopState.Evaluation e = new ShopState.Evaluation();
            e.uid = u.id;
            e.order_id = o.order_id;
            e.gid = item.id;
            e.stype = o.pid == 20 ? 1 : 2;
            e.grade = o.pid == 20 ? 5 : Math.max(1, Math.min(5, req.intParam("grade", 5)));
            e.umsg = umsg;
            e.create_time = Store.now();
            st.evaluations.add(0, e);
            item.evaluated = true;
            boolean all = true;
            for (ShopState.Item it : o.detail) all &= it.evaluated;
            if (all) {
                o.status = 5;
                st.orderMessage(o);
            }
            return new ArrayList<>();
        });
        s.route("v1.order/getevaluate", req -> {
            // CourseDetailActivity also asks with type=2 and ids=<course id>
            String gid = req.param("gid", req.param("ids"));
            int stype = req.param("stype") != null ? req.intParam("stype", 2) : "2".equals(req.param("type")) ? 1 : 2;
            List<Object> out = new ArrayList<>();
            for (ShopState.Evaluation e : st.evaluations) {
                if (e.stype != stype || !e.gid.equals(gid)) continue;
                Store.User w = req.store().userById(e.uid);
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("name", w == null ? "" : w.nickname);
                m.put("heade_url", w == null ? "" : req.url(w.head_url));
                m.put("level", req.store().level(w));
                m.put("grade", e.grade);
                m.put("umsg", e.umsg);
                m.put("create_time", e.create_time);
                m.put("reply", e.reply);
                m.put("pmsg", e.pmsg);
                m.put("replay_time", e.replay_time);
                out.add(m);
            }
            return StubServer.page(out, req);
        });
    }

    /** Creates an unpaid order of type goods, goodscar, course or member. */
    static ShopState.Order submit(ShopState st, Req req, Store.User u) {
        String type = req.param("type", "");
        if (!"1".equals(req.param("pay_type")) && !"2".equals(req.param("pay_type"))) throw new ApiError("请选择支付方式");
        // members (the level the app is shown) pay member prices
        boolean member = u.isMember();
        ShopState.Order o = new ShopState.Order();
        o.uid = u.id;
        o.status = 1;
        double amount = 0, shipping = 0;
        List<ShopState.CartRow> rows = new ArrayList<>();
        if ("goods".equals(type) || "goodscar".equals(type)) {
            o.pid = 10;
            o.address = copy(st.address(u.id, req.param("address_id")));
            if ("goods".equals(type)) {
                ShopState.Goods g = st.goods(req.param("gid"));
                ShopState.CartRow row = new ShopState.CartRow();
                row.gid = g.id;
                row.norms.putAll(st.checkNorms(g, ShopRoutes.normsParam(req)));
                row.num = req.intParam("num", 1);
                rows.add(row);
            } else {
                for (String id : ShopRoutes.idList(req.param("ids"), "请选择商品")) rows.add(st.cartRow(u.id, id));
            }
            double listAmount = 0;
            for (ShopState.CartRow row : rows) {
                ShopState.Goods g = st.goods(row.gid);
                if (row.num < 1) throw new ApiError("数量不能少于1");
                if (row.num > g.stock) throw new ApiError("库存不足");
                double unit = member ? g.memberprice : g.price;
                ShopState.Item it = item(g.id, g.name, g.banner.get(0), g.describe, unit, row.num);
                it.norms.addAll(st.normTexts(g, row.norms));
                o.detail.add(it);
                amount += unit * row.num;
                listAmount += g.price * row.num;
                // shipping once per item: once for a single goods, per row for a cart order
                shipping += g.express_fee;
            }
            o.order_log.add(ShopState.log(1, listAmount));
            if (member) o.order_log.add(ShopState.log(6, listAmount - amount));
            o.order_log.add(ShopState.log(5, shipping));
        } else if ("course".equals(type)) {
            Store.Course c = req.store().courses.get(req.param("cid"));
            if (c == null) throw new ApiError("课程不存在");
            o.pid = 20;
            double price = ShopState.round(c.price), memberPrice = ShopState.round(c.member_price);
            amount = member ? memberPrice : price;
            o.detail.add(item(c.id, c.cname, c.cover, c.describes, amount, 1));
            o.order_log.add(ShopState.log(2, price));
            if (member) o.order_log.add(ShopState.log(6, price - memberPrice));
        } else if ("member".equals(type)) {
            ShopState.VipType v = st.vipType(req.param("member_id"));
            o.pid = 30;
            o.member_id = v.id;
            amount = v.price;
            o.detail.add(item(v.id, v.type_name, "", v.type_name, v.price, 1));
        } else {
            throw new ApiError("订单类型有误");
        }
        double total = ShopState.round(amount + shipping);
        String couponId = req.param("coupon_id", "0");
        ShopState.UserCoupon coupon = null;
        if (!"0".equals(couponId)) {
            for (ShopState.UserCoupon c : st.couponsOf(u.id)) if (c.id.equals(couponId)) coupon = c;
            if (coupon == null || coupon.status() != 1) throw new ApiError("优惠券不可用");
            if (total < coupon.money) throw new ApiError("未达到优惠券使用金额");
            o.order_log.add(ShopState.log(4, coupon.coupon));
            total = Math.max(0, ShopState.round(total - coupon.coupon));
            coupon.used = true;
            o.coupon_id = coupon.id;
        }
        o.totalPrice = total;
        o.order_id = st.newOrderId();
        o.create_time = Store.now();
        st.orders.put(o.order_id, o);
        // the rows of a cart order leave the cart
        if ("goodscar".equals(type)) st.cart.removeAll(rows);
        return o;
    }

    static ShopState.Item item(String id, String name, String cover, String describes, double price, int num) {
        ShopState.Item it = new ShopState.Item();
        it.id = id;
        it.name = name;
        it.cover = cover;
        it.describes = describes;
        it.price = ShopState.round(price);
        it.num = num;
        return it;
    }

    static ShopState.Address copy(ShopState.Address a) {
        ShopState.Address c = new ShopState.Address();
        c.id = a.id;
        c.uid = a.uid;
        c.name = a.name;
        c.phone = a.phone;
        c.province = a.province;
        c.city = a.city;
        c.area = a.area;
        c.address = a.address;
        c.default2 = a.default2;
        return c;
    }

    static boolean withinWeekOfReceipt(ShopState.Order o) {
        try {
            long at = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(o.receiving_time).getTime();
            return System.currentTimeMillis() < at + 7L * 24 * 3600 * 1000;
        } catch (Exception e) {
            return false;
        }
    }

    /** OrderListBean. */
    static Map<String, Object> listItem(Req req, ShopState.Order o) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("order_id", o.order_id);
        m.put("status", o.status);
        m.put("pid", o.pid);
        m.put("totalPrice", o.totalPrice);
        List<Object> detail = new ArrayList<>();
        for (ShopState.Item it : o.detail) {
            Map<String, Object> d = new LinkedHashMap<>();
            d.put("id", it.id);
            d.put("name", it.name);
            d.put("cover", req.url(it.cover));
            d.put("describes", it.describes);
            d.put("price", it.price);
            d.put("num", it.num);
            d.put("norms", it.norms);
            detail.add(d);
        }
        m.put("detail", detail);
        return m;
    }

    /** Payment parameters: WeChat (pay_type "2") structured, else Alipay, one string. The order stays unpaid. */
    static Map<String, Object> payParams(ShopState.Order o, String payType) {
        long ts = System.currentTimeMillis() / 1000;
        Map<String, Object> out = new LinkedHashMap<>();
        if ("2".equals(payType)) {
            Map<String, Object> p = new LinkedHashMap<>();
            p.put("appid", "YOUR_WECHAT_APP_ID");
            p.put("partnerid", "1900000109");
            p.put("prepayid", "wx" + o.order_id);
            p.put("noncestr", UUID.randomUUID().toString().replace("-", ""));
            p.put("timestamp", ts);
            // In this stub the sign is the MD5 of the map's toString, uppercased. WeChat Pay's APP
            // payment instead signs the parameters as key=value pairs sorted by key and joined
            // with &, with the merchant API key appended. Its client parameters also include a
            // package field set to Sign=WXPay, which this map does not carry.
            p.put("sign", StubServer.md5(p.toString()).toUpperCase());
            out.put("paytype", "2");
            out.put("params", p);
        } else {
            String biz = "{\"out_trade_no\":\"" + o.order_id + "\",\"total_amount\":\"" + o.totalPrice
                    + "\",\"subject\":\"" + o.detail.get(0).name + "\"}";
            String str = "app_id=YOUR_ALIPAY_APP_ID&biz_content=" + biz + "&charset=utf-8&method=alipay.trade.app.pay"
                    + "&sign_type=RSA2&timestamp=" + Store.now() + "&version=1.0";
            out.put("paytype", "1");
            // In this stub sign_type says RSA2, but the sign is the MD5 hex of the unencoded
            // string. Alipay's app payment string carries an RSA signature over SHA-256, made with
            // the merchant's private key, and its values are URL-encoded in the string handed to
            // the SDK.
            out.put("params", str + "&sign=" + StubServer.md5(str));
        }
        out.put("order_id", o.order_id);
        return out;
    }
}
