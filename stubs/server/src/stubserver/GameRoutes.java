/*
 * Registers handlers on the shared route table that read and change the in-memory store's JSON
 * lists of games, servers, coupons, comments and videos. The toggle routes (server notices,
 * collecting, video likes) remove the user's id or entry when it is present and add it otherwise,
 * and answer which way the toggle went. A server's start time is built from its day offset and
 * hour through Util.day, so opened, start and the server_list grouping all depend on the current
 * clock.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static stubserver.StubServer.ROUTES;
import static stubserver.Util.num;
import static stubserver.Util.obj;
import static stubserver.Util.str;

/** Games: details, lists, ratings, gifts, coupons, servers, collecting, downloads and videos. */
class GameRoutes {
    static void register() {
        ROUTES.put("game/getdetail", GameRoutes::detail);
        ROUTES.put("game/getdetailarticle", r -> {
            JsonArray out = new JsonArray();
            for (JsonElement e : r.store.list("articles")) {
                JsonObject a = e.getAsJsonObject();
                if (str(a, "game_id").equals(r.need("game_id"))) {
                    out.add(obj("article_id", num(a, "article_id"), "post_title", str(a, "post_title"),
                            "create_time", str(a, "create_time"), "thumbnail", str(a, "thumbnail")));
                }
            }
            return Util.page(out, r, 20);
        });
        ROUTES.put("game/getdetailserver", r -> {
            JsonArray out = new JsonArray();
            for (JsonElement e : r.store.list("servers")) {
                if (str(e.getAsJsonObject(), "game_id").equals(r.need("game_id"))) {
                    out.add(server(r, e.getAsJsonObject()));
                }
            }
            return Util.page(out, r, 20);
        });
        ROUTES.put("game/set_notice", r -> {
            JsonObject u = r.login();
            JsonObject s = r.store.find("servers", "id", r.need("server_id"));
            if (s == null) {
                throw new StubServer.Fail("开服信息不存在");
            }
            if (opened(s)) {
                throw new StubServer.Fail("已开服，无需预约");
            }
            JsonArray notice = s.getAsJsonArray("notice");
            boolean booked = notice.remove(u.get("id"));
            if (!booked) {
                notice.add(u.get("id"));
            }
            return booked ? 0 : 1;
        });
        ROUTES.put("game/get_version_game_id", r -> {
            JsonObject s = r.store.find("servers", "id", r.need("tip_game_id"));
            if (s == null) {
                throw new StubServer.Fail("开服信息不存在");
            }
            return str(s, "game_id");
        });
        ROUTES.put("game/server_list", r -> {
            int type = r.num("type", 1);
            Map<String, JsonArray> groups = new LinkedHashMap<>();
            List<JsonObject> servers = new ArrayList<>();
            for (JsonElement e : r.store.list("servers")) {
                servers.add(e.getAsJsonObject());
            }
            servers.sort(Comparator.comparingLong(GameRoutes::startMillis));
            for (JsonObject s : servers) {
                int day = num(s, "day");
                // Type 1 keeps servers opening today (day 0) and groups them by HH:mm, type 2
                // keeps later days and type 3 earlier days, both grouped by MM-dd. The servers
                // were sorted by start time and the map keeps insertion order, so the groups come
                // out in time order.
                if ((type == 1 && day == 0) || (type == 2 && day > 0) || (type == 3 && day < 0)) {
                    JsonObject g = r.store.game(str(s, "game_id"));
                    String time = Util.format(start(s), type == 1 ? "HH:mm" : "MM-dd");
                    JsonObject row = server(r, s);
                    row.addProperty("game_name", str(g, "game_name"));
                    row.addProperty("game_type_name", str(g, "game_type_name"));
                    row.addProperty("icon", str(g, "icon"));
                    groups.computeIfAbsent(time, k -> new JsonArray()).add(row);
                }
            }
            JsonArray out = new JsonArray();
            for (Map.Entry<String, JsonArray> e : groups.entrySet()) {
                out.add(obj("time", e.getKey(), "list", e.getValue()));
            }
            return out;
        });
        ROUTES.put("game/collect_option", r -> {
            JsonObject u = r.login();
            String id = r.need("game_id");
            JsonArray collect = u.getAsJsonArray("collect");
            for (int i = 0; i < collect.size(); i++) {
                if (str(collect.get(i).getAsJsonObject(), "game_id").equals(id)) {
                    collect.remove(i);
                    return "2";
                }
            }
            collect.add(obj("game_id", Integer.parseInt(id), "date", Util.format(Util.day(0, 0), "yyyy-MM-dd")));
            return "1";
        });
        ROUTES.put("game/search", r -> {
            String name = r.need("game_name");
            JsonArray out = new JsonArray();
            for (JsonElement e : r.store.list("games")) {
                if (str(e.getAsJsonObject(), "game_name").contains(name)) {
                    out.add(e);
                }
            }
            return out;
        });
        ROUTES.put("game/gethotlists", r -> r.store.list("hot_words"));
        ROUTES.put("game/news", r -> Util.page(sorted(r.store, "create_time", true), r, 10));
        ROUTES.put("game/coupon", r -> {
            String name = r.str("game_name");
            JsonArray out = new JsonArray();
            for (JsonElement e : r.store.list("games")) {
                JsonObject g = e.getAsJsonObject();
                int stock = 0;
                int money = 0;
                for (JsonElement c : r.store.list("coupons")) {
                    JsonObject coupon = c.getAsJsonObject();
                    if (str(coupon, "game_id").equals(str(g, "game_id"))) {
                        stock += num(coupon, "stock");
                        money = Math.max(money, num(coupon, "money"));
                    }
                }
                if (money > 0 && str(g, "game_name").contains(name)) {
                    JsonObject row = g.deepCopy();
                    row.addProperty("money", String.valueOf(money));
                    row.addProperty("stock", stock);
                    out.add(row);
                }
            }
            return Util.page(out, r, 10);
        });
        ROUTES.put("game/discount_game", r -> {
            JsonArray out = new JsonArray();
            for (JsonElement e : r.store.list("games")) {
                JsonObject g = e.getAsJsonObject();
                if (!(str(g, "first_discount") + str(g, "continue_discount") + str(g, "bind_recharge_discount")).isEmpty()
                        || !str(g, "ratio").equals("0")) {
                    JsonObject row = g.deepCopy();
                    row.addProperty("relation_game_id", num(g, "game_id"));
                    row.addProperty("relation_game_name", str(g, "game_name"));
                    row.addProperty("gift_count", String.valueOf(gifts(r.store, str(g, "game_id")).size()));
                    out.add(row);
                }
            }
            return Util.page(out, r, 10);
        });
        ROUTES.put("game/rank_list", r -> {
            int type = r.num("type", 1);
            JsonArray games = type == 2 ? sorted(r.store, "create_time", true)
                    : type == 3 ? sorted(r.store, "game_score", true) : sorted(r.store, "dow_num", true);
            JsonArray out = new JsonArray();
            for (JsonElement e : games) {
                JsonObject g = e.getAsJsonObject();
                out.add(obj("relation_game_id", str(g, "game_id"), "game_name", str(g, "game_name"), "icon", str(g, "icon"),
                        "game_type_name", str(g, "game_type_name"), "features", str(g, "features"),
                        "dow_num", str(g, "dow_num"), "game_size", str(g, "game_size")));
            }
            return out;
        });
        ROUTES.put("game/category_list", r -> r.store.list("categories"));
        ROUTES.put("game/category_game_list", r -> {
            JsonArray out = new JsonArray();
            for (JsonElement e : r.store.list("games")) {
                if (str(e.getAsJsonObject(), "type_id").equals(r.need("type_id"))) {
                    out.add(e);
                }
            }
            return Util.page(out, r, 10);
        });
        ROUTES.put("game/get_game_welfare", r -> game(r).getAsJsonArray("welfare"));
        ROUTES.put("game/get_coupon", r -> {
            JsonObject u = r.user();
            JsonArray out = new JsonArray();
            for (JsonElement e : r.store.list("coupons")) {
                JsonObject c = e.getAsJsonObject();
                if (str(c, "game_id").equals(r.need("game_id"))) {
                    out.add(obj("id", num(c, "id"), "coupon_name", str(c, "coupon_name"), "money", str(c, "money"),
                            "limit_money", str(c, "limit_money"), "stock", num(c, "stock"),
                            "start_time", Util.format(Util.day(num(c, "start"), 0), "yyyy-MM-dd"),
                            "end_time", Util.format(Util.day(num(c, "end"), 0), "yyyy-MM-dd"),
                            "receive", u != null && c.getAsJsonArray("taken").contains(u.get("id")) ? 1 : 0));
                }
            }
            return out;
        });
        ROUTES.put("game/getcoupon", r -> {
            JsonObject u = r.login();
            JsonObject c = r.store.find("coupons", "id", r.need("coupon_id"));
            if (c == null) {
                throw new StubServer.Fail("代金券不存在");
            }
            if (c.getAsJsonArray("taken").contains(u.get("id"))) {
                throw new StubServer.Fail("您已领取过该代金券");
            }
            if (num(c, "stock") <= 0) {
                throw new StubServer.Fail("代金券已领完");
            }
            c.getAsJsonArray("taken").add(u.get("id"));
            c.addProperty("stock", num(c, "stock") - 1);
            return "";
        });
        ROUTES.put("game/get_page_comment_star", r -> {
            JsonArray out = new JsonArray();
            for (JsonElement e : r.store.list("comments")) {
                JsonObject c = e.getAsJsonObject();
                if (str(c, "game_id").equals(r.need("game_id"))) {
                    JsonObject author = r.store.user(str(c, "user_id"));
                    out.add(obj("top_id", num(c, "id"), "user_id", num(author, "id"), "user_account", str(author, "account"),
                            "head_img", str(author, "head_img"), "content", str(c, "content"), "create_time", str(c, "create_time"),
                            "star", num(c, "star"), "comment_count", String.valueOf(c.getAsJsonArray("replies").size()),
                            "comment", c.getAsJsonArray("replies")));
                }
            }
            return Util.page(out, r, 10);
        });
        ROUTES.put("game/add_comment_star", r -> {
            JsonObject u = r.login();
            String gameId = r.need("game_id");
            String content = r.need("content");
            if (!r.str("parent_id").isEmpty()) {
                JsonObject parent = r.store.find("comments", "id", r.str("parent_id"));
                if (parent == null) {
                    throw new StubServer.Fail("评论不存在");
                }
                parent.getAsJsonArray("replies").add(obj("comment_id", num(parent, "id"), "zi_id", num(u, "id"),
                        "user_account", str(u, "account"), "comment_account", r.str("to_user_account"), "content", content));
                return "";
            }
            int star = r.num("star", 0);
            if (star < 1 || star > 5) {
                throw new StubServer.Fail("请选择评分");
            }
            for (JsonElement e : r.store.list("comments")) {
                JsonObject c = e.getAsJsonObject();
                if (str(c, "game_id").equals(gameId) && str(c, "user_id").equals(str(u, "id"))) {
                    c.addProperty("star", star);
                    c.addProperty("content", content);
                    return "";
                }
            }
            r.store.list("comments").add(obj("id", r.store.nextId(), "game_id", Integer.parseInt(gameId), "user_id", str(u, "id"),
                    "star", star, "content", content, "create_time", Util.format(Util.day(0, 0), "yyyy-MM-dd"), "replies", new JsonArray()));
            return "";
        });
        ROUTES.put("downfile/down", r -> {
            JsonObject u = r.login();
            JsonObject g = game(r);
            if (num(g, "sdk_version") != 1 || num(g, "down_status") != 1) {
                throw new StubServer.Fail("该游戏暂不提供下载");
            }
            if (!u.getAsJsonArray("downloads").contains(g.get("game_id"))) {
                u.getAsJsonArray("downloads").add(g.get("game_id"));
            }
            return obj("url", r.store.filesBase + "/files/game" + num(g, "game_id") + ".apk");
        });
        ROUTES.put("downfile/down_record", r -> {
            JsonObject g = game(r);
            g.addProperty("dow_num", num(g, "dow_num") + 1);
            return "";
        });
        ROUTES.put("game/video_list", r -> videos(r, false));
        ROUTES.put("game/follow_list", r -> videos(r, true));
        ROUTES.put("game/game_follow", r -> {
            JsonObject u = r.login();
            JsonObject v = r.store.find("videos", "id", r.need("video_id"));
            if (v == null) {
                throw new StubServer.Fail("视频不存在");
            }
            JsonArray likes = v.getAsJsonArray("likes");
            boolean liked = likes.remove(u.get("id"));
            if (!liked) {
                likes.add(u.get("id"));
            }
            return liked ? 0 : 1;
        });
    }

