package stubserver;

import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** Comments on media and courses (list, post, praise, report, replies); v1.order/getevaluate is in OrderRoutes. */
class CommentRoutes {
    /** By time, then by id (ids grow). */
    static final java.util.Comparator<Store.Comment> OLDEST = java.util.Comparator
            .comparing((Store.Comment c) -> c.create_time).thenComparing(c -> Long.parseLong(c.id));

    static void register(StubServer s) {
        s.route("v1.comment/get", req -> {
            Store st = req.store();
            int type = req.intParam("type", 1);
            String target = req.param("ids", "");
            List<Store.Comment> tops = new ArrayList<>();
            for (Store.Comment c : st.comments.values()) {
                if (c.type == type && c.target.equals(target) && c.fid.equals("0")) tops.add(c);
            }
            tops.sort(OLDEST.reversed());
            List<Object> list = new ArrayList<>();
            for (Store.Comment c : tops) {
                Map<String, Object> m = bean(req, c);
                m.put("replays", replies(req, c));
                list.add(m);
            }
            return list;
        });
        s.route("v1.comment/set", req -> {
            Store st = req.store();
            Store.User u = req.user();
            Store.Comment c = new Store.Comment();
            c.type = req.intParam("type", 1);
            c.target = req.param("ids", "");
            Map<String, Object> target = target(st, c.type, c.target);
            String msg = req.param("msg", "");
            // the app URL-encodes the text once more before the query encoding
            try {
                msg = URLDecoder.decode(msg, "UTF-8");
            } catch (IllegalArgumentException e) {
                // plain text with a stray '%'
            }
            c.msg = msg.trim();
            if (c.msg.isEmpty()) throw new ApiError("评论内容不能为空");
            c.fid = req.param("fid", "0");
            c.reply = req.param("reply", "0");
            if (!c.fid.equals("0")) {
                Store.Comment top = st.comments.get(c.fid);
                if (top == null || !top.fid.equals("0") || !top.target.equals(c.target)) throw new ApiError("评论不存在");
            }
            Store.Comment answered = st.comments.get(!c.reply.equals("0") ? c.reply : c.fid);
            c.id = st.nextId();
            c.uid = u.id;
            c.create_time = Store.now();
            st.comments.put(c.id, c);
            if (answered != null && !answered.uid.equals(u.id)) {
                Map<String, Object> content = new LinkedHashMap<>(target);
                content.put("msg", answered.msg);
                content.put("reMsg", c.msg);
                content.put("reId", c.id);
                content.put("reNmae", u.nickname);
                content.put("reHeadUrl", req.url(u.head_url));
                content.put("bigV", st.level(u) > 0);
                content.put("level", st.level(u));
                st.addMessage(answered.uid, 3, content);
            }
            return new LinkedHashMap<>();
        });
        s.route("v1.comment/praise", req -> {
            Store st = req.store();
            Store.User u = req.user();
            Store.Comment c = comment(st, req.param("id"));
            String op = req.param("operation", "");
            if (op.equals("1")) {
                if (c.praisers.add(u.id) && !c.uid.equals(u.id)) {
                    Map<String, Object> content = new LinkedHashMap<>(target(st, c.type, c.target));
                    content.put("reNmae", u.nickname);
                    content.put("reHeadUrl", req.url(u.head_url));
                    content.put("level", st.level(u));
                    st.addMessage(c.uid, 4, content);
                }
            } else if (op.equals("2")) {
                c.praisers.remove(u.id);
            } else {
                throw new ApiError("参数错误");
            }
            return null;
        });
        s.route("v1.comment/report", req -> {
            Store.User u = req.user();
            Store.Comment c = comment(req.store(), req.param("id"));
            if (req.store().reports.containsKey(u.id + "/" + c.id)) throw new ApiError("您已举报过该评论");
            req.store().reports.put(u.id + "/" + c.id, req.param("stype", "1"));
            return null;
        });
        s.route("v1.comment/getreplay", req -> {
            Store.Comment c = comment(req.store(), req.param("id"));
            Map<String, Object> r = new LinkedHashMap<>();
            r.put("info", bean(req, c));
            r.put("replay", StubServer.page(replies(req, c), req));
            return r;
        });
    }

    static Store.Comment comment(Store st, String id) {
        Store.Comment c = id == null ? null : st.comments.get(id);
        if (c == null) throw new ApiError("评论不存在");
        return c;
    }

    /** id, atype, title, cover of what is commented on (a media, or a course with atype 0). */
    static Map<String, Object> target(Store st, int type, String id) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", id);
        if (type == 2) {
            Store.Course c = st.courses.get(id);
            if (c == null) throw new ApiError("课程不存在");
            m.put("atype", 0);
            m.put("title", c.cname);
            m.put("cover", st.url(c.cover));
        } else {
            Store.Media md = st.media.get(id);
            if (md == null) throw new ApiError("内容不存在");
            m.put("atype", md.atype);
            m.put("title", md.title);
            m.put("cover", st.url(md.cover));
        }
        return m;
    }

    /** CommListBean / ReplayBean / CommentInfoBean fields of a comment, for the caller. */
    static Map<String, Object> bean(Req req, Store.Comment c) {
        Store st = req.store();
        Store.User w = st.userById(c.uid), u = req.userOrNull();
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", c.id);
        m.put("fid", c.fid);
        m.put("uid", c.uid);
        m.put("name", w == null ? "" : w.nickname);
        m.put("heade_url", w == null ? "" : req.url(w.head_url));
        m.put("level", st.level(w));
        m.put("create_time", c.create_time);
        m.put("msg", c.msg);
        m.put("praise", c.praisers.size());
        m.put("is_praise", u != null && c.praisers.contains(u.id));
        return m;
    }

    /** The replies under a top-level comment, oldest first. */
    static List<Object> replies(Req req, Store.Comment top) {
        List<Store.Comment> list = new ArrayList<>();
        for (Store.Comment c : req.store().comments.values()) if (c.fid.equals(top.id)) list.add(c);
        list.sort(OLDEST);
        List<Object> out = new ArrayList<>();
        for (Store.Comment c : list) out.add(bean(req, c));
        return out;
    }
}
