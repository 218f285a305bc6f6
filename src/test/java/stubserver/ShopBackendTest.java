package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Base64;
import java.util.Map;
import java.util.TreeMap;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * The stub backend (part 2) over HTTP as the app calls it: the order status rules, the cart merge, and the
 * coupon and express arithmetic of an order total. Payments are settled only by the store's test hook.
 */
public class ShopBackendTest {
    static StubServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = StubServer.start(0);
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    /** A fresh logged-in user with one (default) address; returns {uid, token}. */
    static String[] newUser() throws Exception {
        Store.User u = server.store().newUser();
        String[] user = {u.id, server.store().issueToken(u)};
        ok(user, "v1.address/add", "name", "王小明", "phone", "13811112222", "province", "上海市", "city", "上海市",
                "area", "浦东新区", "address", "世纪大道1号", "default2", "1");
        return user;
    }

    /** Common parameters and sign as QueryMapUtil.getQueryMap computes them, then a POST with them in the query. */
    static JsonObject call(String[] user, String path, String... kv) throws Exception {
        Map<String, String> map = new TreeMap<>();
        map.put("mac_code", "6f1f6a4e-0000-4000-8000-000000000001");
        map.put("version", "2.2");
        map.put("pid", "100");
        map.put("number", "0");
        map.put("timestamp", String.valueOf(System.currentTimeMillis()));
        for (int i = 0; i < kv.length; i += 2) map.put(kv[i], kv[i + 1]);
        map.put("uid", user[0]);
        map.put("token", user[1]);
        StringBuilder sign = new StringBuilder("YOUR_SIGN_SECRET");
        StringBuilder q = new StringBuilder();
        for (Map.Entry<String, String> e : map.entrySet()) {
            sign.append(e.getKey()).append(e.getValue());
            q.append(q.length() == 0 ? "?" : "&").append(e.getKey()).append('=').append(URLEncoder.encode(e.getValue(), "UTF-8"));
        }
        StringBuilder hex = new StringBuilder();
        for (byte b : MessageDigest.getInstance("MD5").digest(sign.toString().getBytes(StandardCharsets.UTF_8))) {
            hex.append(String.format("%02x", b));
        }
        q.append("&sign=").append(hex);
        HttpURLConnection c = (HttpURLConnection) new URL("http://localhost:" + server.port() + "/" + path + q).openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.getOutputStream().close();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try (InputStream in = c.getInputStream()) {
            byte[] buf = new byte[4096];
            for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
        }
        return new JsonParser().parse(new String(out.toByteArray(), StandardCharsets.UTF_8)).getAsJsonObject();
    }

    static JsonElement ok(String[] user, String path, String... kv) throws Exception {
        JsonObject env = call(user, path, kv);
        assertEquals(path + ": " + env, "1", env.get("code").getAsString());
        return env.get("result");
    }

    static void refused(String[] user, String path, String... kv) throws Exception {
        assertEquals(path + " must be refused", "0", call(user, path, kv).get("code").getAsString());
    }

    static String b64(String json) {
        return Base64.getEncoder().encodeToString(json.getBytes(StandardCharsets.UTF_8));
    }

    static JsonObject detail(String[] user, String orderId) throws Exception {
        return ok(user, "v1.order/orderdetail", "order_id", orderId).getAsJsonObject().getAsJsonArray("data").get(0).getAsJsonObject();
    }

    static int status(String[] user, String orderId) throws Exception {
        return detail(user, orderId).get("status").getAsInt();
    }

    static String addressId(String[] user) throws Exception {
        return ok(user, "v1.address/index").getAsJsonArray().get(0).getAsJsonObject().get("id").getAsString();
    }

    /** Buys one goods 2 (spec group 2, option 21) and returns the new order's id. */
    static String goodsOrder(String[] user, String payType) throws Exception {
        JsonObject pay = ok(user, "v1.order/submit", "type", "goods", "pay_type", payType, "coupon_id", "0",
                "gid", "2", "norms", b64("{\"2\":\"21\"}"), "num", "1", "address_id", addressId(user)).getAsJsonObject();
        assertEquals(payType, pay.get("paytype").getAsString());
        return pay.get("order_id").getAsString();
    }

    static JsonArray cart(String[] user) throws Exception {
        return ok(user, "v1.goods/carlist", "page", "1", "limit", "1000").getAsJsonObject().getAsJsonArray("data");
    }

    static double log(JsonObject order, int type) {
        double sum = 0;
        for (JsonElement e : order.getAsJsonArray("order_log")) {
            if (e.getAsJsonObject().get("type").getAsInt() == type) sum += e.getAsJsonObject().get("money").getAsDouble();
        }
        return sum;
    }

