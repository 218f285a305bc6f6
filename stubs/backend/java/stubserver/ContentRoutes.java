package stubserver;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/** Media, authors, catalogues, labels, banners, follows and collects; misc. */
class ContentRoutes {
    static final Comparator<Store.Media> NEWEST = (a, b) -> b.create_time.compareTo(a.create_time);
    static final Comparator<Store.Media> HOTTEST = (a, b) -> b.read_total - a.read_total;

    static void register(StubServer s) {
        s.route("v1.articles/getlist", req -> {
            // a home category tab sends no atype and opens every row as a video: videos alone
            String atype = req.param("atype", "2");
            List<Store.Media> list = new ArrayList<>();
            for (Store.Media m : req.store().media.values()) {
                if (atype.equals(String.valueOf(m.atype)) && match(req, "categroy_id", m.catalog_id)
                        && match(req, "author_id", m.author_id)
                        && (req.param("l_id", "").isEmpty() || m.label_ids.contains(req.param("l_id")))) list.add(m);
            }
            list.sort("1".equals(req.param("hot_desc")) ? HOTTEST : NEWEST);
            return StubServer.page(items(req, list), req);
        });
        s.route("v1.articles/gethot", req -> {
            Store st = req.store();
            String res = req.param("resources", "video");
            List<Store.Media> list = new ArrayList<>(st.media.values());
            list.sort(HOTTEST);
            if (res.equals("video") || res.equals("article")) {
                int atype = res.equals("video") ? 2 : 1;
                list.removeIf(m -> m.atype != atype);
            } else if (res.equals("author") || res.equals("all")) {
                // one entry per author (most fans first): that author's most-read media
                List<Store.Author> authors = new ArrayList<>(st.authors.values());
                authors.sort((a, b) -> st.fans(b.id) - st.fans(a.id));
                List<Store.Media> tops = new ArrayList<>();
                for (Store.Author a : authors) {
                    for (Store.Media m : list) {
                        if (m.author_id.equals(a.id)) {
                            tops.add(m);
                            break;
                        }
                    }
                }
                list = tops;
            } else if (res.equals("likes")) {
                // videos alone (the feed opens every row as a video): what the user has not viewed yet
                // first, each part by popularity
                list.removeIf(m -> m.atype != 2);
                Store.User u = req.userOrNull();
                List<String> seen = u == null || !st.history.containsKey(u.id) ? new ArrayList<>() : st.history.get(u.id);
                list.sort(Comparator.comparing(m -> seen.contains(m.id)));
            } else {
                throw new ApiError("参数错误");
            }
            return StubServer.page(items(req, list), req);
        });
        s.route("v1.articles/getdetail", req -> {
            Store st = req.store();
            Store.Media m = media(req, req.param("id"));
            Store.User u = req.userOrNull();
            m.read_total++;
            if (u != null) st.viewed(u, m.id);
            Map<String, Object> detail = new LinkedHashMap<>();
            detail.put("id", m.id);
            detail.put("atype", m.atype);
            detail.put("status", m.status);
            detail.put("title", m.title);
            detail.put("describes", m.describes);
            detail.put("cover", req.url(m.cover));
            detail.put("content", html(req, m.content));
            detail.put("video_url", m.video_url == null ? "" : req.url(m.video_url));
            detail.put("time_long", m.time_long);
            detail.put("create_time", m.create_time);
            detail.put("read_total", m.read_total);
            detail.put("collection", st.collectCount(m.id));
            detail.put("share_num", m.share_num);
            detail.put("is_collection", u != null && st.collects(u.id).contains(m.id));
            List<Object> labels = new ArrayList<>();
            for (Store.Label l : st.labels) if (m.label_ids.contains(l.id)) labels.add(label(l));
            List<Store.Media> related = new ArrayList<>();
            for (Store.Media o : st.media.values()) {
                // the article screen opens every related item as an article: the viewed item's atype alone
                if (o != m && o.atype == m.atype) related.add(o);
            }
            related.sort(HOTTEST);
            Map<String, Object> r = new LinkedHashMap<>();
            r.put("authorInfo", st.authorBean(st.authors.get(m.author_id), u));
            r.put("detail", detail);
            r.put("lable", labels);
            r.put("correlation", items(req, related.subList(0, Math.min(3, related.size()))));
            return r;
        });
        s.route("v1.articles/gethomepage", req -> {
            Store st = req.store();
            Store.Author a = st.authors.get(req.param("author_id"));
            Store.User w = a == null ? st.userById(req.param("author_id")) : null;
            if (w != null) {
                // a commenter's page (the thread screen opens it with the user's id): no media
                a = new Store.Author();
                a.id = w.id;
                a.uname = w.nickname;
                a.head_url = w.head_url;
                a.describes = "";
            }
            if (a == null) throw new ApiError("作者不存在");
            Store.User u = req.userOrNull();
            List<Store.Media> mine = new ArrayList<>();
            int collection = 0, share = 0;
            for (Store.Media m : st.media.values()) {
                if (m.author_id.equals(a.id)) {
                    // the page's newest list opens every row as a video: videos alone
                    if (m.atype == 2) mine.add(m);
                    collection += st.collectCount(m.id);
                    share += m.share_num;
                }
            }
            mine.sort(NEWEST);
            Map<String, Object> author = st.authorBean(a, u);
            Map<String, Object> r = new LinkedHashMap<>();
            r.put("authorInfo", author);
            r.put("is_follow", author.get("is_follow"));
            r.put("fans", author.get("fans"));
            r.put("collection", collection);
            r.put("share", share);
            r.put("art", author.get("art"));
            r.put("video", author.get("video"));
            r.put("newUpdate", StubServer.page(items(req, mine), req));
            return r;
        });
        s.route("v1.operation/setfollow", req -> {
            Store.User u = req.user();
            String id = req.param("object_id");
            if (!req.store().authors.containsKey(id)) throw new ApiError("作者不存在");
            toggle(req, req.store().follows(u.id), id);
            return null;
        });
        s.route("v1.articles/follow", req -> {
            Store st = req.store();
            Store.User u = req.user();
            List<Object> list = new ArrayList<>();
            for (String id : st.follows(u.id)) list.add(0, st.authorBean(st.authors.get(id), u));
            return StubServer.page(list, req);
        });
        s.route("v1.articles/getfollow", req -> {
            Store st = req.store();
            Set<String> followed = st.follows(req.user().id);
            List<Store.Media> list = new ArrayList<>();
            for (Store.Media m : st.media.values()) if (followed.contains(m.author_id)) list.add(m);
            list.sort(NEWEST);
            return StubServer.page(items(req, list), req);
        });
        s.route("v1.articles/collection", req -> {
            Store.User u = req.user();
            toggle(req, req.store().collects(u.id), media(req, req.param("id")).id);
            return null;
        });
        s.route("v1.operation/sharecallback", req -> {
            media(req, req.param("aid")).share_num++;
            return null;
        });

        s.route("v1.banner/index", req -> banners(req, req.intParam("business", 1)));
        s.route("v1.startup/index", req -> banners(req, 0));
        s.route("v1.articles/getcategory", req -> {
            List<Object> list = new ArrayList<>();
            for (Store.Catalog c : req.store().catalogs) {
                if ("true".equals(req.param("top")) && !c.top || "true".equals(req.param("hot")) && !c.hot) continue;
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("id", c.id);
                m.put("cat_name", c.cat_name);
                m.put("cat_img", req.url(c.cat_img));
                m.put("model_img", req.url(c.model_img));
                list.add(m);
            }
            return list;
        });
        s.route("v1.articles/getlable", req -> {
            List<Object> list = new ArrayList<>();
            for (Store.Label l : req.store().labels) {
                if (req.param("hot") == null || String.valueOf(l.hot).equals(req.param("hot"))) list.add(label(l));
            }
            return list;
        });

        s.route("v1.text/version", req -> {
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("version", req.store().version.get("version"));
            m.put("android_apk", req.url(req.store().version.get("android_apk")));
            return m;
        });
        s.route("v1.agreement/get", req -> {
            Store.Agreement a = req.store().agreements.get(req.param("id"));
            if (a == null) throw new ApiError("协议不存在");
            return a;
        });
        s.route("v1.feedback/feed", req -> {
            String content = req.param("content", "").trim();
            if (content.isEmpty()) throw new ApiError("请输入反馈内容");
            if (content.length() > 200) throw new ApiError("反馈内容不能超过200字");
            Map<String, String> f = new LinkedHashMap<>();
            Store.User u = req.userOrNull();
            f.put("uid", u == null ? Store.VISITOR_ID : u.id);
            f.put("type", req.param("type", "1"));
            f.put("content", content);
            f.put("create_time", Store.now());
            req.store().feedback.add(f);
            return null;
        });
    }

