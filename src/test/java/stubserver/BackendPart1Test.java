package stubserver;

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
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/** The stub backend (part 1) over HTTP, called the way the app's Retrofit client calls it. */
public class BackendPart1Test {
    static StubServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = StubServer.start(0);
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    /** The common parameters and sign of QueryMapUtil.getQueryMap, plus the caller's own. */
    static Map<String, String> signed(Map<String, String> own, String uid, String token) throws Exception {
        Map<String, String> map = new HashMap<>();
        map.put("mac_code", "00000000-44f5-5e2f-ffff-ffffca01fdf4");
        map.put("version", "2.2");
        map.put("pid", "100");
        map.put("number", "1");
        map.put("timestamp", System.currentTimeMillis() + "");
        map.putAll(own);
        if (uid != null) map.put("uid", uid);
        if (token != null) map.put("token", token);
        List<String> keys = new ArrayList<>(map.keySet());
        Collections.sort(keys);
        StringBuilder sb = new StringBuilder("YOUR_SIGN_SECRET");
        for (String k : keys) sb.append(k).append(map.get(k));
        StringBuilder hex = new StringBuilder();
        for (byte b : MessageDigest.getInstance("MD5").digest(sb.toString().getBytes(StandardCharsets.UTF_8))) {
            hex.append(String.format("%02x", b));
        }
        map.put("sign", hex.toString());
        return map;
    }

    /** A POST with every parameter in the query and an empty body; returns the envelope. */
    static JsonObject call(String path, Map<String, String> params) throws Exception {
        StringBuilder q = new StringBuilder();
        for (Map.Entry<String, String> e : params.entrySet()) {
            q.append(q.length() == 0 ? "?" : "&").append(e.getKey()).append('=')
                    .append(URLEncoder.encode(e.getValue(), "UTF-8").replace("+", "%20"));
        }
        HttpURLConnection c = (HttpURLConnection) new URL("http://localhost:" + server.port() + "/" + path + q).openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.getOutputStream().close();
        assertEquals(200, c.getResponseCode());
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try (InputStream in = c.getInputStream()) {
            byte[] buf = new byte[4096];
            for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
        }
        return new JsonParser().parse(new String(out.toByteArray(), StandardCharsets.UTF_8)).getAsJsonObject();
    }

    static Map<String, String> params(String... kv) {
        Map<String, String> m = new HashMap<>();
        for (int i = 0; i < kv.length; i += 2) m.put(kv[i], kv[i + 1]);
        return m;
    }

    @Test
    public void signCheckRefusesABadSign() throws Exception {
        Map<String, String> p = signed(params(), "10000", "VISITOR_TOKEN_PLACEHOLDER");
        assertEquals("1", call("v1.startup/index", p).get("code").getAsString());
        p.put("sign", "0123456789abcdef0123456789abcdef");
        JsonObject bad = call("v1.startup/index", p);
        assertEquals("0", bad.get("code").getAsString());
        assertEquals("签名错误", bad.get("message").getAsString());
    }

    @Test
    public void codeLoginIssuesATokenAndAWrongCodeIsRefused() throws Exception {
        String mobile = "13712345678";
        assertEquals("1", call("v1.identify/index", signed(params("mobile", mobile, "msgType", "4"), null, null)).get("code").getAsString());
        String code = server.store().codeFor(mobile, 4);
        assertNotNull(code);
        String wrong = code.equals("0000") ? "1111" : "0000";
        JsonObject refused = call("v1.login/login", signed(params("login_type", "mobileCode", "mobile", mobile, "code", wrong), null, null));
        assertEquals("0", refused.get("code").getAsString());
        assertEquals("验证码错误或已过期", refused.get("message").getAsString());

        JsonObject ok = call("v1.login/login", signed(params("login_type", "mobileCode", "mobile", mobile, "code", code), null, null));
        assertEquals("1", ok.get("code").getAsString());
        JsonObject user = ok.getAsJsonObject("result");
        String uid = user.get("id").getAsString(), token = user.get("token").getAsString();
        assertEquals(mobile, user.get("mobile").getAsString());
        assertFalse(user.get("setpwd").getAsBoolean());
        assertFalse(token.isEmpty());

        JsonObject info = call("v1.user/getuserinfo", signed(params(), uid, token));
        assertEquals(uid, info.getAsJsonObject("result").get("id").getAsString());
        assertEquals("0", call("v1.user/getuserinfo", signed(params(), uid, token + "x")).get("code").getAsString());
    }

    @Test
    public void pagingReportsTheLastPage() throws Exception {
        // 8 sample videos, 3 per page: pages 1-3, the last holding 2
        JsonObject page = call("v1.articles/getlist", signed(params("atype", "2", "page", "3", "limit", "3"), "10000", "VISITOR_TOKEN_PLACEHOLDER"))
                .getAsJsonObject("result");
        assertEquals(8, page.get("total").getAsInt());
        assertEquals(3, page.get("last_page").getAsInt());
        assertEquals(2, page.getAsJsonArray("data").size());
        JsonObject empty = call("v1.articles/getlist", signed(params("author_id", "none", "page", "1", "limit", "10"), null, null))
                .getAsJsonObject("result");
        assertEquals(1, empty.get("last_page").getAsInt());
        assertEquals(0, empty.getAsJsonArray("data").size());
    }

    @Test
    public void collectToggleRoundTrip() throws Exception {
        JsonObject user = call("v1.login/login", signed(params("login_type", "mobilePwd", "mobile", "13800000000", "password", "123456"), null, null))
                .getAsJsonObject("result");
        String uid = user.get("id").getAsString(), token = user.get("token").getAsString();
        JsonObject before = call("v1.articles/getdetail", signed(params("id", "103"), uid, token)).getAsJsonObject("result").getAsJsonObject("detail");
        assertFalse(before.get("is_collection").getAsBoolean());
        int count = before.get("collection").getAsInt();

        assertEquals("1", call("v1.articles/collection", signed(params("id", "103", "operation", "1"), uid, token)).get("code").getAsString());
        JsonObject on = call("v1.articles/getdetail", signed(params("id", "103"), uid, token)).getAsJsonObject("result").getAsJsonObject("detail");
        assertTrue(on.get("is_collection").getAsBoolean());
        assertEquals(count + 1, on.get("collection").getAsInt());

        assertEquals("1", call("v1.articles/collection", signed(params("id", "103", "operation", "2"), uid, token)).get("code").getAsString());
        JsonObject off = call("v1.articles/getdetail", signed(params("id", "103"), uid, token)).getAsJsonObject("result").getAsJsonObject("detail");
        assertFalse(off.get("is_collection").getAsBoolean());
        assertEquals(count, off.get("collection").getAsInt());

        // a visitor may not collect
        assertEquals("请先登录", call("v1.articles/collection", signed(params("id", "103", "operation", "1"), "10000", "VISITOR_TOKEN_PLACEHOLDER"))
                .get("message").getAsString());
    }
}
