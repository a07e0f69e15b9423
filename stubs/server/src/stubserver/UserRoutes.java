package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.Map;

import static stubserver.StubServer.ROUTES;
import static stubserver.Util.num;
import static stubserver.Util.obj;
import static stubserver.Util.str;

/** Sign-in, registration, the account and its records (user/...). */
class UserRoutes {
    static void register() {
        ROUTES.put("user/login", r -> {
            JsonObject u = r.store.find("users", "account", r.need("account"));
            if (u == null) {
                throw new StubServer.Fail("账号不存在");
            }
            if (!str(u, "password").equals(r.need("password"))) {
                throw new StubServer.Fail("密码错误");
            }
            return signIn(r, u, 0);
        });
        ROUTES.put("user/send_sms", r -> {
            String phone = phone(r.need("phone"));
            JsonObject owner = r.store.find("users", "phone", phone);
            String type = r.str("type");
            if (type.equals("register") && owner != null) {
                throw new StubServer.Fail("该手机号已注册");
            }
            if (type.equals("login") && owner == null) {
                throw new StubServer.Fail("该手机号未注册");
            }
            if (type.equals("bind") && owner != null) {
                throw new StubServer.Fail("该手机号已被绑定");
            }
            // No SMS is sent: the code is only kept in the store under the phone and printed to
            // standard output, where tests or a person read it.
            r.store.sendCode(phone);
            return "";
        });
        ROUTES.put("user/checkphonecode", r -> {
            r.store.checkCode(r.need("phone"), r.need("code"), false);
            return "";
        });
        ROUTES.put("user/is_ban", r -> {
            if (r.store.obj("config").get("register_banned").getAsBoolean()) {
                throw new StubServer.Fail("当前IP已被禁止注册");
            }
            return "";
        });
        ROUTES.put("user/register", r -> {
            String phone = phone(r.need("phone"));
            if (r.store.find("users", "phone", phone) != null) {
                throw new StubServer.Fail("该手机号已注册");
            }
            r.store.checkCode(phone, r.need("code"), true);
            JsonObject u = newUser(r.store, phone, password(r.need("password")));
            u.addProperty("phone", phone);
            u.addProperty("real_name", r.str("real_name"));
            u.addProperty("idcard", r.str("idcard"));
            return signIn(r, u, 0);
        });
        ROUTES.put("user/phone_login", r -> {
            String phone = r.need("phone");
            r.store.checkCode(phone, r.need("code"), true);
            JsonObject u = r.store.find("users", "phone", phone);
            if (u == null) {
                throw new StubServer.Fail("该手机号未注册");
            }
            return signIn(r, u, 0);
        });
        ROUTES.put("user/forget_account", r -> {
            String account = r.need("account");
            JsonObject u = r.store.find("users", "account", account);
            if (u == null) {
                u = r.store.find("users", "phone", account);
            }
            if (u == null) {
                throw new StubServer.Fail("账号不存在");
            }
            if (str(u, "phone").isEmpty()) {
                throw new StubServer.Fail("该账号未绑定手机，请联系客服");
            }
            return obj("user_id", str(u, "id"), "phone", str(u, "phone"));
        });
        ROUTES.put("user/sendCode", r -> {
            JsonObject u = r.store.user(r.need("user_id"));
            if (u == null || !str(u, "phone").equals(r.need("phone"))) {
                throw new StubServer.Fail("手机号与账号不符");
            }
            r.store.sendCode(str(u, "phone"));
            return "";
        });
        ROUTES.put("user/forget_password", r -> {
            JsonObject u = r.store.user(r.need("user_id"));
            if (u == null || !str(u, "phone").equals(r.need("phone"))) {
                throw new StubServer.Fail("手机号与账号不符");
            }
            r.store.checkCode(str(u, "phone"), r.need("code"), true);
            u.addProperty("password", password(r.need("password")));
            return "";
        });
        ROUTES.put("user/one_click_login", r -> {
            // The one-click token is read locally here: the phone is whatever follows "UMV-". A
            // real one-click login token is opaque, and the phone number is got only by exchanging
            // the token with the verification service.
            String phone = oneClickPhone(r.need("mobile_token"));
            JsonObject u = r.store.find("users", "phone", phone);
            if (u == null) {
                return obj("user_id", "", "account", phone, "token", "", "is_register", 1);
            }
            return signIn(r, u, 0);
        });
        ROUTES.put("user/one_click_login_reset_password", r -> {
            String phone = oneClickPhone(r.need("mobile_token"));
            if (!phone.equals(r.need("phone"))) {
                throw new StubServer.Fail("号码校验失败");
            }
            JsonObject u = r.store.find("users", "phone", phone);
            if (u == null) {
                u = newUser(r.store, phone, password(r.need("password")));
                u.addProperty("phone", phone);
            } else {
                u.addProperty("password", password(r.need("password")));
            }
            return signIn(r, u, 0);
        });
        ROUTES.put("user/thirdparty", r -> r.store.obj("thirdparty"));
        ROUTES.put("user/oauth_login", r -> {
            String type = r.need("login_type");
            String openid;
            if (type.equals("qq")) {
                openid = r.need("openid");
                // The QQ access token is checked only by comparing it with "token-" plus the
                // openid. A real QQ token is opaque and is checked by calling QQ's OpenAPI, which
                // also returns the openid.
                if (!r.need("accessToken").equals("token-" + openid)) {
                    throw new StubServer.Fail("QQ授权已失效");
                }
            } else {
                // The WeChat openid is built from the code itself. In WeChat's real OAuth the code
                // is exchanged at WeChat's API for an access token and the openid.
                openid = "wx_" + r.need("code");
            }
            String key = type.equals("qq") ? "qq_openid" : "wx_openid";
            JsonObject u = r.store.find("users", key, openid);
            if (u == null) {
                u = newUser(r.store, type + "_" + openid.substring(Math.max(0, openid.length() - 6)), "");
                u.addProperty(key, openid);
            }
            return signIn(r, u, 0);
        });
        ROUTES.put("user/userinfo", r -> userInfo(r.store, r.login()));
        ROUTES.put("user/user_update_data", UserRoutes::update);
        ROUTES.put("user/realauth", r -> {
            String name = r.need("real_name");
            String idcard = r.need("idcard");
            if (name.length() < 2 || !idcard.matches("\\d{17}[0-9Xx]")) {
                throw new StubServer.Fail("姓名或身份证号格式错误");
            }
            JsonObject u = r.user();
            if (u != null) {
                if (!str(u, "real_name").isEmpty()) {
                    throw new StubServer.Fail("已实名认证");
                }
                u.addProperty("real_name", name);
                u.addProperty("idcard", idcard);
            }
            return "";
        });
        ROUTES.put("user/phone", r -> {
            JsonObject u = r.login();
            String phone = phone(r.need("phone"));
            JsonObject owner = r.store.find("users", "phone", phone);
            if (owner != null && owner != u) {
                throw new StubServer.Fail("该手机号已被绑定");
            }
            r.store.checkCode(phone, r.need("code"), true);
            u.addProperty("phone", phone);
            return "";
        });
        ROUTES.put("user/send_email", r -> {
            String email = r.need("email");
            if (!email.contains("@")) {
                throw new StubServer.Fail("邮箱格式错误");
            }
            r.store.sendCode(email);
            return "";
        });
        ROUTES.put("user/email", r -> {
            JsonObject u = r.login();
            String email = r.need("email");
            r.store.checkCode(email, r.need("code"), true);
            u.addProperty("email", email);
            return "";
        });
        ROUTES.put("user/head_imag", r -> {
            JsonObject u = r.login();
            byte[] image = Base64.getDecoder().decode(r.need("head_img"));
            String name = "upload/head" + str(u, "id") + "_" + r.store.nextId() + ".png";
            r.store.uploads.put(name, image);
            u.addProperty("head_img", r.store.base + "/img/" + name);
            return str(u, "head_img");
        });
        ROUTES.put("user/receive_address_edit", r -> {
            JsonObject u = r.login();
            u.add("address", obj("address_name", r.need("address_name"), "address_phone", r.need("address_phone"),
                    "consignee_address", r.need("consignee_address"), "address_detail", r.need("address_detail")));
            return "";
        });
        ROUTES.put("user/get_auth_code", r -> {
            JsonObject u = r.login();
            String code = Util.token();
            r.store.obj("auth_codes").addProperty(code, str(u, "id"));
            return code;
        });
        ROUTES.put("user/bind_list", r -> {
            JsonArray out = new JsonArray();
            for (JsonElement e : r.login().getAsJsonArray("bind_list")) {
                JsonObject g = r.store.game(str(e.getAsJsonObject(), "game_id"));
                out.add(obj("game_id", num(g, "game_id"), "game_name", str(g, "game_name"), "icon", str(g, "icon"),
                        "bind_balance", str(e.getAsJsonObject(), "bind_balance")));
            }
            return out;
        });
        ROUTES.put("user/myorder", r -> {
            JsonArray orders = r.login().getAsJsonArray("orders");
            double total = 0;
            for (JsonElement e : orders) {
                total += Double.parseDouble(str(e.getAsJsonObject(), "pay_amount"));
            }
            return obj("total", String.format("%.2f", total), "data", Util.page(orders, r, 20));
        });
        ROUTES.put("user/user_rebate", r -> obj("data", r.login().getAsJsonArray("rebates")));
        ROUTES.put("user/get_tip_lists", r -> {
            JsonArray page = Util.page(r.login().getAsJsonArray("messages"), r, 10);
            JsonArray out = page.deepCopy();
            for (JsonElement e : page) {
                e.getAsJsonObject().addProperty("read_status", 1);
            }
            return out;
        });
        ROUTES.put("user/my_collect_game", r -> {
            Map<String, JsonArray> byDate = new LinkedHashMap<>();
            for (JsonElement e : r.login().getAsJsonArray("collect")) {
                JsonObject c = e.getAsJsonObject();
                JsonObject g = r.store.game(str(c, "game_id"));
                byDate.computeIfAbsent(str(c, "date"), k -> new JsonArray())
                        .add(obj("game_id", num(g, "game_id"), "game_name", str(g, "game_name"), "icon", str(g, "icon")));
            }
            JsonArray out = new JsonArray();
            for (Map.Entry<String, JsonArray> e : byDate.entrySet()) {
                out.add(obj("date", e.getKey(), "list", e.getValue()));
            }
            return out;
        });
        ROUTES.put("user/delete_collect_game", r -> {
            JsonArray collect = r.login().getAsJsonArray("collect");
            for (String id : Util.ids(r.need("game_id"))) {
                for (int i = collect.size() - 1; i >= 0; i--) {
                    if (str(collect.get(i).getAsJsonObject(), "game_id").equals(id)) {
                        collect.remove(i);
                    }
                }
            }
            return "";
        });
        ROUTES.put("user/my_down_game", r -> {
            JsonArray out = new JsonArray();
            for (JsonElement id : r.login().getAsJsonArray("downloads")) {
                JsonObject g = r.store.game(id.getAsString());
                out.add(obj("game_id", num(g, "game_id"), "game_name", str(g, "game_name"), "icon", str(g, "icon")));
            }
            return out;
        });
        ROUTES.put("user/delete_down_game", r -> {
            JsonArray downloads = r.login().getAsJsonArray("downloads");
            for (String id : Util.ids(r.need("game_id"))) {
                for (int i = downloads.size() - 1; i >= 0; i--) {
                    if (downloads.get(i).getAsString().equals(id)) {
                        downloads.remove(i);
                    }
                }
            }
            return "";
        });
    }

