package stubserver;

import com.google.gson.Gson;

import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.UUID;

/**
 * The stub backend's state, in memory, seeded from stubserver/sample.json. The shop's state
 * (goods, cart, coupons, addresses, orders, evaluations, VIP types) lives in {@link #shop}.
 * Paths of images and videos are kept relative ("static/img/x.png") and made absolute by url().
 * Test hook: codeFor(account, msgType) reads an issued verification code.
 */
public class Store {
    public static final String VISITOR_ID = "10000";
    static final long CODE_VALID_MS = 10 * 60 * 1000, CODE_RESEND_MS = 60 * 1000;

    public static class User {
        public String id, phone, password /* md5 of the password, null until one is set */, nickname,
                head_url, sex /* "1" male, "2" female */, birthday, email, token;
        public int vip_level;
        public long vip_end /* epoch seconds */;
        public Set<String> boughtCourses = new LinkedHashSet<>();
        public int nk_nums;
        public String wechat; // unionid, else openid, of a bound WeChat identity

        /** A member (level > 0 and not expired) sees member prices. */
        public boolean isMember() {
            return vip_level > 0 && vip_end * 1000 > System.currentTimeMillis();
        }
    }

    public static class Author {
        public String id, uname, head_url, describes;
        public int big_v;
    }

    public static class Catalog {
        public String id, cat_name, cat_img, model_img;
        public boolean top, hot;
    }

    public static class Label {
        public String id, lable_name;
        public int hot;
    }

    /** A video (atype 2) or an article (atype 1). */
    public static class Media {
        public String id, title, describes, cover, content, video_url, author_id, catalog_id, create_time;
        public int atype, status, time_long, read_total, share_num;
        public List<String> label_ids = new ArrayList<>();
    }

    /** business 0 = startup, 1 home, 2 shop, 3 courses. */
    public static class Banner {
        public int business, link_type, socre;
        public String img_url, href;
    }

    public static class Chapter {
        public String id, s_name, s_describe, cover, video_url;
        public int time_long;
    }

    public static class Essence {
        public String s_name, video_url;
    }

    public static class Course {
        public String id, cname, cover, describes, content, author_id, create_time;
        public float price, member_price;
        public int totalstudy;
        public Essence essence;
        public List<Chapter> chapters = new ArrayList<>();
        public List<String> relevant = new ArrayList<>(); // goods ids
    }

    /** type 1 on a media, 2 on a course; fid "0" = top-level, else the top-level comment's id. */
    public static class Comment {
        public String id, target, uid, fid = "0", reply = "0", msg, create_time;
        public int type;
        public Set<String> praisers = new LinkedHashSet<>();
    }

    public static class Agreement {
        public String id, title, content;
    }

    public static class Keyword {
        public String keywords;
        public int count;
    }

    /** type 1 system, 2 order, 3 reply to my comment, 4 praise of my comment */
    public static class Message {
        public String id, userId, create_time;
        public int type;
        public Map<String, Object> content = new LinkedHashMap<>();
        public boolean read;
    }

    public static class Code {
        public String code;
        public long expires, sentAt;
    }

    /** The shape of sample.json. */
    static class Sample {
        List<User> users = new ArrayList<>();
        List<Author> authors = new ArrayList<>();
        List<Catalog> catalogs = new ArrayList<>();
        List<Label> labels = new ArrayList<>();
        List<Media> media = new ArrayList<>();
        List<Banner> banners = new ArrayList<>();
        List<Course> courses = new ArrayList<>();
        List<Comment> comments = new ArrayList<>();
        List<Agreement> agreements = new ArrayList<>();
        List<Keyword> keywords = new ArrayList<>();
        List<Message> messages = new ArrayList<>();
        Map<String, List<String>> follows = new HashMap<>(), collects = new HashMap<>();
        Map<String, String> version = new HashMap<>();
    }

    public final String baseUrl;
    public final Map<String, User> users = new LinkedHashMap<>();
    public final Map<String, Author> authors = new LinkedHashMap<>();
    public final List<Catalog> catalogs;
    public final List<Label> labels;
    public final Map<String, Media> media = new LinkedHashMap<>();
    public final List<Banner> banners;
    public final Map<String, Course> courses = new LinkedHashMap<>();
    public final Map<String, Comment> comments = new LinkedHashMap<>();
    public final Map<String, Agreement> agreements = new LinkedHashMap<>();
    public final Map<String, Keyword> keywords = new LinkedHashMap<>();
    public final Map<String, String> version;
    /** user id -> followed author ids / collected media ids (in the order made). */
    public final Map<String, Set<String>> follows = new HashMap<>(), collects = new HashMap<>();
    /** user id -> viewed media ids, newest first. */
    public final Map<String, LinkedList<String>> history = new HashMap<>();
    /** "uid/commentId" of each report -> the reason (1-based). */
    public final Map<String, String> reports = new LinkedHashMap<>();
    /** Each feedback: uid, type, content, create_time (content "我要注销" is a deletion request). */
    public final List<Map<String, String>> feedback = new ArrayList<>();
    public final List<Message> messages = new ArrayList<>();
    /** (account + "#" + msgType) -> the code issued. */
    public final Map<String, Code> codes = new HashMap<>();
    /** Uploaded avatars by file name, served at static/upload/<name>. */
    public final Map<String, byte[]> uploads = new HashMap<>();
    public final ShopState shop;

