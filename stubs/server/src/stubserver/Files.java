package stubserver;

import com.sun.net.httpserver.HttpExchange;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/** The stub server's downloads (/files/NAME from the files/ folder beside data.json), with Range. */
class Files {
    static byte[] bytes(String name) throws IOException {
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