    static JsonObject game(Req r) {
        JsonObject g = r.store.game(r.need("game_id"));
        if (g == null) {
            throw new StubServer.Fail("游戏不存在");
        }
        return g;
    }

    static JsonArray sorted(Store s, String key, boolean desc) {
        List<JsonObject> games = new ArrayList<>();
        for (JsonElement e : s.list("games")) {
            games.add(e.getAsJsonObject());
        }
        // create_time is compared as text and every other key as a number parsed from its string
        // value; desc reverses either order.
        Comparator<JsonObject> by = key.equals("create_time") ? Comparator.comparing((JsonObject g) -> str(g, key))
                : Comparator.comparingDouble((JsonObject g) -> Double.parseDouble(str(g, key)));
        games.sort(desc ? by.reversed() : by);
        return Util.arr(games);
    }

    static Calendar start(JsonObject server) {
        return Util.day(num(server, "day"), num(server, "hour"));
    }

    static long startMillis(JsonObject server) {
        return start(server).getTimeInMillis();
    }

    static boolean opened(JsonObject server) {
        return startMillis(server) <= System.currentTimeMillis();
    }

    static JsonObject server(Req r, JsonObject s) {
        JsonObject u = r.user();
        return obj("id", num(s, "id"), "game_id", num(s, "game_id"), "server_name", str(s, "server_name"),
                "start_time", Util.format(start(s), "MM-dd HH:mm"), "status", opened(s) ? 1 : 0,
                "notice", u != null && s.getAsJsonArray("notice").contains(u.get("id")) ? 1 : 0);
    }

