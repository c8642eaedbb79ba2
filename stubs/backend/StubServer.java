// Stand-in for the du51 backend, which can't be had here: a small HTTP server on loopback (JDK
// com.sun.net.httpserver) that keeps its state in memory and serves the endpoints of
// com.evnerix.du51.base.ApiConfig that the app calls, from what the app sends.
package backend;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

public class StubServer {
    static final int NOT_SIGNED_IN = 401;

    /** One endpoint: the request's parameters in, the JSON answer out. */
    public interface Endpoint {
        Object handle(Request request);
    }

    /** A request's parameters: query, form and JSON body merged. */
    public static class Request {
        public final String method;
        public final JSONObject params;
        public final String body;

        Request(String method, JSONObject params, String body) {
            this.method = method;
            this.params = params;
            this.body = body;
        }

        public String get(String key) {
            return params.getString(key);
        }
    }

    private final HttpServer server;
    private final Map<String, Endpoint> routes = new HashMap<>();
    public final Db db = new Db();

    private StubServer(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::serve);
        route("service/api_host", request -> ok(new JSONObject().fluentPut("api_host", baseUrl())));
        // The released versions, newest last: at first only the one the app's manifest names.
        db.insert("versions", new JSONObject().fluentPut("version", "1.0"));
        route("service/version", request -> ok(new JSONObject().fluentPut("version",
                db.table("versions").get(db.table("versions").size() - 1).getString("version"))));
        UserApi.install(this);
        HomeApi.install(this);
        MineApi.install(this);
        ChatApi.install(this);
    }

    /** Starts the server on loopback; port 0 takes a free one. */
    public static StubServer start(int port) throws IOException {
        StubServer stub = new StubServer(port);
        stub.server.start();
        return stub;
    }

    public void stop() {
        server.stop(0);
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public void route(String path, Endpoint endpoint) {
        routes.put(path, endpoint);
    }

    public static JSONObject ok(Object data) {
        return new JSONObject().fluentPut("errcode", 0).fluentPut("errmsg", "ok").fluentPut("data", data);
    }

    public static JSONObject error(int errcode, String errmsg) {
        return new JSONObject().fluentPut("errcode", errcode).fluentPut("errmsg", errmsg);
    }

    /** What the endpoints share: the signed-in user, lists of ids, the texts the app encodes, times. */
    interface SignedIn {
        Object handle(Request request, JSONObject me);
    }

    /** An endpoint for the signed-in user; without a valid token it answers an error. */
    static Endpoint signedIn(Db db, SignedIn endpoint) {
        return request -> {
            JSONObject me = db.user(request);
            return me == null ? notSignedIn() : endpoint.handle(request, me);
        };
    }

    static JSONObject notSignedIn() {
        return error(NOT_SIGNED_IN, "请先登录");
    }

    /** "3,7," as a set of ids; what isn't a number is left out. */
    static Set<Integer> ids(String list) {
        Set<Integer> ids = new LinkedHashSet<>();
        for (String id : (list == null ? "" : list).split(",")) {
            if (id.trim().matches("\\d+")) {
                ids.add(Integer.parseInt(id.trim()));
            }
        }
        return ids;
    }

    /** The app sends some texts URL-encoded (StringUtls.stringToUtf8). */
    static String decode(String s) {
        try {
            return s == null ? "" : URLDecoder.decode(s, "UTF-8");
        } catch (UnsupportedEncodingException | IllegalArgumentException e) {
            return s;
        }
    }

    static boolean isBlank(String s) {
        return s == null || s.trim().isEmpty();
    }

    static String time(long millis) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).format(new Date(millis));
    }

    private void serve(HttpExchange exchange) throws IOException {
        URI uri = exchange.getRequestURI();
        String path = uri.getPath().replaceAll("/+", "/").replaceFirst("^/", "");
        String type = exchange.getRequestHeaders().getFirst("Content-Type");
        // A multipart body (an upload) is read byte for byte as ISO-8859-1, so its files keep their bytes.
        String body = read(exchange.getRequestBody(), type != null && type.startsWith("multipart")
                ? StandardCharsets.ISO_8859_1 : StandardCharsets.UTF_8);
        JSONObject params = new JSONObject();
        parseForm(uri.getRawQuery(), params);
        if (type != null && type.contains("json") && !body.isEmpty()) {
            params.putAll(JSON.parseObject(body));
        } else if (type != null && type.contains("x-www-form-urlencoded")) {
            parseForm(body, params);
        }
        Endpoint endpoint = routes.get(path);
        int status = 200;
        Object answer;
        JSONObject upload = endpoint == null ? db.find("uploads", "key", path) : null;
        if (upload != null) {
            answer = upload.get("bytes");
        } else if (endpoint == null) {
            status = 404;
            answer = error(404, "no such endpoint: " + path);
        } else {
            try {
                synchronized (this) {
                    answer = endpoint.handle(new Request(exchange.getRequestMethod(), params, body));
                }
            } catch (RuntimeException e) {
                status = 500;
                answer = error(500, e.toString());
            }
        }
        byte[] out = answer instanceof byte[] ? (byte[]) answer
                : (answer instanceof String ? (String) answer : JSON.toJSONString(answer)).getBytes(StandardCharsets.UTF_8);
        boolean page = answer instanceof String && ((String) answer).startsWith("<");
        exchange.getResponseHeaders().set("Content-Type", answer instanceof byte[] ? "application/octet-stream"
                : (page ? "text/html" : "application/json") + "; charset=utf-8");
        exchange.sendResponseHeaders(status, out.length);
        try (OutputStream os = exchange.getResponseBody()) {
            os.write(out);
        }
    }

    private static void parseForm(String raw, JSONObject into) throws IOException {
        if (raw == null || raw.isEmpty()) {
            return;
        }
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8");
            into.put(key, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
        }
    }

    private static String read(InputStream in, java.nio.charset.Charset charset) throws IOException {
        ByteArrayOutputStream buffer = new ByteArrayOutputStream();
        byte[] chunk = new byte[8192];
        for (int n; (n = in.read(chunk)) > 0; ) {
            buffer.write(chunk, 0, n);
        }
        return new String(buffer.toByteArray(), charset);
    }
}
