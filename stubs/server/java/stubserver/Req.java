// Part of the stand-in for the app's own backend, which can't be had (stubs/server; see StubServer).
package stubserver;

import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;

import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

/** One request to the stand-in: its parameters (query, form or multipart), files and caller. */
public final class Req {

    public final String host;
    public final String path;
    public final Map<String, String> params = new HashMap<>();
    /** Uploaded files: form field name -> file name -> bytes. */
    public final Map<String, Map<String, byte[]>> files = new HashMap<>();
    private final String token;
    private final Db db;

    Req(String host, String path, HttpExchange ex, byte[] body, Db db) {
        this.host = host;
        this.path = path;
        this.db = db;
        this.token = ex.getRequestHeaders().getFirst("authorization");
        parseQuery(ex.getRequestURI().getRawQuery());
        String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
        if (type.startsWith("multipart/")) {
            parseMultipart(body, type.substring(type.indexOf("boundary=") + 9));
        } else if (type.startsWith("application/x-www-form-urlencoded")) {
            parseQuery(new String(body, StandardCharsets.UTF_8));
        }
    }

    /** The parameter, or null when it wasn't sent. */
    public String p(String name) {
        return params.get(name);
    }

    /** The parameter, or def when it wasn't sent or is empty. */
    public String p(String name, String def) {
        String v = params.get(name);
        return v == null || v.isEmpty() ? def : v;
    }

    public int i(String name, int def) {
        String v = p(name, null);
        return v == null ? def : Integer.parseInt(v.trim());
    }

    /** The parameter; an error answer when it is missing or empty. */
    public String need(String name, String msg) throws Fail {
        String v = p(name, null);
        if (v == null) {
            throw new Fail(msg);
        }
        return v;
    }

    /** The logged-in user (a row of the users table); an error answer when the token is unknown. */
    public JsonObject user() throws Fail {
        JsonObject user = userOrNull();
        if (user == null) {
            throw new Fail("401", "请先登录");
        }
        return user;
    }

    public JsonObject userOrNull() {
        return db.userByToken(token);
    }

    public Db db() {
        return db;
    }

    private void parseQuery(String query) {
        if (query == null || query.isEmpty()) {
            return;
        }
        for (String pair : query.split("&")) {
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            params.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
    }

    private void parseMultipart(byte[] body, String boundary) {
        String text = new String(body, StandardCharsets.ISO_8859_1);
        for (String part : text.split("--" + boundary.replace("\"", ""))) {
            int split = part.indexOf("\r\n\r\n");
            if (split < 0) {
                continue;
            }
            String head = part.substring(0, split);
            String content = part.substring(split + 4, Math.max(split + 4, part.length() - 2));
            String name = attr(head, "name");
            String fileName = attr(head, "filename");
            if (fileName == null) {
                params.put(name, new String(content.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
            } else {
                files.computeIfAbsent(name, k -> new HashMap<>()).put(fileName, content.getBytes(StandardCharsets.ISO_8859_1));
            }
        }
    }

    private static String attr(String head, String name) {
        int at = head.indexOf(" " + name + "=\"");
        if (at < 0) {
            at = head.indexOf(";" + name + "=\"");
        }
        if (at < 0) {
            return null;
        }
        int start = at + name.length() + 3;
        return head.substring(start, head.indexOf('"', start));
    }
}