    private final Random random = new Random();
    private long lastId = 100000;

    public Store(String baseUrl) {
        this.baseUrl = baseUrl;
        Sample s;
        try (Reader r = new InputStreamReader(Store.class.getResourceAsStream("/stubserver/sample.json"),
                StandardCharsets.UTF_8)) {
            s = new Gson().fromJson(r, Sample.class);
        } catch (Exception e) {
            throw new IllegalStateException("stubserver/sample.json is not readable", e);
        }
        for (User u : s.users) {
            if (u.password != null) u.password = hash(u.password);
            users.put(u.id, u);
        }
        for (Author a : s.authors) authors.put(a.id, a);
        catalogs = s.catalogs;
        labels = s.labels;
        for (Media m : s.media) media.put(m.id, m);
        banners = s.banners;
        for (Course c : s.courses) courses.put(c.id, c);
        for (Comment c : s.comments) comments.put(c.id, c);
        for (Agreement a : s.agreements) agreements.put(a.id, a);
        for (Keyword k : s.keywords) keywords.put(k.keywords, k);
        for (Map.Entry<String, List<String>> e : s.follows.entrySet()) follows(e.getKey()).addAll(e.getValue());
        for (Map.Entry<String, List<String>> e : s.collects.entrySet()) collects(e.getKey()).addAll(e.getValue());
        for (Message m : s.messages) {
            m.id = nextId();
            if (m.create_time == null) m.create_time = now();
            messages.add(m);
        }
        version = s.version;
        shop = new ShopState(this);
    }

    // ---- ids, times, urls -------------------------------------------------------------------

    /** A new id (numeric text, unique in this store). */
    public synchronized String nextId() {
        return String.valueOf(++lastId);
    }

    public static String now() {
        return fmt(System.currentTimeMillis());
    }