    @Test
    public void orderActionsAreRefusedFromStatesThatDoNotAllowThem() throws Exception {
        String[] u = newUser();
        String id = goodsOrder(u, "2");
        JsonObject wx = ok(u, "v1.order/pay", "order_id", id, "pay_type", "2").getAsJsonObject();
        assertTrue(wx.getAsJsonObject("params").get("prepayid").getAsString().contains(id));
        assertTrue(ok(u, "v1.order/pay", "order_id", id, "pay_type", "1").getAsJsonObject().get("params").getAsString().contains(id));
        assertEquals("pay never settles", 1, status(u, id));
        for (String action : new String[]{"v1.order/receiving", "v1.order/refund", "v1.order/cancelrefund", "v1.order/del"}) {
            refused(u, action, "order_id", id);
        }
        refused(u, "v1.order/evaluate", "order_id", id, "gid", "2", "grade", "5", "umsg", b64("good"));

        server.store().shop.settle(id);
        assertEquals(2, status(u, id));
        refused(u, "v1.order/cancel", "order_id", id);
        refused(u, "v1.order/pay", "order_id", id, "pay_type", "2");
        ok(u, "v1.order/refund", "order_id", id, "retype", "1", "remark", "不想要了", "order_refund", "0", "express_refund", "0");
        assertEquals(6, status(u, id));
        refused(u, "v1.order/refund", "order_id", id);
        ok(u, "v1.order/cancelrefund", "order_id", id);
        assertEquals("back to the state before the refund", 2, status(u, id));

        server.store().shop.ship(id, "顺丰速运", "SF1000");
        refused(u, "v1.order/del", "order_id", id);
        ok(u, "v1.order/receiving", "order_id", id);
        assertEquals(4, status(u, id));
        refused(u, "v1.order/receiving", "order_id", id);
        ok(u, "v1.order/evaluate", "order_id", id, "gid", "2", "grade", "4", "umsg", b64("%E5%BE%88%E5%A5%BD"));
        assertEquals(5, status(u, id));
        JsonArray evaluations = ok(u, "v1.order/getevaluate", "stype", "2", "gid", "2", "page", "1", "limit", "1000")
                .getAsJsonObject().getAsJsonArray("data");
        assertEquals("很好", evaluations.get(0).getAsJsonObject().get("umsg").getAsString());
        ok(u, "v1.order/del", "order_id", id);
        refused(u, "v1.order/orderdetail", "order_id", id);

        String other = goodsOrder(u, "1");
        ok(u, "v1.order/cancel", "order_id", other);
        assertEquals(8, status(u, other));
        refused(u, "v1.order/cancel", "order_id", other);
        refused(u, "v1.order/pay", "order_id", other, "pay_type", "1");
        assertEquals(1, ok(u, "v1.order/index", "status", "0", "page", "1", "limit", "6").getAsJsonObject().get("total").getAsInt());

        // each action left an order message; listing them reads them
        JsonObject orderRow = ok(u, "v1.msg/unread").getAsJsonArray().get(1).getAsJsonObject();
        assertEquals(2, orderRow.get("type").getAsInt());
        assertEquals(8, orderRow.get("nums").getAsInt());
        ok(u, "v1.msg/msglist", "type", "2", "page", "1", "limit", "6");
        assertEquals(0, ok(u, "v1.msg/unread").getAsJsonArray().get(1).getAsJsonObject().get("nums").getAsInt());
    }

    @Test
    public void addingTheSameGoodsAndSpecMergesIntoOneCartRow() throws Exception {
        String[] u = newUser();
        String red = b64("{\"3\":\"31\",\"4\":\"42\"}"), pink = b64("{\"4\":\"42\",\"3\":\"32\"}");
        ok(u, "v1.goods/addcar", "id", "3", "norms", red, "num", "1");
        ok(u, "v1.goods/addcar", "id", "3", "norms", b64("{\"4\":\"42\",\"3\":\"31\"}"), "num", "2");
        JsonArray rows = cart(u);
        assertEquals(1, rows.size());
        assertEquals(3, rows.get(0).getAsJsonObject().get("num").getAsInt());
        assertEquals("[\"银灰\",\"L\"]", rows.get(0).getAsJsonObject().getAsJsonObject("goodsInfo").get("norms").toString());

        ok(u, "v1.goods/addcar", "id", "3", "norms", pink, "num", "1");
        assertEquals(2, ok(u, "v1.goods/carnum").getAsJsonObject().get("nums").getAsInt());
        refused(u, "v1.goods/addcar", "id", "3", "norms", b64("{\"3\":\"31\"}"), "num", "1");
        refused(u, "v1.goods/addcar", "id", "3", "norms", red, "num", "100");

        String pinkRow = cart(u).get(0).getAsJsonObject().get("id").getAsString();
        ok(u, "v1.goods/carnumadd", "id", pinkRow, "num", "4");
        assertEquals(4, cart(u).get(0).getAsJsonObject().get("num").getAsInt());
        ok(u, "v1.goods/cardel", "car_id", b64("[\"" + pinkRow + "\"]"));
        assertEquals(1, ok(u, "v1.goods/carnum").getAsJsonObject().get("nums").getAsInt());
    }

