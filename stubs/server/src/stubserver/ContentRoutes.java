/*
 * Registers handlers in the shared ROUTES map, keyed by request path. Each handler reads the
 * request's parameters and the in-memory store and answers JSON, and most lists pass through
 * Util.page with 10. Topics are listed in the reverse of store order. Posting a comment, posting a
 * reply and liking change the topic objects in place, so later reads of the same topic see the
 * change. A like adds the user's id, or removes it when it is already there.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import static stubserver.StubServer.ROUTES;
import static stubserver.Util.num;
import static stubserver.Util.obj;
import static stubserver.Util.str;

/** Articles, the Find tab and the square's topics with their comments. */
class ContentRoutes {
    static void register() {
        ROUTES.put("article/articlelists", r -> {
            JsonArray out = new JsonArray();
            for (JsonElement e : r.store.list("articles")) {
                JsonObject a = e.getAsJsonObject();
                if (num(a, "type") == r.num("type", 1)) {
                    out.add(obj("article_id", num(a, "article_id"), "post_title", str(a, "post_title"),
                            "thumbnail", str(a, "thumbnail"), "create_time", str(a, "create_time")));
                }
            }
            return Util.page(out, r, 10);
        });
        ROUTES.put("article/articledetail", r -> {
            JsonObject a = r.store.find("articles", "article_id", r.need("article_id"));
            if (a == null) {
                throw new StubServer.Fail("文章不存在");
            }
            JsonObject g = r.store.game(str(a, "game_id"));
            JsonObject out = g == null ? new JsonObject() : g.deepCopy();
            out.addProperty("game_id", g == null ? "" : str(g, "game_id"));
            out.addProperty("article_url", r.store.base + "/mobile/article/detail/id/" + num(a, "article_id"));
            return out;
        });
        ROUTES.put("Findpage/index", r -> {
            JsonObject find = r.store.obj("find");
            JsonObject out = obj("adv_info", find.getAsJsonArray("adv_info"));
            JsonArray plates = find.getAsJsonArray("plates");
            for (int i = 0; i < plates.size(); i++) {
                JsonObject p = plates.get(i).getAsJsonObject();
                JsonObject a = r.store.find("articles", "article_id", str(p, "article_id"));
                out.add("plate" + (i + 1), obj("name", str(p, "name"), "game_info", plateGames(r.store, p),
                        "zixun", obj("id", num(a, "article_id"), "post_title", str(a, "post_title"), "thumbnail", str(a, "thumbnail"))));
            }
            return out;
        });
        ROUTES.put("Findpage/get_plate_game_list", r -> {
            JsonArray plates = r.store.obj("find").getAsJsonArray("plates");
            int i = Integer.parseInt(r.need("plate").replace("plate", "")) - 1;
            if (i < 0 || i >= plates.size()) {
                throw new StubServer.Fail("版块不存在");
            }
            return Util.page(plateGames(r.store, plates.get(i).getAsJsonObject()), r, 10);
        });
        ROUTES.put("Gametopic/index", r -> {
            JsonArray out = new JsonArray();
            JsonArray topics = r.store.list("topics");
            for (int i = topics.size() - 1; i >= 0; i--) {
                out.add(topic(r.store, topics.get(i).getAsJsonObject()));
            }
            return Util.page(out, r, 10);
        });
        ROUTES.put("Gametopic/one_detail", r -> topic(r.store, topic(r)));
        ROUTES.put("Gametopic/get_comment22", r -> {
            JsonObject u = r.user();
            JsonArray out = new JsonArray();
            for (JsonElement e : topic(r).getAsJsonArray("comments")) {
                JsonObject c = e.getAsJsonObject();
                JsonObject author = r.store.user(str(c, "user_id"));
                out.add(obj("top_id", num(c, "id"), "user_id", num(author, "id"), "user_account", str(author, "account"),
                        "head_img", str(author, "head_img"), "content", str(c, "content"), "create_time", str(c, "create_time"),
                        "comment_count", String.valueOf(c.getAsJsonArray("replies").size()), "total_num", commentsBy(r.store, str(author, "id")),
                        "follow_num", c.getAsJsonArray("thumbs").size(),
                        "follow_status", u != null && c.getAsJsonArray("thumbs").contains(u.get("id")) ? 1 : 0,
                        "comment", c.getAsJsonArray("replies")));
            }
            return Util.page(out, r, 10);
        });
        ROUTES.put("Gametopic/do_thumb", r -> {
            JsonObject u = r.login();
            JsonArray thumbs = comment(r.store, r.need("comment_id")).getAsJsonArray("thumbs");
            if (!thumbs.remove(u.get("id"))) {
                thumbs.add(u.get("id"));
            }
            return "";
        });
        ROUTES.put("Gametopic/publish_comment", r -> {
            JsonObject u = r.login();
            JsonObject t = topic(r);
            String content = r.need("content");
            if (r.str("parent_id").isEmpty()) {
                t.getAsJsonArray("comments").add(obj("id", r.store.nextId(), "user_id", str(u, "id"), "content", content,
                        "create_time", Util.format(Util.day(0, 0), "yyyy-MM-dd"), "thumbs", new JsonArray(), "replies", new JsonArray()));
            } else {
                JsonObject parent = comment(r.store, r.str("parent_id"));
                parent.getAsJsonArray("replies").add(obj("comment_id", num(parent, "id"), "zi_id", num(u, "id"),
                        "user_account", str(u, "account"), "comment_account", r.str("to_user_account"), "content", content));
            }
            return "";
        });
        ROUTES.put("Gametopic/find_topic_id", r -> {
            for (JsonElement e : r.store.list("topics")) {
                for (JsonElement c : e.getAsJsonObject().getAsJsonArray("comments")) {
                    if (str(c.getAsJsonObject(), "id").equals(r.need("comment_id"))) {
                        return num(e.getAsJsonObject(), "id");
                    }
                }
            }
            throw new StubServer.Fail("评论不存在");
        });
    }