    static String phone(String phone) {
        if (!phone.matches("1\\d{10}")) {
            throw new StubServer.Fail("手机号格式错误");
        }
        return phone;
    }

    static String password(String password) {
        if (password.length() < 6 || password.length() > 15) {
            throw new StubServer.Fail("密码由6-15位字母数字组合");
        }
        return password;
    }

    /** The phone a one-click token stands for: the U-Verify stand-in makes it "UMV-" + number. */
    static String oneClickPhone(String token) {
        if (!token.startsWith("UMV-")) {
            throw new StubServer.Fail("一键登录token无效");
        }
        return phone(token.substring(4));
    }

    static JsonObject newUser(Store s, String account, String password) {
        String id = String.valueOf(s.nextId());
        JsonObject u = obj("id", id, "account", account, "password", password, "phone", "", "email", "", "nickname", account,
                "head_img", "", "balance", "0.00", "bind_balance", "0.00", "point", "0", "vip_level", 0, "real_name", "",
                "idcard", "", "status", 1, "pay_password", "", "address", new JsonObject());
        for (String list : new String[]{"played", "collect", "downloads", "bind_list", "orders", "rebates", "messages"}) {
            u.add(list, new JsonArray());
        }
        s.list("users").add(u);
        return u;
    }

    /** Starts the user's session (a banned account is refused) and answers the sign-in bean. */
    static JsonObject signIn(Req r, JsonObject u, int isRegister) {
        if (num(u, "status") == 0) {
            throw new StubServer.Fail("账号已被禁用");
        }
        r.signIn(u);
        if (!u.has("token")) {
            u.addProperty("token", Util.token());
        }
        return obj("user_id", str(u, "id"), "account", str(u, "account"), "token", str(u, "token"), "is_register", isRegister);
    }