    /** "yyyy-MM-dd HH:mm:ss", the app's date format. */
    public static String fmt(long millis) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(millis));
    }

    /** Absolute URL of a path served by this server; absolute URLs and null pass unchanged. */
    public String url(String path) {
        if (path == null || path.startsWith("http://") || path.startsWith("https://")) return path;
        return baseUrl + (path.startsWith("/") ? path.substring(1) : path);
    }

    static String hash(String password) {
        return StubServer.md5("fortyweeks/" + password);
    }

    // ---- users, tokens, codes ---------------------------------------------------------------

    public User userById(String id) {
        return id == null ? null : users.get(id);
    }

    /** The user whose mobile or email is the account, or null. */
    public User userByAccount(String account) {
        if (account == null || account.isEmpty()) return null;
        for (User u : users.values()) {
            if (account.equals(u.phone) || account.equalsIgnoreCase(u.email == null ? "" : u.email)) return u;
        }
        return null;
    }

    public User newUser() {
        User u = new User();
        u.id = nextId();
        u.phone = "";
        u.nickname = "";
        u.email = "";
        u.sex = "1";
        u.birthday = "";
        u.head_url = "static/img/avatar_default.png";
        users.put(u.id, u);
        return u;
    }

    /** A fresh token for the user; older ones stop working. */
    public String issueToken(User u) {
        u.token = UUID.randomUUID().toString().replace("-", "");
        return u.token;
    }

    /** Issues a 4-digit code for (account, msgType), logged as the "sent" message. */
    public String issueCode(String account, int msgType) {
        long now = System.currentTimeMillis();
        Code old = codes.get(account + "#" + msgType);
        if (old != null && now - old.sentAt < CODE_RESEND_MS) throw new ApiError("验证码已发送，请稍后再试");
        Code c = new Code();
        c.code = String.format("%04d", random.nextInt(10000));
        c.sentAt = now;
        c.expires = now + CODE_VALID_MS;
        codes.put(account + "#" + msgType, c);
        System.out.println("[stubserver] verification code " + c.code + " for " + account + " (msgType " + msgType + ")");
        return c.code;
    }

    /** The unexpired code issued for (account, msgType), or null (test hook). */
    public String codeFor(String account, int msgType) {
        Code c = codes.get(account + "#" + msgType);
        return c == null || c.expires < System.currentTimeMillis() ? null : c.code;
    }

    /** Refuses a wrong or expired code; consume = it cannot be used again. */
    public void checkCode(String account, int msgType, String code, boolean consume) {
        String issued = codeFor(account, msgType);
        if (issued == null || !issued.equals(code)) throw new ApiError("验证码错误或已过期");
        if (consume) codes.remove(account + "#" + msgType);
    }

    /** UserDataBean of the user. */
    public Map<String, Object> userBean(User u) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", u.id);
        m.put("token", u.token);
        m.put("name", u.nickname == null ? "" : u.nickname);
        m.put("mobile", u.phone == null ? "" : u.phone);
        m.put("email", u.email == null ? "" : u.email);
        m.put("head_num", url(u.head_url));
        m.put("gender", "2".equals(u.sex) ? 2 : 1);
        m.put("birthday", u.birthday == null ? "" : u.birthday);
        m.put("level", u.isMember() ? u.vip_level : 0);
        m.put("expires_time", u.vip_end > 0 ? fmt(u.vip_end * 1000) : "");
        m.put("nk_nums", u.nk_nums);
        m.put("setpwd", u.password != null);
        m.put("bind_wechat", u.wechat != null);
        return m;
    }

    /** The comment/level badge of a user: 1 for a member, else 0. */
    public int level(User u) {
        return u != null && u.isMember() ? Math.max(1, u.vip_level) : 0;
    }

    // ---- follows, collects, history, messages -----------------------------------------------

    public Set<String> follows(String userId) {
        return follows.computeIfAbsent(userId, k -> new LinkedHashSet<>());
    }

    public Set<String> collects(String userId) {
        return collects.computeIfAbsent(userId, k -> new LinkedHashSet<>());
    }

    public boolean isFollowing(User viewer, String authorId) {
        return viewer != null && follows(viewer.id).contains(authorId);
    }

    public int fans(String authorId) {
        int n = 0;
        for (Set<String> s : follows.values()) if (s.contains(authorId)) n++;
        return n;
    }

    public int collectCount(String mediaId) {
        int n = 0;
        for (Set<String> s : collects.values()) if (s.contains(mediaId)) n++;
        return n;
    }

    public int commentCount(int type, String target) {
        int n = 0;
        for (Comment c : comments.values()) if (c.type == type && c.target.equals(target)) n++;
        return n;
    }

    /** Records a view: the media moves to the front of the user's history. */
    public void viewed(User u, String mediaId) {
        LinkedList<String> h = history.computeIfAbsent(u.id, k -> new LinkedList<>());
        h.remove(mediaId);
        h.addFirst(mediaId);
    }

    /** Stores a message for the user (unread, dated now). */
    public void addMessage(String userId, int type, Map<String, Object> content) {
        Message m = new Message();
        m.id = nextId();
        m.userId = userId;
        m.type = type;
        m.content = content;
        m.create_time = now();
        messages.add(m);
    }

    // ---- beans of content -------------------------------------------------------------------

    /** HoListBean: one media with its author's fields and the viewer's follow flag. */
    public Map<String, Object> hoItem(Media md, User viewer) {
        Author a = authors.get(md.author_id);
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", md.id);
        m.put("author_id", md.author_id);
        m.put("atype", md.atype);
        m.put("status", md.status);
        m.put("title", md.title);
        m.put("describes", md.describes);
        m.put("cover", url(md.cover));
        m.put("head_url", url(a.head_url));
        m.put("uname", a.uname);
        m.put("udescribes", a.describes);
        m.put("big_v", a.big_v);
        m.put("read_total", md.read_total);
        m.put("time_long", md.time_long);
        m.put("create_time", md.create_time);
        m.put("is_follow", isFollowing(viewer, a.id) ? 1 : 2);
        m.put("spot_num", collectCount(md.id));
        m.put("comment_num", commentCount(1, md.id));
        return m;
    }

    /** AuthorListBean of an author. */
    public Map<String, Object> authorBean(Author a, User viewer) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", a.id);
        m.put("uname", a.uname);
        m.put("head_url", url(a.head_url));
        m.put("big_v", a.big_v);
        m.put("describes", a.describes);
        m.put("is_follow", isFollowing(viewer, a.id) ? 1 : 2);
        m.put("fans", fans(a.id));
        int video = 0, art = 0;
        for (Media md : media.values()) {
            if (md.author_id.equals(a.id)) {
                if (md.atype == 2) video++;
                else art++;
            }
        }
        m.put("video", video);
        m.put("art", art);
        return m;
    }

    /** CourseListBean of a course (plus title and author_id), or null for an unknown id. */
    public Map<String, Object> course(String id) {
        Course c = courses.get(id);
        if (c == null) return null;
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", c.id);
        m.put("cname", c.cname);
        m.put("title", c.cname);
        m.put("cover", url(c.cover));
        m.put("describes", c.describes);
        m.put("price", c.price);
        m.put("member_price", c.member_price);
        m.put("totalstudy", c.totalstudy);
        m.put("author_id", c.author_id);
        return m;
    }
}
