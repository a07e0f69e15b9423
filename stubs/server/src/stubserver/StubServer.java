package stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.Executors;

/**
 * Stand-in for the app's backend (HttpCom.domainUrl), which can't be had: a small working
 * replacement over the JDK's HTTP server. It listens on 127.0.0.1 only. Every /app/... call is a
 * form-encoded POST answered with {"code","msg","data"}; /mobile/... answers plain HTML pages;
 * /img/... serves images, and the port after it /files/... (game packages, with Range). State lives in memory ({@link Store}),
 * seeded from data.json. Run alone: see the README.
 */
public class StubServer {
    public static final Gson GSON = new GsonBuilder().serializeNulls().create();

    /** The one route table: path after /app/ → handler. Each part registers its routes here. */
    static final Map<String, Route> ROUTES = new HashMap<>();
    static final Map<String, Page> PAGES = new LinkedHashMap<>();

    public static Store store;
    private static HttpServer server;

    public interface Route {
        Object handle(Req req) throws Exception;
    }

    public interface Page {
        String handle(Req req) throws Exception;
    }

    /** A refused request: the reply carries this code and msg and no data. */
    public static class Fail extends RuntimeException {
        final int code;

        public Fail(String msg) {
            this(1000, msg);
        }

        public Fail(int code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    static {
        StartRoutes.register();
        UserRoutes.register();
        GameRoutes.register();
        GiftRoutes.register();
        ContentRoutes.register();
        Pages.register();
    }

    /** Starts the server once on 127.0.0.1:port; later calls return the running one's base URL. */
    public static synchronized String start(int port) throws IOException {
        if (server == null) {
            String base = "http://127.0.0.1:" + port;
            store = new Store(base);
            server = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 50);
            server.createContext("/", StubServer::serve);
            server.setExecutor(Executors.newFixedThreadPool(8));
            server.start();
            Files.start(port + 1);
        }
        return store.base;
    }

    /** Back to the seed data, with no sessions and no codes sent. */
    public static synchronized void reset() throws IOException {
        store = new Store(store.base);
    }

    public static void main(String[] args) throws Exception {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : Integer.getInteger("port", 18089);
        System.out.println("stub server on " + start(port));
    }

    private static void serve(HttpExchange ex) throws IOException {
        try {
            Req req = new Req(ex, store);
            String path = ex.getRequestURI().getPath();
            if (path.startsWith("/app/")) {
                reply(ex, req, envelope(req, ROUTES.get(path.substring(5))));
            } else if (path.startsWith("/mobile/")) {
                page(ex, req, path);
            } else if (path.startsWith("/img/")) {
                byte[] upload = store.uploads.get(path.substring(5));
                send(ex, 200, "image/png", upload != null ? upload : Images.png(path.substring(5)), null);
            } else {
                send(ex, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8), null);
            }
        } catch (Exception e) {
            e.printStackTrace();
            send(ex, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8), null);
        } finally {
            ex.close();
        }
    }

    private static Map<String, Object> envelope(Req req, Route route) {
        Map<String, Object> out = new LinkedHashMap<>();
        if (route == null) {
            out.put("code", 404);
            out.put("msg", "接口不存在");
            return out;
        }
        try {
            Object data;
            synchronized (store) {
                data = route.handle(req);
            }
            out.put("code", 200);
            out.put("msg", "成功");
            out.put("data", data);
        } catch (Fail f) {
            out.put("code", f.code);
            out.put("msg", f.getMessage());
        } catch (Exception e) {
            e.printStackTrace();
            out.put("code", 500);
            out.put("msg", String.valueOf(e));
        }
        return out;
    }

    private static void reply(HttpExchange ex, Req req, Map<String, Object> body) throws IOException {
        send(ex, 200, "application/json; charset=utf-8", GSON.toJson(body).getBytes(StandardCharsets.UTF_8), req.setCookie);
    }

    private static void page(HttpExchange ex, Req req, String path) throws IOException {
        String html = null;
        try {
            for (Map.Entry<String, Page> e : PAGES.entrySet()) {
                if (path.startsWith(e.getKey())) {
                    synchronized (store) {
                        html = e.getValue().handle(req);
                    }
                    break;
                }
            }
        } catch (Fail f) {
            html = Html.page("提示", Html.p(f.getMessage()));
        } catch (Exception e) {
            throw new IOException(e);
        }
        if (html == null) {
            send(ex, 404, "text/html; charset=utf-8", Html.page("404", Html.p("页面不存在")).getBytes(StandardCharsets.UTF_8), null);
        } else {
            send(ex, 200, "text/html; charset=utf-8", html.getBytes(StandardCharsets.UTF_8), req.setCookie);
        }
    }

    static void send(HttpExchange ex, int status, String type, byte[] body, String cookie) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        if (cookie != null) {
            ex.getResponseHeaders().add("Set-Cookie", cookie);
        }
        ex.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(body);
        }
    }
}
