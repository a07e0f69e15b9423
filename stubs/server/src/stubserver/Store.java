package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

/**
 * The stub server's state, in memory: the seed from data.json ("{base}" in it becomes the
 * server's own URL), the sessions, and the codes it "sent" by SMS or mail.
 */
public class Store {
    public final String base;
    /** Where /files/... downloads are served: the port after the server's own. */
    public final String filesBase;
    public final JsonObject data;
    final Map<String, String> sessions = new HashMap<>();
    /** phone or mail address → the last code sent to it; tests read it as a user reads the message. */
    public final Map<String, String> codes = new HashMap<>();
    /** Pictures users uploaded, by name under /img/. */
    final Map<String, byte[]> uploads = new HashMap<>();
    private int nextId = 1000;

    Store(String base) throws IOException {
        this.base = base;
        int colon = base.lastIndexOf(':');
        this.filesBase = base.substring(0, colon + 1) + (Integer.parseInt(base.substring(colon + 1)) + 1);
        String text;
        InputStream in = Store.class.getResourceAsStream("/data.json");
        if (in != null) {
            try (Reader r = new InputStreamReader(in, StandardCharsets.UTF_8)) {
                StringBuilder sb = new StringBuilder();
                char[] buf = new char[8192];
                for (int n; (n = r.read(buf)) > 0; ) {
                    sb.append(buf, 0, n);
                }
                text = sb.toString();
            }
        } else {
            text = new String(Files.readAllBytes(Paths.get("stubs/server/data.json")), StandardCharsets.UTF_8);
        }
        data = JsonParser.parseString(text.replace("{files}", filesBase).replace("{base}", base)).getAsJsonObject();
    }

    public JsonArray list(String name) {
        if (!data.has(name)) {
            data.add(name, new JsonArray());
        }
        return data.getAsJsonArray(name);
    }

    public JsonObject obj(String name) {
        return data.getAsJsonObject(name);
    }

    /** The element of list whose key equals value (compared as text), or null. */
    public JsonObject find(String list, String key, String value) {
        if (value == null) {
            return null;
        }
        for (JsonElement e : list(list)) {
            JsonObject o = e.getAsJsonObject();
            if (o.has(key) && !o.get(key).isJsonNull() && o.get(key).getAsString().equals(value)) {
                return o;
            }
        }
        return null;
    }

    public JsonObject user(String id) {
        return find("users", "id", id);
    }

    public JsonObject game(String id) {
        return find("games", "game_id", id);
    }

    /** "Sends" a code to a phone or mail address: keeps it and prints it, as the phone would show it. */
    public String sendCode(String address) {
        String code = Util.code();
        codes.put(address, code);
        System.out.println("[stub server] code for " + address + ": " + code);
        return code;
    }

    /** Refuses a code that isn't the one last sent to the address; consume uses it up. */
    void checkCode(String address, String code, boolean consume) {
        if (code == null || !code.equals(codes.get(address))) {
            throw new StubServer.Fail("验证码错误");
        }
        if (consume) {
            codes.remove(address);
        }
    }

    public synchronized int nextId() {
        return ++nextId;
    }

    String newSession(String userId) {
        String sid = UUID.randomUUID().toString().replace("-", "");
        sessions.put(sid, userId);
        return sid;
    }
}
