package stubserver;

import java.util.List;
import java.util.Map;

/** One call to the stub backend: its decoded parameters, file parts and caller. */
public class Req {
    private final StubServer server;
    private final Map<String, String> params;
    private final List<Upload> files;

    Req(StubServer server, Map<String, String> params, List<Upload> files) {
        this.server = server;
        this.params = params;
        this.files = files;
    }

    /** A query, url-encoded form or multipart text field, decoded once; null if absent. */
    public String param(String name) {
        return params.get(name);
    }

    public String param(String name, String def) {
        String v = params.get(name);
        return v == null || v.isEmpty() ? def : v;
    }

    public int intParam(String name, int def) {
        try {
            return Integer.parseInt(params.get(name).trim());
        } catch (RuntimeException e) {
            return def;
        }
    }

    public List<Upload> files() {
        return files;
    }

    public Store store() {
        return server.store();
    }

    /** The caller (uid + token checked); a visitor (uid 10000) or no uid is refused with 请先登录. */
    public Store.User user() {
        Store.User u = userOrNull();
        if (u == null) throw new ApiError(ApiError.FAIL, ApiError.NOT_LOGGED_IN);
        return u;
    }

    /** The caller, or null for a visitor, no uid or a token this server did not issue. */
    public Store.User userOrNull() {
        String uid = params.get("uid");
        if (uid == null || Store.VISITOR_ID.equals(uid)) return null;
        Store.User u = store().userById(uid);
        return u != null && u.token != null && u.token.equals(params.get("token")) ? u : null;
    }

    /** "http://localhost:<port>/" of this server. */
    public String baseUrl() {
        return server.baseUrl();
    }

    /** Absolute URL of a path this server serves (an absolute URL is returned as it is). */
    public String url(String path) {
        return store().url(path);
    }
}
