/*
 * Stand-in for the app's backend, which cannot be had: a small HTTP server on this machine that
 * answers the app's API from an in-memory store seeded from
 * stubserver/sample.json (and shop.json). Every answer is computed from that store and the call.
 * The tests and the start run it in-process on a free port with StubServer.start(0) and reach its
 * store through store(); settling a payment is only such a Java call, never an HTTP route, start
 * or setting.
 */
package stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import javax.imageio.ImageIO;

public class StubServer {
    /** The secret QueryMapUtil.getSign puts before the sorted pairs. */
    static final String SIGN_SECRET = "YOUR_SIGN_SECRET";
    /** The common parameters QueryMapUtil.getQueryMap adds to every call (uid/token only when set). */
    static final String[] COMMON = {"mac_code", "version", "pid", "number", "timestamp", "sign"};

    static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();

    private final HttpServer http;
    private final ExecutorService executor = Executors.newCachedThreadPool();
    private final Store store;
    private final String baseUrl;
    private final Map<String, Route> routes = new ConcurrentHashMap<>();
    private final Map<String, byte[]> images = new ConcurrentHashMap<>();
    private final WeChatOAuth wechat = new WeChatOAuth();

    private StubServer(int port) throws IOException {
        System.setProperty("java.awt.headless", "true");
        http = HttpServer.create(new InetSocketAddress("localhost", port), 0);
        baseUrl = "http://localhost:" + http.getAddress().getPort() + "/";
        store = new Store(baseUrl);
        http.createContext("/", this::serve);
        http.setExecutor(executor);
    }