    static JsonObject userInfo(Store s, JsonObject u) {
        int unread = 0;
        for (JsonElement m : u.getAsJsonArray("messages")) {
            if (num(m.getAsJsonObject(), "read_status") == 0) {
                unread++;
            }
        }
        JsonObject address = u.getAsJsonObject("address");
        // The member card: mcard_end is its last day counted from today; a user without it never held one.
        int end = num(u, "mcard_end");
        int member = !u.has("mcard_end") ? 0 : end >= 0 ? 1 : 2;
        return obj("user_id", str(u, "id"), "account", str(u, "account"), "nickname", str(u, "nickname"), "phone", str(u, "phone"),
                "email", str(u, "email"), "head_img", str(u, "head_img"), "balance", str(u, "balance"),
                "bind_balance", str(u, "bind_balance"), "point", str(u, "point"), "vip_level", num(u, "vip_level"),
                "tip_status", unread > 0 ? 1 : 0, "mcard_name", str(s.data, "mcard_name"), "member_status", member,
                "end_time", member == 0 ? "" : Util.format(Util.day(end, 0), "yyyy-MM-dd"), "member_days", String.valueOf(Math.max(end, 0)),
                "real_name", str(u, "real_name"), "idcard", str(u, "idcard"),
                "address_name", str(address, "address_name"), "address_phone", str(address, "address_phone"),
                "consignee_address", str(address, "consignee_address"), "address_detail", str(address, "address_detail"));
    }

