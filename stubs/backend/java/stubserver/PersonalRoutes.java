package stubserver;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in backend: the personal centre (collections and history; my
 * courses is in CourseRoutes) and the messages, served over Store's collects, history and messages.
 */
class PersonalRoutes {

    static void register(StubServer s) {
        final Store store = s.store();

        s.route("v1.personal/collect", req -> {
            Store.User u = req.user();
            List<String> ids = new ArrayList<>(store.collects(u.id));
            Collections.reverse(ids);
            List<Object> out = new ArrayList<>();
            for (String id : ids) {
                Store.Media md = store.media.get(id);
                if (md != null) out.add(store.hoItem(md, u));
            }
            return StubServer.page(out, req);
        });
        s.route("v1.personal/collectdel", req -> {
            Store.User u = req.user();
            store.collects(u.id).removeAll(ShopRoutes.idList(req.param("ids"), "未选择收藏"));
            return new ArrayList<>();
        });
        s.route("v1.personal/history", req -> {
            Store.User u = req.user();
            List<Object> out = new ArrayList<>();
            for (String id : store.history.containsKey(u.id) ? store.history.get(u.id) : new ArrayList<String>()) {
                Store.Media md = store.media.get(id);
                if (md == null) continue;
                Store.Author a = store.authors.get(md.author_id);
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("aid", md.id);
                m.put("type", md.atype);
                m.put("title", md.title);
                m.put("cover", store.url(md.cover));
                m.put("uname", a.uname);
                m.put("head_url", store.url(a.head_url));
                m.put("big_v", a.big_v);
                m.put("read_total", md.read_total);
                m.put("time_long", md.time_long);
                out.add(m);
            }
            return StubServer.page(out, req);
        });

        // ---- messages ----
        s.route("v1.msg/unread", req -> {
            Store.User u = req.user();
            List<Object> out = new ArrayList<>();
            for (int type = 1; type <= 4; type++) {
                List<Store.Message> mine = messages(store, u, type);
                int unread = 0;
                for (Store.Message m : mine) if (!m.read) unread++;
                Map<String, Object> msg = new LinkedHashMap<>();
                msg.put("create_time", mine.isEmpty() ? "" : mine.get(0).create_time);
                Map<String, Object> content = new LinkedHashMap<>();
                if (type == 1 && !mine.isEmpty()) {
                    // a system message's title is read as the JSON text {"title","msg"} (MessageListAdapter)
                    content.put("title", new Gson().toJson(mine.get(0).content));
                } else if (!mine.isEmpty()) {
                    content.putAll(content(store, mine.get(0)));
                }
                msg.put("content", content);
                Map<String, Object> row = new LinkedHashMap<>();
                row.put("type", type);
                row.put("nums", unread);
                row.put("msg", msg);
                out.add(row);
            }
            return out;
        });
        s.route("v1.msg/msglist", req -> {
            Store.User u = req.user();
            int type = req.intParam("type", 1);
            List<Object> out = new ArrayList<>();
            for (Store.Message m : messages(store, u, type)) {
                Map<String, Object> item = new LinkedHashMap<>();
                item.put("create_time", m.create_time);
                // system messages carry their content as JSON text (SystemMessageAdapter)
                item.put("content", type == 1 ? new Gson().toJson(m.content) : content(store, m));
                out.add(item);
            }
            Object page = StubServer.page(out, req);
            // listed = read
            for (Store.Message m : messages(store, u, type)) m.read = true;
            return page;
        });
    }

    /** The user's messages of a type, newest first. */
    static List<Store.Message> messages(Store store, Store.User u, int type) {
        List<Store.Message> out = new ArrayList<>();
        for (Store.Message m : store.messages) if (u.id.equals(m.userId) && m.type == type) out.add(0, m);
        return out;
    }

    /** A message's content with its image paths as absolute URLs. */
    static Map<String, Object> content(Store store, Store.Message m) {
        Map<String, Object> c = new LinkedHashMap<>(m.content);
        for (String k : new String[]{"cover", "reHeadUrl"}) {
            if (c.get(k) instanceof String) c.put(k, store.url((String) c.get(k)));
        }
        return c;
    }
}