    /** The game's gifts still valid today. */
    static List<JsonObject> gifts(Store s, String gameId) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : s.list("gifts")) {
            JsonObject gift = e.getAsJsonObject();
            if (str(gift, "game_id").equals(gameId) && num(gift, "end") >= 0) {
                out.add(gift);
            }
        }
        return out;
    }

    static Object detail(Req r) {
        JsonObject g = game(r);
        JsonObject u = r.user();
        JsonObject out = g.deepCopy();
        JsonArray shots = new JsonArray();
        for (JsonElement e : g.getAsJsonArray("screenshot")) {
            shots.add(obj("url", e.getAsString(), "type", 0));
        }
        out.add("screenshot", shots);
        out.addProperty("video", str(g, "video_url"));
        out.addProperty("discount", str(g, "first_discount"));
        out.addProperty("gift_count", gifts(r.store, str(g, "game_id")).size());
        boolean collected = false;
        if (u != null) {
            for (JsonElement c : u.getAsJsonArray("collect")) {
                collected |= str(c.getAsJsonObject(), "game_id").equals(str(g, "game_id"));
            }
        }
        out.addProperty("is_collect", collected ? 1 : 0);
        out.addProperty("user_head_img", u == null ? "" : str(u, "head_img"));
        int[] stars = new int[6];
        int count = 0;
        int sum = 0;
        int mine = 0;
        for (JsonElement e : r.store.list("comments")) {
            JsonObject c = e.getAsJsonObject();
            if (str(c, "game_id").equals(str(g, "game_id"))) {
                stars[num(c, "star")]++;
                count++;
                sum += num(c, "star");
                if (u != null && str(c, "user_id").equals(str(u, "id"))) {
                    mine = num(c, "star");
                }
            }
        }
        // avg_star is on a ten-point scale: two comments with 4 and 5 stars give 9 * 2.0 / 2 =
        // "9.0".
        out.add("comment_star", obj("avg_star", count == 0 ? "0.0" : String.format("%.1f", sum * 2.0 / count),
                "comment_num", count, "star1", stars[1], "star2", stars[2], "star3", stars[3], "star4", stars[4], "star5", stars[5],
                "my_comment", obj("is_comment", mine > 0 ? 1 : 0, "star", mine)));
        return out;
    }

    static JsonArray videos(Req r, boolean likedOnly) {
        JsonObject u = likedOnly ? r.login() : r.user();
        JsonArray out = new JsonArray();
        for (JsonElement e : r.store.list("videos")) {
            JsonObject v = e.getAsJsonObject();
            boolean liked = u != null && v.getAsJsonArray("likes").contains(u.get("id"));
            if (likedOnly && !liked) {
                continue;
            }
            JsonObject g = r.store.game(str(v, "game_id"));
            out.add(obj("id", num(v, "id"), "game_id", num(g, "game_id"), "game_name", str(g, "game_name"), "icon", str(g, "icon"),
                    "game_type_name", str(g, "game_type_name"), "sdk_version", num(g, "sdk_version"), "dow_num", num(g, "dow_num"),
                    "video_url", str(v, "video_url"), "video_cover", str(v, "video_cover"),
                    "follow_num", v.getAsJsonArray("likes").size(), "follow_status", liked ? 1 : 0, "barrage", v.getAsJsonArray("barrage")));
        }
        return Util.page(out, r, 10);
    }
}