    /** An optional filter: absent or empty matches all. */
    static boolean match(Req req, String name, String value) {
        String want = req.param(name, "");
        return want.isEmpty() || want.equals(value);
    }

    static Store.Media media(Req req, String id) {
        Store.Media m = id == null ? null : req.store().media.get(id);
        if (m == null) throw new ApiError("内容不存在");
        return m;
    }

    static List<Object> items(Req req, List<Store.Media> list) {
        Store.User u = req.userOrNull();
        List<Object> out = new ArrayList<>();
        for (Store.Media m : list) out.add(req.store().hoItem(m, u));
        return out;
    }

    /** operation 1 adds the id to the set, 2 removes it. */
    static void toggle(Req req, Set<String> set, String id) {
        String op = req.param("operation", "");
        if (op.equals("1")) set.add(id);
        else if (op.equals("2")) set.remove(id);
        else throw new ApiError("参数错误");
    }

    static Map<String, Object> label(Store.Label l) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", l.id);
        m.put("lable_name", l.lable_name);
        m.put("lable", l.lable_name);
        return m;
    }

    static List<Object> banners(Req req, int business) {
        List<Object> list = new ArrayList<>();
        for (Store.Banner b : req.store().banners) {
            if (b.business != business) continue;
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("img_url", req.url(b.img_url));
            m.put("link_type", b.link_type);
            m.put("href", b.link_type == 1 ? req.url(b.href) : b.href);
            m.put("socre", b.socre);
            list.add(m);
        }
        return list;
    }

    /** HTML of the sample data, its "{base}" made this server's base URL. */
    static String html(Req req, String html) {
        return html == null ? "" : html.replace("{base}", req.baseUrl());
    }
}
