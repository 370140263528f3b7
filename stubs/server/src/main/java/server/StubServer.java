package server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the app's backend (the real one is not available): the JDK's HTTP server with
 * Gson, all data in memory (Store). Every answer is the app's envelope ResponseData
 * {type, messageCode, message, result}, messageCode 200 on success. Endpoints live in one class
 * per area, listed in AREAS; a part of the app adds its endpoints by adding its area there.
 * Start: mvn -q test-compile exec:java (see README), or StubServer.start(0) in a test.
 */
public class StubServer {

    /** The route table: one area a line, each registers its endpoints. */
    static List<Area> areas() {
        QuestionArea questions = new QuestionArea();
        MissionArea missions = new MissionArea();
        CommonArea common = new CommonArea();
        return List.of(new LoginArea(), new UserArea(), new MessageArea(), missions, new GroupArea(missions), new MainArea(),
                questions, new ProfileArea(questions, missions, common), common, new WishArea(missions));
    }

    /** An area of the API: adds its routes with server.route(...). */
    public interface Area {
        void register(StubServer server);
    }

    /** One endpoint: returns the envelope's result, or throws ApiError. */
    public interface Handler {
        Object handle(Call call) throws ApiError;
    }

    public static final Gson GSON = new GsonBuilder().serializeNulls().create();

    public final Store store = new Store();
    private final Map<String, Handler> routes = new HashMap<>();
    private HttpServer http;

    /** Adds an endpoint; path segments written {name} match any value (call.path("name")). */
    public void route(String method, String path, Handler handler) {
        routes.put(method + " " + path, handler);
    }

    /** The endpoint registered for method and path, or null (one area may answer from another's). */
    public Handler handler(String method, String path) {
        return routes.get(method + " " + path);
    }

    public static StubServer start(int port) throws IOException {
        StubServer s = new StubServer();
        for (Area a : areas()) {
            a.register(s);
        }
        s.http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        s.http.createContext("/", s::serve);
        s.http.start();
        log("listening on http://127.0.0.1:" + s.port() + "/");
        return s;
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public void stop() {
        http.stop(0);
    }

    public static void log(String line) {
        System.out.println("[server] " + line);
    }

    private void serve(HttpExchange ex) throws IOException {
        String method = ex.getRequestMethod();
        String path = ex.getRequestURI().getPath();
        Call call = new Call(this, ex, query(ex.getRequestURI().getRawQuery()));
        Handler h = find(method, path, call.pathParams);
        int status = 200;
        JsonObject env = new JsonObject();
        env.addProperty("type", 0);
        try {
            if (h == null) throw new ApiError(404, "no such endpoint: " + method + " " + path);
            call.raw = ex.getRequestBody().readAllBytes();
            String body = new String(call.raw, StandardCharsets.UTF_8);
            boolean form = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type")).startsWith("application/x-www-form-urlencoded");
            call.body = form ? GSON.toJsonTree(query(body)).getAsJsonObject()
                    : body.isBlank() || !body.trim().startsWith("{") ? new JsonObject() : JsonParser.parseString(body).getAsJsonObject();
            Object result = h.handle(call);
            if (result instanceof byte[]) { // a stored file, served as it is
                ex.sendResponseHeaders(200, ((byte[]) result).length);
                try (OutputStream os = ex.getResponseBody()) {
                    os.write((byte[]) result);
                }
                return;
            }
            env.addProperty("messageCode", 200);
            env.addProperty("message", call.message);
            env.add("result", GSON.toJsonTree(result));
        } catch (ApiError e) {
            status = e.httpStatus;
            env.addProperty("messageCode", e.messageCode);
            env.addProperty("message", e.getMessage());
            env.add("result", null);
        } catch (RuntimeException e) {
            env.addProperty("messageCode", 500);
            env.addProperty("message", String.valueOf(e));
            env.add("result", null);
        }
        log(method + " " + ex.getRequestURI() + " -> " + status + " " + env.get("messageCode"));
        byte[] out = GSON.toJson(env).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(status, out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }

    private Handler find(String method, String path, Map<String, String> params) {
        Handler h = routes.get(method + " " + path);
        if (h != null) return h;
        String[] got = path.split("/");
        for (Map.Entry<String, Handler> r : routes.entrySet()) {
            String[] mp = r.getKey().split(" ", 2);
            String[] want = mp[1].split("/");
            if (!mp[0].equals(method) || want.length != got.length) continue;
            Map<String, String> found = new HashMap<>();
            boolean ok = true;
            for (int i = 0; i < want.length && ok; i++) {
                if (want[i].startsWith("{")) found.put(want[i].substring(1, want[i].length() - 1), got[i]);
                else ok = want[i].equals(got[i]);
            }
            if (ok) {
                params.putAll(found);
                return r.getValue();
            }
        }
        return null;
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> q = new HashMap<>();
        if (raw == null) return q;
        for (String kv : raw.split("&")) {
            String[] p = kv.split("=", 2);
            q.put(URLDecoder.decode(p[0], StandardCharsets.UTF_8), p.length > 1 ? URLDecoder.decode(p[1], StandardCharsets.UTF_8) : "");
        }
        return q;
    }

    /** One request: query, path parameters, JSON body, the caller's account. */
    public static class Call {
        public final StubServer server;
        public final HttpExchange exchange;
        public final Map<String, String> query;
        public final Map<String, String> pathParams = new HashMap<>();
        public JsonObject body;
        /** The request body as sent (multipart uploads). */
        public byte[] raw;
        /** The envelope's message of a successful answer. */
        public String message = "ok";

        Call(StubServer server, HttpExchange exchange, Map<String, String> query) {
            this.server = server;
            this.exchange = exchange;
            this.query = query;
        }

        public Store store() {
            return server.store;
        }

        public String query(String name) {
            return query.get(name);
        }

        public String path(String name) {
            return pathParams.get(name);
        }

        /** A body field as text (null when absent). */
        public String field(String name) {
            JsonElement e = body.get(name);
            return e == null || e.isJsonNull() ? null : e.getAsString();
        }

        /** The logged-in account from "Authorization: Bearer <token>"; else HTTP 401. */
        public Store.Account account() throws ApiError {
            String auth = exchange.getRequestHeaders().getFirst("Authorization");
            Store.Account a = auth == null ? null : store().byToken(auth.substring(auth.indexOf(' ') + 1));
            if (a == null) throw new ApiError(401, 401, "not logged in");
            return a;
        }
    }

    /** A failed call: messageCode and message in the envelope (HTTP 200 unless httpStatus). */
    public static class ApiError extends Exception {
        final int httpStatus;
        final int messageCode;

        public ApiError(int messageCode, String message) {
            this(200, messageCode, message);
        }

        public ApiError(int httpStatus, int messageCode, String message) {
            super(message);
            this.httpStatus = httpStatus;
            this.messageCode = messageCode;
        }
    }

    public static void main(String[] args) throws IOException {
        start(args.length > 0 ? Integer.parseInt(args[0]) : 8090);
    }
}
