// Stands in for the app's API server: HTTP on 127.0.0.1, port from system property api.port (default 18080; 0 takes a
// free port and writes it back to api.port). Answers {"code","msg","data"} computed from each request and the data files
// (folder from system property api.data, default stubs/data); keeps what it receives under api.dir (default a temp dir).
package server;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class ApiServer {

    /** Computes the data of an answer; throws Failure for an answer with a non-zero code. */
    public interface Handler {
        Object handle(Request request) throws Exception;
    }

    public static class Request {
        public final HttpExchange exchange;
        /** Query and url-encoded form fields. */
        public final Map<String, String> params = new HashMap<>();
        public final byte[] body;

        Request(HttpExchange exchange) throws IOException {
            this.exchange = exchange;
            body = exchange.getRequestBody().readAllBytes();
            parse(exchange.getRequestURI().getRawQuery());
            String type = exchange.getRequestHeaders().getFirst("Content-Type");
            if (type != null && type.startsWith("application/x-www-form-urlencoded")) {
                parse(new String(body, StandardCharsets.UTF_8));
            }
        }

        private void parse(String form) {
            if (form == null || form.isEmpty()) {
                return;
            }
            for (String pair : form.split("&")) {
                int eq = pair.indexOf('=');
                params.put(URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8),
                        eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }

        public String param(String name) {
            return params.get(name);
        }

        /** "host:port" the client reached this server by. */
        public String host() {
            return exchange.getRequestHeaders().getFirst("Host");
        }
    }

    public static class Failure extends Exception {
        final int code;

        public Failure(int code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    private static final Gson GSON = new Gson();
    private static File dir;
    private final Map<String, Handler> routes = new HashMap<>();
    private final ExecutorService executor = Executors.newCachedThreadPool(r -> {
        Thread t = new Thread(r, "api-server");
        t.setDaemon(true);
        return t;
    });
    private final HttpServer http;

    private ApiServer() throws IOException {
        route("/config", ApiServer::remoteConfig);
        route("/user/info", request -> data("user.json"));
        route("/verify/upload", VerifyHandler::upload);
        route("/home/hot", HomeHandlers::hot);
        route("/home/nearby", HomeHandlers::nearby);
        route("/country/list", HomeHandlers::countries);
        route("/match", HomeHandlers::match);
        route("/report", HomeHandlers::report);
        route("/room/price", PriceHandler::prices);

        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(),
                Integer.getInteger("api.port", 18080)), 0);
        http.createContext("/", this::serve);
        http.setExecutor(executor);
    }

    private void route(String path, Handler handler) {
        routes.put(path, handler);
    }

    public static ApiServer start() throws IOException {
        ApiServer server = new ApiServer();
        server.http.start();
        System.setProperty("api.port", String.valueOf(server.http.getAddress().getPort()));
        return server;
    }

    public void stop() {
        http.stop(0);
        executor.shutdownNow();
    }

    public static void main(String[] args) throws Exception {
        start();
        System.out.println("ApiServer on 127.0.0.1:" + System.getProperty("api.port"));
        Thread.currentThread().join();
    }

    private void serve(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        System.out.println("ApiServer: " + exchange.getRequestMethod() + " " + path);
        Handler handler = routes.get(path);
        JsonObject answer = new JsonObject();
        int status = 200;
        try {
            if (handler == null) {
                status = 404;
                throw new Failure(404, "no route " + path);
            }
            Object data = handler.handle(new Request(exchange));
            answer.addProperty("code", 0);
            answer.addProperty("msg", "ok");
            answer.add("data", GSON.toJsonTree(data));
        } catch (Failure f) {
            answer.addProperty("code", f.code);
            answer.addProperty("msg", f.getMessage());
        } catch (Exception e) {
            status = 500;
            answer.addProperty("code", 500);
            answer.addProperty("msg", String.valueOf(e));
        }
        byte[] bytes = GSON.toJson(answer).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** A data file, parsed; read on every call so that edits show at once. */
    public static JsonElement data(String name) throws IOException {
        File file = new File(System.getProperty("api.data", "stubs/data"), name);
        try (FileReader reader = new FileReader(file, StandardCharsets.UTF_8)) {
            return GSON.fromJson(reader, JsonElement.class);
        }
    }

    /** The folder that keeps what the server received. */
    public static synchronized File dir() throws IOException {
        if (dir == null) {
            String path = System.getProperty("api.dir");
            dir = path != null ? new File(path) : Files.createTempDirectory("api-server").toFile();
            dir.mkdirs();
        }
        return dir;
    }

    /** The remote config values; "{host}" in a value becomes the address the client reached. */
    private static Object remoteConfig(Request request) throws IOException {
        JsonObject values = data("remote_config.json").getAsJsonObject();
        JsonObject answer = new JsonObject();
        for (Map.Entry<String, JsonElement> e : values.entrySet()) {
            answer.addProperty(e.getKey(), e.getValue().getAsString().replace("{host}", request.host()));
        }
        return answer;
    }
}
