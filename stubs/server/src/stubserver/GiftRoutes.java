package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import static stubserver.StubServer.ROUTES;
import static stubserver.Util.num;
import static stubserver.Util.obj;
import static stubserver.Util.str;

/**
 * Gifts: each has a list of codes; a user takes at most one, while codes last, when the VIP level
 * allows, before it expires.
 */
class GiftRoutes {
    static void register() {
        ROUTES.put("game/getdetailgift", r -> {
            JsonArray out = new JsonArray();
            for (JsonObject gift : GameRoutes.gifts(r.store, r.need("game_id"))) {
                out.add(bean(r, gift));
            }
            return Util.page(out, r, 20);
        });
        ROUTES.put("gift/giftdetail", r -> bean(r, gift(r)));
        ROUTES.put("gift/gift", r -> {
            JsonArray out = new JsonArray();
            for (JsonElement e : r.store.list("games")) {
                JsonObject g = e.getAsJsonObject();
                JsonArray list = new JsonArray();
                for (JsonObject gift : GameRoutes.gifts(r.store, str(g, "game_id"))) {
                    JsonObject b = bean(r, gift);
                    list.add(obj("gift_id", num(b, "gift_id"), "giftbag_name", str(b, "giftbag_name"), "digest", str(b, "digest"),
                            "novice", str(b, "novice"), "geted", num(b, "received"), "vip", num(b, "vip"), "surplus", num(b, "surplus")));
                }
                if (list.size() > 0) {
                    out.add(obj("game_id", num(g, "game_id"), "game_name", str(g, "game_name"), "icon", str(g, "icon"), "gblist", list));
                }
            }
            return out;
        });
        ROUTES.put("gift/getgift", r -> {
            JsonObject u = r.login();
            JsonObject gift = gift(r);
            JsonObject taken = gift.getAsJsonObject("taken");
            if (taken.has(str(u, "id"))) {
                throw new StubServer.Fail("您已领取过该礼包");
            }
            if (num(gift, "end") < 0) {
                throw new StubServer.Fail("礼包已过期");
            }
            if (num(u, "vip_level") < num(gift, "vip")) {
                throw new StubServer.Fail("VIP等级不足");
            }
            String code = freeCode(gift);
            if (code == null) {
                throw new StubServer.Fail("礼包已领完");
            }
            taken.addProperty(str(u, "id"), code);
            return obj("novice", code);
        });
        ROUTES.put("user/gift", r -> {
            JsonObject u = r.login();
            boolean expired = r.num("type", 1) == 2;
            JsonArray out = new JsonArray();
            for (JsonElement e : r.store.list("gifts")) {
                JsonObject gift = e.getAsJsonObject();
                if (gift.getAsJsonObject("taken").has(str(u, "id")) && (num(gift, "end") < 0) == expired
                        && !(gift.has("deleted") && gift.getAsJsonArray("deleted").contains(u.get("id")))) {
                    out.add(bean(r, gift));
                }
            }
            return out;
        });
        ROUTES.put("gift/deleteGift", r -> {
            JsonObject u = r.login();
            JsonObject gift = gift(r);
            if (num(gift, "end") >= 0) {
                throw new StubServer.Fail("礼包未过期，不能删除");
            }
            if (!gift.has("deleted")) {
                gift.add("deleted", new JsonArray());
            }
            gift.getAsJsonArray("deleted").add(u.get("id"));
            return "";
        });
    }

    static JsonObject gift(Req r) {
        JsonObject gift = r.store.find("gifts", "gift_id", r.need("gift_id"));
        if (gift == null) {
            throw new StubServer.Fail("礼包不存在");
        }
        return gift;
    }

    static String freeCode(JsonObject gift) {
        for (JsonElement code : gift.getAsJsonArray("codes")) {
            boolean used = false;
            for (String user : gift.getAsJsonObject("taken").keySet()) {
                used |= gift.getAsJsonObject("taken").get(user).getAsString().equals(code.getAsString());
            }
            if (!used) {
                return code.getAsString();
            }
        }
        return null;
    }

    /** The gift as GameDetGiftBean maps it, with the asking user's code when taken. */
    static JsonObject bean(Req r, JsonObject gift) {
        JsonObject u = r.user();
        JsonObject g = r.store.game(str(gift, "game_id"));
        int total = gift.getAsJsonArray("codes").size();
        int left = total - gift.getAsJsonObject("taken").size();
        String mine = u != null && gift.getAsJsonObject("taken").has(str(u, "id")) ? gift.getAsJsonObject("taken").get(str(u, "id")).getAsString() : "";
        return obj("gift_id", num(gift, "gift_id"), "game_id", num(g, "game_id"), "game_name", str(g, "game_name"),
                "relation_game_name", str(g, "game_name"), "icon", str(g, "icon"), "sdk_version", num(g, "sdk_version"),
                "giftbag_name", str(gift, "giftbag_name"), "digest", str(gift, "digest"), "desribe", str(gift, "desribe"),
                "vip", num(gift, "vip"), "novice", mine, "received", mine.isEmpty() ? 0 : 1, "novice_num", total,
                "remain_num", left, "surplus", left, "start_time", Util.epoch(num(gift, "start")), "end_time", Util.epoch(num(gift, "end")));
    }
}
