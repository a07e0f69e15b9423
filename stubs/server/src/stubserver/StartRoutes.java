package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import static stubserver.StubServer.PAGES;
import static stubserver.StubServer.ROUTES;

/** The replies the app asks for at start-up: configuration, agreement, open advert, home data, guide, about. */
class StartRoutes {
    static void register() {
        ROUTES.put("game/getModel", r -> r.store.obj("config"));
        ROUTES.put("user/protocol", r -> r.store.obj("protocol"));
        ROUTES.put("game/open_adv", r -> r.store.obj("open_adv"));
        ROUTES.put("game/guide", r -> r.store.list("guide"));
        ROUTES.put("user/about_us", r -> r.store.obj("about_us"));
        ROUTES.put("game/index", StartRoutes::home);
        PAGES.put("/mobile/article/agreement", r -> Html.page(r.store.obj("protocol").get("post_title").getAsString(),
                Html.p(r.store.obj("protocol").get("agreement_text").getAsString())));
        PAGES.put("/mobile/article/privacy", r -> Html.page(r.store.obj("protocol").get("privacy_title").getAsString(),
                Html.p(r.store.obj("protocol").get("privacy_text").getAsString())));
    }

    /** game/index: adverts, notices, recommended, the user's recently played, hot, new and news. */
    static Object home(Req r) {
        Store s = r.store;
        JsonObject out = new JsonObject();
        out.add("adv", s.obj("home_adv"));
        JsonArray notices = new JsonArray();
        JsonArray news = new JsonArray();
        for (JsonElement e : s.list("articles")) {
            JsonObject a = e.getAsJsonObject();
            if (a.get("type").getAsInt() == 3) {
                notices.add(a);
            } else if (a.get("type").getAsInt() == 1 && news.size() < 4) {
                news.add(a);
            }
        }
        out.add("gonggao", notices);
        JsonArray recommend = new JsonArray();
        List<JsonObject> games = new ArrayList<>();
        for (JsonElement e : s.list("games")) {
            games.add(e.getAsJsonObject());
            if (e.getAsJsonObject().get("recommend").getAsInt() == 1) {
                recommend.add(e);
            }
        }
        out.add("recommend", recommend);
        JsonArray played = new JsonArray();
        JsonObject user = r.user();
        if (user != null && user.has("played")) {
            for (JsonElement id : user.getAsJsonArray("played")) {
                JsonObject g = s.game(id.getAsString());
                if (g != null) {
                    played.add(g);
                }
            }
        }
        out.add("recent_play", played);
        games.sort(Comparator.comparingInt((JsonObject g) -> g.get("dow_num").getAsInt()).reversed());
        out.add("hot", top(games, 4));
        games.sort(Comparator.comparing((JsonObject g) -> g.get("create_time").getAsString()).reversed());
        out.add("new", top(games, 4));
        out.add("article", news);
        return out;
    }

    static JsonArray top(List<JsonObject> list, int n) {
        JsonArray a = new JsonArray();
        for (int i = 0; i < n && i < list.size(); i++) {
            a.add(list.get(i));
        }
        return a;
    }
}