    /** Starts a server on the port (0 = a free one) with the sample data loaded. */
    public static StubServer start(int port) throws IOException {
        StubServer s = new StubServer(port);
        AccountRoutes.register(s);
        ContentRoutes.register(s);
        CommentRoutes.register(s);
        SearchRoutes.register(s);
        CourseRoutes.register(s);
        ShopRoutes.register(s);
        s.http.start();
        return s;
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public void stop() {
        http.stop(0);
        executor.shutdownNow();
    }

    public Store store() {
        return store;
    }

    /** The stand-in of WeChat's OAuth server, served at sns/oauth2/access_token. */
    public WeChatOAuth wechat() {
        return wechat;
    }

    String baseUrl() {
        return baseUrl;
    }

    /** Serves a route at "/" + path, e.g. "v1.goods/detail", for GET and POST alike. */
    public void route(String path, Route r) {
        routes.put(path, r);
    }

    /** BasePageResponse of one page of the list: page is 1-based, limit defaults to 10. */
    public static Object page(List<?> all, Req req) {
        int limit = req.intParam("limit", 10);
        if (limit <= 0) limit = 10;
        int page = Math.max(1, req.intParam("page", 1));
        int total = all.size();
        int from = Math.min(total, (page - 1) * limit);
        Map<String, Object> p = new LinkedHashMap<>();
        p.put("total", total);
        p.put("per_page", limit);
        p.put("current_page", page);
        p.put("last_page", Math.max(1, (total + limit - 1) / limit));
        p.put("data", new ArrayList<>(all.subList(from, Math.min(total, from + limit))));
        return p;
    }

    /** The sign QueryMapUtil.getSign makes: MD5 of the secret + key1 + value1 + ... sorted by key. */
    public static String sign(Map<String, String> params) {
        StringBuilder sb = new StringBuilder(SIGN_SECRET);
        for (Map.Entry<String, String> e : new TreeMap<>(params).entrySet()) {
            if (!e.getKey().equals("sign")) sb.append(e.getKey()).append(e.getValue());
        }
        return md5(sb.toString());
    }

    static String md5(String text) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8))) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private void serve(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath().substring(1);
            if (path.startsWith("static/")) {
                serveStatic(ex, path);
            } else if (path.equals("sns/oauth2/access_token")) {
                Map<String, String> q = new HashMap<>();
                parseForm(ex.getRequestURI().getRawQuery(), q);
                send(ex, 200, "application/json;charset=utf-8", GSON.toJson(wechat.accessToken(q.get("code"))).getBytes(StandardCharsets.UTF_8));
            } else {
                send(ex, 200, "application/json;charset=utf-8", GSON.toJson(call(ex, path)).getBytes(StandardCharsets.UTF_8));
            }
        } catch (Exception e) {
            e.printStackTrace();
            send(ex, 500, "text/plain", new byte[0]);
        }
    }

    /** Runs one API call and returns its envelope {"code","message","result"}. */
    private Map<String, Object> call(HttpExchange ex, String path) throws IOException {
        Map<String, String> signed = new HashMap<>();
        parseForm(ex.getRequestURI().getRawQuery(), signed);
        Map<String, String> params = new HashMap<>(signed);
        List<Upload> files = new ArrayList<>();
        byte[] body = readAll(ex.getRequestBody());
        String type = ex.getRequestHeaders().getFirst("Content-Type");
        if (type != null && type.startsWith("multipart/")) {
            parseMultipart(body, type, params, files);
        } else if (type != null && type.startsWith("application/x-www-form-urlencoded")) {
            parseForm(new String(body, StandardCharsets.UTF_8), signed);
            params.putAll(signed);
        }
        Map<String, Object> env = new LinkedHashMap<>();
        try {
            Route route = routes.get(path);
            if (route == null) throw new ApiError("接口不存在");
            for (String k : COMMON) {
                if (params.get(k) == null) throw new ApiError("缺少参数" + k);
            }
            if (!params.get("sign").equalsIgnoreCase(sign(signed))) throw new ApiError("签名错误");
            Req req = new Req(this, params, files);
            // A uid other than the visitor's must carry the token issued to it; login and codes
            // stay open so that a stale session can log in again.
            String uid = params.get("uid");
            if (uid != null && !uid.isEmpty() && !Store.VISITOR_ID.equals(uid) && req.userOrNull() == null
                    && !path.startsWith("v1.login/") && !path.startsWith("v1.identify/")) {
                throw new ApiError("登录已失效，请重新登录");
            }
            Object result;
            synchronized (store) {
                result = route.handle(req);
            }
            env.put("code", "1");
            env.put("message", "ok");
            env.put("result", result == null ? new ArrayList<>() : result);
        } catch (ApiError e) {
            env.put("code", e.code);
            env.put("message", e.getMessage());
            env.put("result", null);
        } catch (Exception e) {
            e.printStackTrace();
            env.put("code", ApiError.FAIL);
            env.put("message", "服务器错误");
            env.put("result", null);
        }
        System.out.println("[stubserver] " + ex.getRequestMethod() + " /" + path + " -> " + env.get("code")
                + ("1".equals(env.get("code")) ? "" : " " + env.get("message")));
        return env;
    }

    /** Placeholder images (one solid colour per name), uploaded avatars and placeholder videos. */
    private void serveStatic(HttpExchange ex, String path) throws IOException {
        String name = path.substring(path.lastIndexOf('/') + 1);
        if (path.startsWith("static/img/")) {
            send(ex, 200, "image/png", images.computeIfAbsent(name, StubServer::placeholder));
        } else if (path.startsWith("static/upload/") && store.uploads.containsKey(name)) {
            send(ex, 200, "image/jpeg", store.uploads.get(name));
        } else if (path.startsWith("static/video/")) {
            // Only an MP4 "ftyp" box: a stand-in file, no picture.
            byte[] ftyp = {0, 0, 0, 24, 'f', 't', 'y', 'p', 'i', 's', 'o', 'm', 0, 0, 2, 0,
                    'i', 's', 'o', 'm', 'm', 'p', '4', '1'};
            send(ex, 200, "video/mp4", ftyp);
        } else {
            send(ex, 404, "text/plain", new byte[0]);
        }
    }

    /** A 160x120 PNG filled with one colour taken from the name, so that images tell apart. */
    static byte[] placeholder(String name) {
        BufferedImage img = new BufferedImage(160, 120, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = img.createGraphics();
        g.setColor(Color.getHSBColor((name.hashCode() & 0xffff) / 65536f, 0.5f, 0.85f));
        g.fillRect(0, 0, 160, 120);
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            ImageIO.write(img, "png", out);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return out.toByteArray();
    }

    private static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
        return out.toByteArray();
    }

    /** a=1&b=2, each key and value decoded once. */
    private static void parseForm(String raw, Map<String, String> into) throws UnsupportedEncodingException {
        if (raw == null || raw.isEmpty()) return;
        for (String pair : raw.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq);
            String v = eq < 0 ? "" : pair.substring(eq + 1);
            into.put(URLDecoder.decode(k, "UTF-8"), URLDecoder.decode(v, "UTF-8"));
        }
    }

    /** multipart/form-data: parts with a filename become uploads, the others text parameters. */
    private static void parseMultipart(byte[] body, String type, Map<String, String> params, List<Upload> files) {
        String boundary = type.substring(type.indexOf("boundary=") + 9).replace("\"", "").split(";")[0].trim();
        byte[] delim = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(body, delim, 0);
        while (pos >= 0) {
            int start = pos + delim.length;
            if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-') break;
            start += 2; // CRLF after the boundary
            int next = indexOf(body, delim, start);
            if (next < 0) break;
            int headEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            String head = new String(body, start, headEnd - start, StandardCharsets.UTF_8);
            byte[] data = java.util.Arrays.copyOfRange(body, headEnd + 4, next - 2);
            String name = attr(head, "name"), filename = attr(head, "filename");
            if (filename != null) {
                Upload u = new Upload();
                u.name = name;
                u.filename = filename;
                u.data = data;
                files.add(u);
            } else if (name != null) {
                params.put(name, new String(data, StandardCharsets.UTF_8));
            }
            pos = next;
        }
    }

    private static String attr(String head, String key) {
        java.util.regex.Matcher m = java.util.regex.Pattern.compile("[; ]" + key + "=\"([^\"]*)\"").matcher(head);
        return m.find() ? m.group(1) : null;
    }

    private static int indexOf(byte[] hay, byte[] needle, int from) {
        outer:
        for (int i = from; i <= hay.length - needle.length; i++) {
            for (int j = 0; j < needle.length; j++) {
                if (hay[i + j] != needle[j]) continue outer;
            }
            return i;
        }
        return -1;
    }
}
