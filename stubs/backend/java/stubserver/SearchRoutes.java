package stubserver;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** Keyword search of videos, articles, courses and goods; the hot keyword list. */
class SearchRoutes {
    static void register(StubServer s) {
        s.route("v1.search/hot", req -> {
            List<Store.Keyword> list = new ArrayList<>(req.store().keywords.values());
            list.sort((a, b) -> b.count - a.count);
            List<Object> out = new ArrayList<>();
            for (Store.Keyword k : list.subList(0, Math.min(10, list.size()))) {
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("keywords", k.keywords);
                out.add(m);
            }
            return out;
        });
        s.route("v1.search/index", req -> {
            Store st = req.store();
            String kw = req.param("keywords", "").trim();
            boolean hot = "hot_desc".equals(req.param("orderby"));
            // each search counts once for the hot list: on its first page
            if (!kw.isEmpty() && req.intParam("page", 1) == 1) {
                Store.Keyword k = st.keywords.get(kw);
                if (k == null) {
                    k = new Store.Keyword();
                    k.keywords = kw;
                    st.keywords.put(kw, k);
                }
                k.count++;
            }
            int stype = req.intParam("stype", 1);
            List<Object> out = new ArrayList<>();
            if (stype == 1 || stype == 2) {
                int atype = stype == 1 ? 2 : 1;
                List<Store.Media> list = new ArrayList<>();
                for (Store.Media m : st.media.values()) {
                    StringBuilder text = new StringBuilder(m.title + " " + m.describes + " " + st.authors.get(m.author_id).uname);
                    for (Store.Label l : st.labels) if (m.label_ids.contains(l.id)) text.append(' ').append(l.lable_name);
                    if (m.atype == atype && has(text.toString(), kw)) list.add(m);
                }
                list.sort(hot ? ContentRoutes.HOTTEST : ContentRoutes.NEWEST);
                out.addAll(ContentRoutes.items(req, list));
            } else if (stype == 3) {
                List<Store.Course> list = new ArrayList<>();
                for (Store.Course c : st.courses.values()) if (has(c.cname + " " + c.describes, kw)) list.add(c);
                list.sort(hot ? (a, b) -> b.totalstudy - a.totalstudy : (a, b) -> b.create_time.compareTo(a.create_time));
                for (Store.Course c : list) out.add(CourseRoutes.listItem(st, c));
            } else if (stype == 4) {
                List<ShopState.Goods> list = new ArrayList<>();
                for (ShopState.Goods g : st.shop.goods.values()) if (has(g.name + " " + g.describe, kw)) list.add(g);
                list.sort(hot ? (a, b) -> b.realnum - a.realnum
                        : Comparator.comparing((ShopState.Goods g) -> g.create_time, Comparator.nullsFirst(Comparator.<String>naturalOrder())).reversed());
                for (ShopState.Goods g : list) out.add(ShopRoutes.listItem(req, g));
            } else {
                throw new ApiError("参数错误");
            }
            return StubServer.page(out, req);
        });
    }

    /** Case-insensitive substring match; an empty keyword matches all. */
    static boolean has(String text, String kw) {
        return text.toLowerCase().contains(kw.toLowerCase());
    }
}
