package stubserver;

import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** One request to the stub server: its form and query parameters and who is asking. */
public class Req {
    public final Map<String, String> params = new HashMap<>();
    public final String path;
    final Store store;
    final String session;
    String setCookie;

    Req(HttpExchange ex, Store store) throws IOException {
        this.store = store;
        this.path = ex.getRequestURI().getPath();
        parse(ex.getRequestURI().getRawQuery());
        try (InputStream in = ex.getRequestBody()) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[8192];
            for (int n; (n = in.read(buf)) > 0; ) {
                out.write(buf, 0, n);
            }
            String type = ex.getRequestHeaders().getFirst("Content-Type");
            if (type == null || type.startsWith("application/x-www-form-urlencoded")) {
                parse(out.toString("UTF-8"));
            }
        }
        String sid = null;
        List<String> cookies = ex.getRequestHeaders().get("Cookie");
        if (cookies != null) {
            for (String header : cookies) {
                for (String c : header.split(";")) {
                    String[] kv = c.trim().split("=", 2);
                    if (kv.length == 2 && kv[0].equals("SID")) {
                        sid = kv[1];
                    }
                }
            }
        }
        session = sid;
    }

    private void parse(String s) throws IOException {
        if (s == null || s.isEmpty()) {
            return;
        }
        for (String pair : s.split("&")) {
            String[] kv = pair.split("=", 2);
            params.put(URLDecoder.decode(kv[0], "UTF-8"), kv.length > 1 ? URLDecoder.decode(kv[1], "UTF-8") : "");
        }
    }

    public String str(String name) {
        String v = params.get(name);
        return v == null ? "" : v.trim();
    }

    /** A required parameter: refused with "缺少参数" when absent or empty. */
    public String need(String name) {
        String v = str(name);
        if (v.isEmpty()) {
            throw new StubServer.Fail("缺少参数" + name);
        }
        return v;
    }

    public int num(String name, int def) {
        try {
            return Integer.parseInt(str(name));
        } catch (NumberFormatException e) {
            return def;
        }
    }

    /** The user a request names with user_id, else the user of its session cookie, else null. */
    public JsonObject user() {
        String id = str("user_id");
        if (!id.isEmpty()) {
            return store.user(id);
        }
        return session == null ? null : store.user(store.sessions.get(session));
    }

    /** The asking user; a guest is refused with "请先登录". */
    public JsonObject login() {
        JsonObject u = user();
        if (u == null) {
            throw new StubServer.Fail(1001, "请先登录");
        }
        return u;
    }

    /** Starts a session for the user: the reply sets its cookie. */
    public void signIn(JsonObject user) {
        String sid = store.newSession(user.get("id").getAsString());
        setCookie = "SID=" + sid + "; Path=/";
    }
}
