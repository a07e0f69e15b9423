/*
 * Builds download bytes by name and serves them over a raw socket bound to the loopback address,
 * with one thread per connection. Game and app packages are built once with aapt for each package
 * name and version, then cached under the class lock. Each request reads the body and the delay
 * under the store's lock, then sleeps and answers outside that lock.
 */
package stubserver;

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

    /**
     * Serves /files/NAME on its own port, writing the headers exactly as named: Aria reads
     * "Content-Length" and "Content-Range" case-sensitively, and the JDK's HTTP server would send
     * them as "Content-length" and "Content-range".
     */
    static void start(int port) throws IOException {
        final java.net.ServerSocket socket = new java.net.ServerSocket(port, 50, java.net.InetAddress.getByName("127.0.0.1"));
        Thread accept = new Thread(() -> {
            while (true) {
                try {
                    final java.net.Socket client = socket.accept();
                    new Thread(() -> answer(client)).start();
                } catch (IOException e) {
                    return;
                }
            }
        }, "stub-files");
        accept.setDaemon(true);
        accept.start();
    }

    private static void answer(java.net.Socket client) {
        try (java.net.Socket c = client) {
            java.io.BufferedReader in = new java.io.BufferedReader(new java.io.InputStreamReader(c.getInputStream(), "ISO-8859-1"));
            String[] request = in.readLine().split(" ");
            String range = null;
            for (String line; (line = in.readLine()) != null && !line.isEmpty(); ) {
                if (line.toLowerCase().startsWith("range:")) {
                    range = line.substring(6).trim();
                }
            }
            byte[] all;
            int delay;
            synchronized (StubServer.store) {
                all = request[1].startsWith("/files/") ? bytes(request[1].substring(7)) : null;
                delay = Util.num(StubServer.store.data, "files_delay_ms");
            }
            // A slow network, when data's files_delay_ms asks for one.
            Thread.sleep(delay);
            OutputStream out = c.getOutputStream();
            if (all == null) {
                out.write("HTTP/1.1 404 Not Found\r\nContent-Length: 0\r\nConnection: close\r\n\r\n".getBytes("ISO-8859-1"));
                return;
            }
            // For "Range: bytes=100-" on a 1000-byte file, from is 100 and to stays 999, so the
            // reply carries Content-Range bytes 100-999/1000 and Content-Length 900; an end past
            // the file is cut down to 999.
            int from = 0;
            int to = all.length - 1;
            boolean partial = range != null && range.startsWith("bytes=");
            if (partial) {
                String[] r = range.substring(6).split("-", 2);
                from = Integer.parseInt(r[0].trim());
                if (r.length > 1 && !r[1].trim().isEmpty()) {
                    to = Math.min(to, Integer.parseInt(r[1].trim()));
                }
            }
            int len = Math.max(0, to - from + 1);
            String head = (partial ? "HTTP/1.1 206 Partial Content\r\nContent-Range: bytes " + from + "-" + to + "/" + all.length + "\r\n"
                    : "HTTP/1.1 200 OK\r\n") + "Accept-Ranges: bytes\r\nContent-Type: application/vnd.android.package-archive\r\n"
                    + "Content-Length: " + len + "\r\nConnection: close\r\n\r\n";
            out.write(head.getBytes("ISO-8859-1"));
            if (!request[0].equals("HEAD")) {
                out.write(all, from, len);
            }
            out.flush();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