    @Test
    public void orderTotalsAddExpressFeesAndTakeOffTheCoupon() throws Exception {
        String[] u = newUser();
        String address = addressId(u);
        ok(u, "v1.coupon/receive", "cid", "1");
        refused(u, "v1.coupon/receive", "cid", "1");
        JsonObject coupon = ok(u, "v1.coupon/index", "status", "1", "page", "1", "limit", "1000")
                .getAsJsonObject().getAsJsonArray("data").get(0).getAsJsonObject();
        assertEquals(100.0, coupon.get("money").getAsDouble(), 0.001);

        // goods 1: 168 x 2 + express 10 - coupon 10
        String id = ok(u, "v1.order/submit", "type", "goods", "pay_type", "2", "coupon_id", coupon.get("id").getAsString(),
                "gid", "1", "norms", b64("{\"1\":\"11\"}"), "num", "2", "address_id", address).getAsJsonObject().get("order_id").getAsString();
        JsonObject order = detail(u, id);
        assertEquals(336.0, order.get("totalPrice").getAsDouble(), 0.001);
        assertEquals(336.0, log(order, 1), 0.001);
        assertEquals(10.0, log(order, 5), 0.001);
        assertEquals(10.0, log(order, 4), 0.001);
        assertEquals(1, ok(u, "v1.coupon/index", "status", "2", "page", "1", "limit", "1000").getAsJsonObject().get("total").getAsInt());

        // a coupon needs a total of at least its money: 39.9 + 5 < 50
        ok(u, "v1.coupon/receive", "cid", "2");
        String small = ok(u, "v1.coupon/index", "status", "1", "page", "1", "limit", "1000")
                .getAsJsonObject().getAsJsonArray("data").get(0).getAsJsonObject().get("id").getAsString();
        refused(u, "v1.order/submit", "type", "goods", "pay_type", "2", "coupon_id", small, "gid", "5",
                "norms", b64("{\"6\":\"61\"}"), "num", "1", "address_id", address);

        // a cart order pays each row's express fee: 89 + 6 + 39.9 x 2 + 5; its rows leave the cart
        ok(u, "v1.goods/addcar", "id", "2", "norms", b64("{\"2\":\"22\"}"), "num", "1");
        ok(u, "v1.goods/addcar", "id", "5", "norms", b64("{\"6\":\"62\"}"), "num", "2");
        JsonArray rows = cart(u);
        String ids = b64("[\"" + rows.get(0).getAsJsonObject().get("id").getAsString() + "\",\""
                + rows.get(1).getAsJsonObject().get("id").getAsString() + "\"]");
        id = ok(u, "v1.order/submit", "type", "goodscar", "pay_type", "1", "coupon_id", small, "ids", ids, "address_id", address)
                .getAsJsonObject().get("order_id").getAsString();
        order = detail(u, id);
        assertEquals(179.8 - 5, order.get("totalPrice").getAsDouble(), 0.001);
        assertEquals(11.0, log(order, 5), 0.001);
        assertEquals(0, cart(u).size());

        // a settled year VIP order makes the user a member, who pays member prices: 148 + 10
        String vip = ok(u, "v1.order/submit", "type", "member", "pay_type", "2", "coupon_id", "0", "member_id", "2")
                .getAsJsonObject().get("order_id").getAsString();
        assertEquals(0, ok(u, "v1.user/getuserinfo").getAsJsonObject().get("level").getAsInt());
        server.store().shop.settle(vip);
        assertEquals(1, ok(u, "v1.user/getuserinfo").getAsJsonObject().get("level").getAsInt());
        id = ok(u, "v1.order/submit", "type", "goods", "pay_type", "2", "coupon_id", "0", "gid", "1",
                "norms", b64("{\"1\":\"12\"}"), "num", "1", "address_id", address).getAsJsonObject().get("order_id").getAsString();
        order = detail(u, id);
        assertEquals(158.0, order.get("totalPrice").getAsDouble(), 0.001);
        assertEquals(20.0, log(order, 6), 0.001);

        // a settled course order unlocks the course (member price 69)
        id = ok(u, "v1.order/submit", "type", "course", "pay_type", "2", "coupon_id", "0", "cid", "301")
                .getAsJsonObject().get("order_id").getAsString();
        assertEquals(69.0, detail(u, id).get("totalPrice").getAsDouble(), 0.001);
        server.store().shop.settle(id);
        assertEquals(4, status(u, id));
        assertEquals("301", ok(u, "v1.personal/mycourse", "page", "1", "limit", "6").getAsJsonObject()
                .getAsJsonArray("data").get(0).getAsJsonObject().get("cid").getAsString());
    }
}