    static JsonArray plateGames(Store s, JsonObject plate) {
        JsonArray out = new JsonArray();
        for (JsonElement id : plate.getAsJsonArray("game_ids")) {
            JsonObject g = s.game(id.getAsString()).deepCopy();
            g.addProperty("dow_num", str(g, "dow_num"));
            out.add(g);
        }
        return out;
    }

    static JsonObject topic(Req r) {
        JsonObject t = r.store.find("topics", "id", r.need("id"));
        if (t == null) {
            throw new StubServer.Fail("动态不存在");
        }
        return t;
    }

    static JsonObject comment(Store s, String id) {
        for (JsonElement e : s.list("topics")) {
            for (JsonElement c : e.getAsJsonObject().getAsJsonArray("comments")) {
                if (str(c.getAsJsonObject(), "id").equals(id)) {
                    return c.getAsJsonObject();
                }
            }
        }
        throw new StubServer.Fail("评论不存在");
    }

    static int commentsBy(Store s, String userId) {
        int n = 0;
        for (JsonElement e : s.list("topics")) {
            for (JsonElement c : e.getAsJsonObject().getAsJsonArray("comments")) {
                n += str(c.getAsJsonObject(), "user_id").equals(userId) ? 1 : 0;
            }
        }
        return n;
    }

    static JsonObject topic(Store s, JsonObject t) {
        JsonObject author = s.user(str(t, "user_id"));
        JsonObject g = s.game(str(t, "game_id"));
        return obj("id", num(t, "id"), "type", num(t, "type"), "user_account", str(author, "nickname"), "u_head_img", str(author, "head_img"),
                "create_time", str(t, "create_time"), "content", str(t, "content"), "pic1", t.getAsJsonArray("pic1"),
                "video", str(t, "video"), "video_screenshot", str(t, "video_screenshot"), "video_type", num(t, "video_type"),
                "c_comment_num", String.valueOf(t.getAsJsonArray("comments").size()), "game_id", num(g, "game_id"),
                "game_name", str(g, "game_name"), "icon", str(g, "icon"), "dow_num", num(g, "dow_num"));
    }
}
