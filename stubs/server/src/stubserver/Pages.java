package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import static stubserver.Html.esc;
import static stubserver.Html.p;
import static stubserver.Html.page;
import static stubserver.StubServer.PAGES;
import static stubserver.Util.num;
import static stubserver.Util.obj;
import static stubserver.Util.str;

/**
 * The web pages the app opens (/mobile/...). Pages about the user know them by the auth_code the
 * app fetched, or by the token in the path; their buttons call the app's xgsdk bridge.
 */
class Pages {
    static void register() {
        PAGES.put("/mobile/article/detail/id/", r -> {
            JsonObject a = r.store.find("articles", "article_id", last(r));
            if (a == null) {
                throw new StubServer.Fail("文章不存在");
            }
            return page(str(a, "post_title"), p(str(a, "create_time")) + str(a, "content"));
        });
        PAGES.put("/mobile/point/index", r -> {
            JsonObject u = user(r);
            return page("积分中心", p("我的积分：" + str(u, "point")) + p("每日签到 +10积分") + button("去绑定手机", "toBindPhone()")
                    + button("完善收货地址", "toAddress()"));
        });
        PAGES.put("/mobile/point/mall_task", r -> page("积分商城", p("我的积分：" + str(user(r), "point")) + p("可兑换：代金券、礼包")));
        PAGES.put("/mobile/mcard/index", r -> {
            JsonObject u = user(r);
            return page("尊享卡", p(str(u, "nickname") + "，开通尊享卡每日领取平台币") + button("实名认证", "toCertificate()"));
        });
        PAGES.put("/mobile/tplay/index", r -> page("试玩任务", p(str(user(r), "nickname") + "，完成试玩任务领取奖励")));
        PAGES.put("/mobile/coupon/index", r -> {
            JsonObject u = user(r);
            StringBuilder body = new StringBuilder();
            for (JsonElement e : r.store.list("coupons")) {
                JsonObject c = e.getAsJsonObject();
                if (c.getAsJsonArray("taken").contains(u.get("id"))) {
                    body.append(p(str(c, "coupon_name") + " ¥" + str(c, "money") + "（满" + str(c, "limit_money") + "可用）"));
                }
            }
            return page("我的代金券", body.length() == 0 ? p("暂无代金券") : body.toString());
        });
        PAGES.put("/mobile/user/invite_friends", r -> {
            JsonObject u = user(r);
            String link = r.store.base + "/mobile/game/detail/game_id/1?invite=" + str(u, "id");
            return page("邀请好友", p("您的邀请链接：" + link) + button("分享给好友",
                    "shareFriends('邀请你一起玩','来游戏中心领福利','" + link + "','" + r.store.base + "/img/invite.png')"));
        });
        PAGES.put("/mobile/user/user_trumpet", r -> page("小号管理", p(str(user(r), "account") + " 的小号：暂无小号")));
        PAGES.put("/mobile/user/user_rebate", r -> {
            StringBuilder body = new StringBuilder();
            for (JsonElement e : user(r).getAsJsonArray("rebates")) {
                body.append(p(str(e.getAsJsonObject(), "game_name") + " 返利 " + str(e.getAsJsonObject(), "ratio_amount")));
            }
            return page("我的返利", body.length() == 0 ? p("暂无返利") : body.toString());
        });
        PAGES.put("/mobile/trade/index", r -> page("帐号交易", p(str(user(r), "nickname") + "，暂无在售帐号")));
        PAGES.put("/mobile/trade/publishart", Pages::publish);
        PAGES.put("/mobile/game/detail/game_id/", r -> {
            JsonObject g = r.store.game(last(r));
            if (g == null) {
                throw new StubServer.Fail("游戏不存在");
            }
            return page(str(g, "game_name"), p(str(g, "features")) + button("查看游戏", "toGameDetail('" + num(g, "game_id") + "')"));
        });
        PAGES.put("/mobile/game/open_game/game_id/", r -> {
            JsonObject u = user(r);
            String[] parts = r.path.split("/");
            JsonObject g = r.store.game(parts[5]);
            return page(str(g, "game_name"), p("H5游戏已启动，玩家：" + str(u, "nickname")) + button("退出游戏", "finishPage()"));
        });
        PAGES.put("/mobile/coupon/special", r -> {
            JsonObject u = r.store.find("users", "token", last(r));
            return page("特惠活动", p(u == null ? "登录后可领取特惠礼包" : str(u, "nickname") + "，特惠礼包已为您备好")
                    + (u == null ? button("去登录", "toLogin()") : ""));
        });
    }

    static String last(Req r) {
        String[] parts = r.path.split("/");
        return parts[parts.length - 1].replace(".html", "");
    }

    static String button(String text, String call) {
        return "<button onclick=\"window.xgsdk." + esc(call) + "\">" + esc(text) + "</button>";
    }

    /** The user of an auth_code the app fetched with user/get_auth_code. */
    static JsonObject user(Req r) {
        JsonObject codes = r.store.obj("auth_codes");
        String code = r.str("auth_code");
        JsonObject u = codes.has(code) ? r.store.user(codes.get(code).getAsString()) : null;
        if (u == null) {
            throw new StubServer.Fail("请先登录");
        }
        return u;
    }

    /** The publish form; posted back, it stores the topic and tells the app through add_square_success. */
    static String publish(Req r) {
        JsonObject u = user(r);
        if (r.params.containsKey("content")) {
            String content = r.need("content");
            JsonArray topics = r.store.list("topics");
            topics.add(obj("id", r.store.nextId(), "user_id", str(u, "id"), "type", 2, "content", content, "pic1", new JsonArray(),
                    "video", "", "video_screenshot", "", "video_type", 0, "game_id", r.num("game_id", 1),
                    "create_time", Util.format(Util.day(0, 0), "yyyy-MM-dd HH:mm"), "comments", new JsonArray()));
            return page("发布成功", p("发布成功") + "<script>window.xgsdk.add_square_success();</script>");
        }
        StringBuilder games = new StringBuilder();
        for (JsonElement e : r.store.list("games")) {
            games.append("<option value=\"").append(num(e.getAsJsonObject(), "game_id")).append("\">")
                    .append(esc(str(e.getAsJsonObject(), "game_name"))).append("</option>");
        }
        return page("发布动态", "<form method=\"post\" action=\"/mobile/trade/publishart?auth_code=" + esc(r.str("auth_code")) + "\">"
                + "<textarea name=\"content\"></textarea><select name=\"game_id\">" + games + "</select>"
                + "<button type=\"submit\">发布</button></form>");
    }
}