    /** user/user_update_data: code_type nickname, bind_qq or pay_password. */
    static Object update(Req r) {
        JsonObject u = r.login();
        switch (r.need("code_type")) {
            case "nickname":
                String nickname = r.need("nickname");
                if (nickname.length() > 24) {
                    throw new StubServer.Fail("昵称过长");
                }
                u.addProperty("nickname", nickname);
                return "";
            case "bind_qq":
                String openid = r.need("openid");
                JsonObject owner = r.store.find("users", "qq_openid", openid);
                if (owner != null && owner != u) {
                    throw new StubServer.Fail("该QQ已绑定其他账号");
                }
                u.addProperty("qq_openid", openid);
                return "";
            case "pay_password":
                if (!str(u, "phone").equals(r.need("phone"))) {
                    throw new StubServer.Fail("请使用绑定的手机号");
                }
                r.store.checkCode(str(u, "phone"), r.need("code"), true);
                if (!str(u, "pay_password").isEmpty() && !str(u, "pay_password").equals(r.str("old_password"))) {
                    throw new StubServer.Fail("原支付密码错误");
                }
                if (!r.need("password").matches("\\d{6}")) {
                    throw new StubServer.Fail("支付密码为6位数字");
                }
                u.addProperty("pay_password", r.need("password"));
                return "";
            default:
                throw new StubServer.Fail("不支持的修改类型");
        }
    }
}
