/*
 * Stand-in for the app's API server, which is not part of this program. It answers the paths that
 * the app's Retrofit services declare, from an in-memory store seeded from server/seed/*.json
 * and changed by the requests. Every answer is {"code", "msg", "data"}: code 200 on success.
 *
 * Start it alone with: java -cp target/classes:<gson jar> server.ApiServer [port]
 * Tests start it in-process with ApiServer.start(0).
 */
package server;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class ApiServer {
    private static final Gson GSON = new Gson();

    public final Store store = new Store();
    private final Map<String, Handler> routes = new LinkedHashMap<>();
    private final HttpServer http;

    private ApiServer(int port) throws IOException {
        for (Area area : new Area[]{
                new AppArea(),
                new CommentArea(),
                new CommonPageArea(),
                new FactArea(),
                new MediaArea(),
                new MineArea(),
                new NewsArea(),
                new PointArea(),
                new WeatherArea(),
        }) {
            area.register(this);
        }
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/", this::handle);
        http.start();
    }

    public static ApiServer start(int port) throws IOException {
        return new ApiServer(port);
    }

    public static void main(String[] args) throws IOException {
        ApiServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8090);
        System.out.println("API stand-in at " + server.baseUrl());
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    public void stop() {
        http.stop(0);
    }

    /** Serves path (without the leading slash) with the handler; "dir/*" serves all of dir/. */
    void on(String path, Handler handler) {
        routes.put(path, handler);
    }

    private void handle(HttpExchange exchange) throws IOException {
        try {
            Request request = new Request(exchange);
            Handler handler = routes.get(request.path);
            if (handler == null) {
                handler = routes.get(request.path.substring(0, request.path.lastIndexOf('/') + 1) + "*");
            }
            Object answer = handler == null ? Reply.fail(404, "no such path: " + request.path) : handler.handle(request);
            byte[] body;
            String type = "application/json; charset=utf-8";
            if (answer instanceof byte[]) {
                body = (byte[]) answer;
                type = "application/octet-stream";
            } else {
                body = GSON.toJson(answer).getBytes(StandardCharsets.UTF_8);
            }
            exchange.getResponseHeaders().add("Content-Type", type);
            exchange.sendResponseHeaders(handler == null ? 404 : 200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
            exchange.sendResponseHeaders(500, -1);
        } finally {
            exchange.close();
        }
    }

    /** One area of the API: registers its paths. */
    interface Area {
        void register(ApiServer server);
    }

    interface Handler {
        Object handle(Request request);
    }

    /** The envelope every JSON answer has. */
    static final class Reply {
        static JsonObject ok(Object data) {
            JsonObject reply = new JsonObject();
            reply.addProperty("code", 200);
            reply.addProperty("msg", "success");
            reply.add("data", data instanceof JsonElement ? (JsonElement) data : GSON.toJsonTree(data));
            return reply;
        }

        static JsonObject fail(int code, String msg) {
            JsonObject reply = new JsonObject();
            reply.addProperty("code", code);
            reply.addProperty("msg", msg);
            return reply;
        }
    }

    /** A request's path, headers, parameters (query, form fields, text parts) and file parts. */
    static final class Request {
        final String method;
        final String path;
        final String host;
        final Map<String, String> params = new HashMap<>();
        final Map<String, String> headers = new HashMap<>();
        final Map<String, byte[]> files = new HashMap<>();
        final byte[] body;

        Request(HttpExchange exchange) throws IOException {
            method = exchange.getRequestMethod();
            path = exchange.getRequestURI().getPath().replaceFirst("^/", "");
            host = exchange.getRequestHeaders().getFirst("Host");
            exchange.getRequestHeaders().forEach((name, values) -> headers.put(name.toLowerCase(), values.get(0)));
            parse(exchange.getRequestURI().getRawQuery());
            body = read(exchange.getRequestBody());
            String type = headers.get("content-type");
            if (type != null && type.startsWith("application/x-www-form-urlencoded")) {
                parse(new String(body, StandardCharsets.UTF_8));
            } else if (type != null && type.startsWith("multipart/form-data")) {
                parts(type.substring(type.indexOf("boundary=") + "boundary=".length()));
            }
        }

        /** A multipart body: parts with a file name go to files, the others to params. */
        private void parts(String boundary) {
            String raw = new String(body, StandardCharsets.ISO_8859_1);
            for (String part : raw.split(Pattern.quote("--" + boundary))) {
                int split = part.indexOf("\r\n\r\n");
                Matcher name = Pattern.compile("\\bname=\"([^\"]*)\"").matcher(split < 0 ? "" : part.substring(0, split));
                if (name.find()) {
                    byte[] content = part.substring(split + 4, part.length() - 2).getBytes(StandardCharsets.ISO_8859_1);
                    if (part.substring(0, split).contains("filename=")) {
                        files.put(name.group(1), content);
                    } else {
                        params.put(name.group(1), new String(content, StandardCharsets.UTF_8));
                    }
                }
            }
        }

        String param(String name) {
            return params.get(name);
        }

        /** The parameter, or "" when it is missing. */
        String text(String name) {
            String value = params.get(name);
            return value == null ? "" : value;
        }

        int number(String name, int fallback) {
            try {
                return Integer.parseInt(params.get(name));
            } catch (RuntimeException e) {
                return fallback;
            }
        }

        private void parse(String query) throws IOException {
            if (query == null || query.isEmpty()) {
                return;
            }
            for (String pair : query.split("&")) {
                int eq = pair.indexOf('=');
                String name = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8");
                params.put(name, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
            }
        }

        private static byte[] read(InputStream in) throws IOException {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
            return out.toByteArray();
        }
    }
}
