package backend;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Base64;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Stand-in for the app's HTTP backend, which can't be had here. It listens on 127.0.0.1, takes the
 * form POSTs that OkHttpUtil sends, keeps its data in memory (loaded from seed.json beside this
 * file) and wraps every reply in the {content, sign} envelope that StringCallback opens with
 * MidCrypt: content is the reply JSON in Base64, sign the MD5 hex of that JSON.
 * Each area of the app registers its endpoints in its own *Routes class. A GET of a path with no
 * endpoint answers the web page of that path in the seed's "pages" (title and a line), or 404.
 */
public class BackendServer {

    /** One endpoint: computes the reply from the form fields and the data. */
    public interface Route {
        Object handle(Map<String, String> form, Store store) throws Exception;
    }

    private final HttpServer server;
    private final Map<String, Route> routes = new ConcurrentHashMap<>();
    private final Set<String> raw = ConcurrentHashMap.newKeySet();
    public final Store store;
    public final OssBucket oss = new OssBucket();

    private BackendServer(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        store = new Store(host());
        server.createContext("/", this::serve);
        server.createContext("/" + OssBucket.BUCKET + "/", oss);
        LoginRoutes.register(this);
        PatientRoutes.register(this);
        PatientScreenRoutes.register(this);
        HomeRoutes.register(this);
        MineRoutes.register(this);
        AccountRoutes.register(this);
        TemplateRoutes.register(this);
        server.start();
    }

    /** Starts a server on the port (0 picks a free one). */
    public static BackendServer start(int port) throws IOException {
        return new BackendServer(port);
    }

    public String host() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    /** Where the stand-in serves an object uploaded to the bucket under key ("/" and the OSS key, as the app posts it). */
    public String picture(String key) {
        return host() + "/" + OssBucket.BUCKET + key;
    }

    public void route(String path, Route route) {
        routes.put(path, route);
    }

    /** The endpoint at path, or null. */
    public Route route(String path) {
        return routes.get(path);
    }

    /** An endpoint of an outside API: its reply goes out as plain JSON, without the envelope. */
    public void rawRoute(String path, Route route) {
        routes.put(path, route);
        raw.add(path);
    }

    private void serve(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            if (!routes.containsKey(path)) {
                JSONArray page = store.object("pages").getJSONArray(path);
                if (page == null) {
                    send(ex, 404, "not found", "text/plain");
                } else {
                    send(ex, 200, String.format("<html><head><title>%1$s</title></head><body><h1>%1$s</h1><p>%2$s</p></body></html>",
                            page.get(0), page.get(1)), "text/html");
                }
                return;
            }
            Map<String, String> form = parseForm(new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
            Object reply;
            synchronized (store) {
                reply = routes.get(path).handle(form, store);
            }
            String json = JSON.toJSONString(reply);
            send(ex, 200, raw.contains(path) ? json : envelope(json), "application/json");
        } catch (Exception e) {
            send(ex, 500, String.valueOf(e), "text/plain");
        }
    }

    /** The {content, sign} envelope of one reply. */
    private static String envelope(String json) throws Exception {
        byte[] plain = json.getBytes(StandardCharsets.UTF_8);
        StringBuilder sign = new StringBuilder();
        for (byte b : MessageDigest.getInstance("MD5").digest(plain)) {
            sign.append(String.format("%02x", b));
        }
        JSONObject env = new JSONObject();
        env.put("content", Base64.getEncoder().encodeToString(plain));
        env.put("sign", sign.toString());
        return env.toJSONString();
    }

    /** A reply with code "0" and the message, the shape BaseRespone reads. */
    public static JSONObject ok(String message) {
        JSONObject o = new JSONObject();
        o.put("code", "0");
        o.put("message", message);
        return o;
    }

    /** A refusal: a code other than "0" and the message the app shows. */
    public static JSONObject fail(String message) {
        JSONObject o = new JSONObject();
        o.put("code", "1");
        o.put("message", message);
        return o;
    }

    private static void send(HttpExchange ex, int status, String body, String type) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", type + "; charset=utf-8");
        ex.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static Map<String, String> parseForm(String body) throws IOException {
        Map<String, String> form = new HashMap<>();
        for (String pair : body.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            form.put(URLDecoder.decode(key, "UTF-8"), URLDecoder.decode(value, "UTF-8"));
        }
        return form;
    }
}
