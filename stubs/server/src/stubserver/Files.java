package stubserver;

import com.sun.net.httpserver.HttpExchange;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * The stub server's downloads, with Range: game&lt;id&gt;.apk is a small package of the game's package
 * name and app.apk the app's newer version, both made with aapt; other names come from the
 * files/ folder beside data.json.
 */
class Files {
    private static final java.util.Map<String, byte[]> APKS = new java.util.HashMap<>();

    static synchronized byte[] apk(String pkg, int versionCode) throws IOException {
        String key = pkg + ":" + versionCode;
        if (!APKS.containsKey(key)) {
            java.nio.file.Path dir = java.nio.file.Files.createTempDirectory("stubapk");
            java.nio.file.Path manifest = dir.resolve("AndroidManifest.xml");
            java.nio.file.Files.write(manifest, ("<manifest xmlns:android=\"http://schemas.android.com/apk/res/android\" package=\""
                    + pkg + "\" android:versionCode=\"" + versionCode + "\"><application/></manifest>").getBytes("UTF-8"));
            java.nio.file.Path apk = dir.resolve("out.apk");
            Process p = new ProcessBuilder("aapt", "package", "-f", "-M", manifest.toString(), "-I",
                    "/usr/share/android-framework-res/framework-res.apk", "-F", apk.toString()).inheritIO().start();
            try {
                if (p.waitFor() != 0) {
                    throw new IOException("aapt failed");
                }
            } catch (InterruptedException e) {
                throw new IOException(e);
            }
            APKS.put(key, java.nio.file.Files.readAllBytes(apk));
        }
        return APKS.get(key);
    }

    static byte[] bytes(String name) throws IOException {
        java.util.regex.Matcher game = java.util.regex.Pattern.compile("game(\\d+)\\.apk").matcher(name);
        if (game.matches()) {
            com.google.gson.JsonObject g = StubServer.store.game(game.group(1));
            return g == null ? null : apk(Util.str(g, "package_name"), 1);
        }
        if (name.equals("app.apk")) {
            return apk("com.bralalix.intermodal", Integer.parseInt(Util.str(StubServer.store.obj("about_us"), "version")));
        }
        InputStream in = Files.class.getResourceAsStream("/files/" + name.replaceAll("[^A-Za-z0-9._-]", ""));
        if (in == null) {
            java.nio.file.Path p = java.nio.file.Paths.get("stubs/server/files", name.replaceAll("[^A-Za-z0-9._-]", ""));
            return java.nio.file.Files.exists(p) ? java.nio.file.Files.readAllBytes(p) : null;
        }
        try (InputStream s = in) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[8192];
            for (int n; (n = s.read(buf)) > 0; ) {
                out.write(buf, 0, n);
            }
            return out.toByteArray();
        }
    }

    static void serve(HttpExchange ex, String name) throws IOException {
        byte[] all = bytes(name);
        if (all == null) {
            StubServer.send(ex, 404, "text/plain", "not found".getBytes("UTF-8"), null);
            return;
        }
        int from = 0;
        int to = all.length - 1;
        String range = ex.getRequestHeaders().getFirst("Range");
        boolean partial = range != null && range.startsWith("bytes=");
        if (partial) {
            String[] r = range.substring(6).split("-", 2);
            from = Integer.parseInt(r[0].trim());
            if (r.length > 1 && !r[1].trim().isEmpty()) {
                to = Math.min(to, Integer.parseInt(r[1].trim()));
            }
            ex.getResponseHeaders().set("Content-Range", "bytes " + from + "-" + to + "/" + all.length);
        }
        ex.getResponseHeaders().set("Accept-Ranges", "bytes");
        ex.getResponseHeaders().set("Content-Type", "application/vnd.android.package-archive");
        int len = Math.max(0, to - from + 1);
        ex.sendResponseHeaders(partial ? 206 : 200, len == 0 ? -1 : len);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(all, from, len);
        }
    }
}
