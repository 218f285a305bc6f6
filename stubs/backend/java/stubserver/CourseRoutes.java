package stubserver;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** Course list, course detail (chapters, highlights, related goods) and my courses. */
class CourseRoutes {
    static void register(StubServer s) {
        s.route("v1.articles/getcourse", req -> {
            List<Object> list = new ArrayList<>();
            for (Store.Course c : req.store().courses.values()) {
                if (ContentRoutes.match(req, "author_id", c.author_id)) list.add(listItem(req.store(), c));
            }
            return StubServer.page(list, req);
        });
        s.route("v1.articles/getcoursedetail", req -> {
            Store st = req.store();
            Store.Course c = st.courses.get(req.param("id"));
            if (c == null) throw new ApiError("课程不存在");
            Store.User u = req.userOrNull();
            Map<String, Object> detail = listItem(st, c);
            detail.put("content", ContentRoutes.html(req, c.content));
            List<Object> chapters = new ArrayList<>();
            for (Store.Chapter ch : c.chapters) {
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("id", ch.id);
                m.put("s_name", ch.s_name);
                m.put("s_describe", ch.s_describe);
                m.put("cover", req.url(ch.cover));
                m.put("time_long", ch.time_long);
                m.put("video_url", req.url(ch.video_url));
                chapters.add(m);
            }
            Map<String, Object> essence = null;
            if (c.essence != null) {
                essence = new LinkedHashMap<>();
                essence.put("s_name", c.essence.s_name);
                essence.put("video_url", req.url(c.essence.video_url));
            }
            List<Object> relevant = new ArrayList<>();
            for (String gid : c.relevant) {
                if (st.shop.goods.containsKey(gid)) relevant.add(ShopRoutes.relevantItem(st.shop, gid, req.baseUrl()));
            }
            Map<String, Object> r = new LinkedHashMap<>();
            r.put("detail", detail);
            r.put("authorInfo", st.authorBean(st.authors.get(c.author_id), u));
            r.put("purchased", u != null && u.boughtCourses.contains(c.id));
            r.put("essence", essence);
            r.put("catlogueInfo", chapters);
            r.put("relevant", relevant);
            return r;
        });
        s.route("v1.personal/mycourse", req -> {
            Store st = req.store();
            List<Object> list = new ArrayList<>();
            for (String id : req.user().boughtCourses) {
                Store.Course c = st.courses.get(id);
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("cid", c.id);
                m.put("cname", c.cname);
                m.put("cover", st.url(c.cover));
                m.put("describes", c.describes);
                m.put("uname", st.authors.get(c.author_id).uname);
                m.put("study_num", c.totalstudy);
                list.add(0, m);
            }
            return StubServer.page(list, req);
        });
    }

    /** CourseListBean (with title = cname). */
    static Map<String, Object> listItem(Store st, Store.Course c) {
        return st.course(c.id);
    }
}
