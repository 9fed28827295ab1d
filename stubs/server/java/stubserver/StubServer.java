// Part of the stand-in for the app's own backend, which can't be had (stubs/server; see StubServer).
package stubserver;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executors;

/**
 * Stand-in for the app's own backend, which can't be had: a small working HTTP server on this machine.
 * The app sends every request here when the system property ss.server is set (see http/SSOKHttpUtils):
 * "https://api.example/api/x/y?a=1" arrives as "/api.example/api/x/y?a=1", and host + path pick the route.
 * It starts from the seed tables in resources/stubserver/seed/*.json (see {@link Db}), keeps what the app
 * sends while it runs, and answers in the app's envelope {"code":"200","msg":...,"data":...}.
 *
 * Routes: each area has one class stubserver.api.XxxApi implementing {@link Api}; its register() calls
 * route("api.example/api/x/y", req -> data) for each host + path. A route returns the data of a "200"
 * answer (any object: Gson writes it), a {@link Reply} for another code or message, or byte[] for a raw
 * download; it throws {@link Fail} for an error answer. {@link Req} gives the parameters (query, form,
 * multipart), uploaded files, the logged-in user and the {@link Db}.
 *
 * Run: mvn -B -q test-compile exec:java -Dexec.classpathScope=test -Dexec.mainClass=stubserver.StubServer
 *      -Dstub.port=8089   (then start the app with -Dss.server=http://127.0.0.1:8089)
 */
public final class StubServer {

    public interface Handler {
        Object handle(Req req) throws Exception;
    }

    public interface Api {
        void register(StubServer server);
    }

    /** An answer with its own code and message. */
    public static final class Reply {
        final String code;
        final String msg;
        final Object data;

        public Reply(String code, String msg, Object data) {
            this.code = code;
            this.msg = msg;
            this.data = data;
        }
    }

    static final String[] AREAS = {"core", "shell", "account", "mine", "pos", "life", "card", "task"};
    static final Gson GSON = new Gson();

    public final Db db = Db.seed(AREAS);
    private final Map<String, Handler> routes = new HashMap<>();
    private HttpServer http;

    public StubServer() {
        for (String area : AREAS) {
            String name = "stubserver.api." + Character.toUpperCase(area.charAt(0)) + area.substring(1) + "Api";
            try {
                ((Api) Class.forName(name).getDeclaredConstructor().newInstance()).register(this);
            } catch (ClassNotFoundException e) {
                // that area has no routes yet
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    public void route(String hostAndPath, Handler handler) {
        routes.put(hostAndPath, handler);
    }

    public StubServer start(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/", this::serve);
        http.setExecutor(Executors.newSingleThreadExecutor());
        http.start();
        return this;
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public String url() {
        return "http://127.0.0.1:" + port();
    }

    public void stop() {
        http.stop(0);
    }

    private void serve(HttpExchange ex) throws IOException {
        String raw = ex.getRequestURI().getRawPath().replaceAll("/+", "/").substring(1);
        int slash = raw.indexOf('/');
        String host = slash < 0 ? raw : raw.substring(0, slash);
        String path = slash < 0 ? "/" : raw.substring(slash);
        byte[] out;
        int status = 200;
        String type = "application/json; charset=utf-8";
        Handler handler = routes.get(host + path);
        try {
            if (handler == null) {
                throw new Fail("404", "no route " + host + path);
            }
            Req req = new Req(host, path, ex, readAll(ex.getRequestBody()), db);
            Object result;
            synchronized (db) {
                result = handler.handle(req);
            }
            if (result instanceof byte[]) {
                out = (byte[]) result;
                type = "application/octet-stream";
            } else {
                Reply reply = result instanceof Reply ? (Reply) result : new Reply("200", "success", result);
                out = envelope(reply).getBytes(StandardCharsets.UTF_8);
            }
        } catch (Fail f) {
            out = envelope(new Reply(f.code, f.getMessage(), null)).getBytes(StandardCharsets.UTF_8);
        } catch (Exception e) {
            e.printStackTrace();
            status = 500;
            out = String.valueOf(e).getBytes(StandardCharsets.UTF_8);
        }
        System.out.println("[stub] " + ex.getRequestMethod() + " " + host + path + " -> " + status);
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }

    private static String envelope(Reply reply) {
        JsonObject json = new JsonObject();
        json.addProperty("code", reply.code);
        json.addProperty("msg", reply.msg);
        json.add("data", GSON.toJsonTree(reply.data));
        return json.toString();
    }

    static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream buf = new ByteArrayOutputStream();
        in.transferTo(buf);
        return buf.toByteArray();
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : Integer.getInteger("stub.port", 8089);
        StubServer server = new StubServer().start(port);
        System.out.println("Stand-in backend on " + server.url());
    }
}
