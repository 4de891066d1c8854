/*
 * Stands in for the app's remote content hosts (the CDN and config hosts that the code fetches
 * texts, JSON, images and audio from) and the data API (star-sign pairing, birthday personality,
 * friend-circle and rainbow-pi lines). It serves the files of its data folder by the request's
 * path, and answers the API from them; the app's client keeps each URL's path and sends it here
 * instead of to the original host.
 */
package stub.server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLConnection;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ThreadLocalRandom;
import java.util.stream.Collectors;
import java.util.stream.Stream;

/**
 * The content server: {@code start(dataDir, port)} serves {@code dataDir/<path>} for a GET of
 * {@code /<path>} on 127.0.0.1. API routes are further contexts next to the file context.
 */
public class ContentServer {

    private final HttpServer server;

    private final Path root;

    private ContentServer(HttpServer server, Path root) {
        this.server = server;
        this.root = root;
    }

    /** Starts a server over dataDir on 127.0.0.1; port 0 takes a free port. */
    public static ContentServer start(Path dataDir, int port) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        ContentServer content = new ContentServer(server, dataDir.toRealPath());
        server.createContext("/", content::serveFile);
        // The data API: each route answers from api/<route>/, by its parameters' values.
        API.forEach((path, keys) -> server.createContext(path, exchange -> content.answer(exchange, path, keys)));
        server.start();
        return content;
    }

    public int port() {
        return server.getAddress().getPort();
    }

    /** The base URL, e.g. http://127.0.0.1:1234, the value of the app's content.server property. */
    public String url() {
        return "http://127.0.0.1:" + port();
    }

    public void stop() {
        server.stop(0);
    }

    /** The file under the data folder named by the request's decoded path, or 404. */
    private void serveFile(HttpExchange exchange) throws IOException {
        // getPath() is the decoded path: "%E7%9C%9F%20x.txt" is "真 x.txt".
        Path file = root.resolve(exchange.getRequestURI().getPath().substring(1)).normalize();
        if (!file.startsWith(root) || !Files.isRegularFile(file)) {
            send(exchange, 404, "text/plain", "Not found".getBytes());
            return;
        }
        String type = URLConnection.guessContentTypeFromName(file.getFileName().toString());
        if (type == null) {
            type = "application/octet-stream";
        } else if (type.startsWith("text/")) {
            type += "; charset=utf-8";
        }
        send(exchange, 200, type, Files.readAllBytes(file));
    }

    /**
     * The API routes and the parameters whose values, joined by "-", name the result file under
     * api/<route>/ (for example api/xingzuo/白羊座-狮子座.json); a route without them answers any one
     * of its files.
     */
    private static final Map<String, List<String>> API = Map.of(
            "/xingzuo/index", List.of("me", "he"),
            "/birthdaypersonality/index", List.of("m", "d"),
            "/pyqwenan/index", List.of(),
            "/caihongpi/index", List.of());

    /** {"code":200,"result":<the file>}, or code 250 with a msg when the data has no answer. */
    private void answer(HttpExchange exchange, String path, List<String> keys) throws IOException {
        Map<String, String> query = new HashMap<>();
        String raw = exchange.getRequestURI().getRawQuery();
        for (String pair : raw == null ? new String[0] : raw.split("&")) {
            String[] kv = pair.split("=", 2);
            query.put(URLDecoder.decode(kv[0], StandardCharsets.UTF_8),
                    kv.length > 1 ? URLDecoder.decode(kv[1], StandardCharsets.UTF_8) : "");
        }
        Path dir = root.resolve("api" + path.substring(0, path.lastIndexOf('/')));
        Path file = null;
        if (!keys.isEmpty()) {
            file = dir.resolve(keys.stream().map(k -> query.getOrDefault(k, "")).collect(Collectors.joining("-")) + ".json").normalize();
        } else if (Files.isDirectory(dir)) {
            try (Stream<Path> files = Files.list(dir)) {
                List<Path> all = files.collect(Collectors.toList());
                file = all.isEmpty() ? null : all.get(ThreadLocalRandom.current().nextInt(all.size()));
            }
        }
        String body = file != null && file.startsWith(dir) && Files.isRegularFile(file)
                ? "{\"code\":200,\"msg\":\"success\",\"result\":" + Files.readString(file) + "}"
                : "{\"code\":250,\"msg\":\"数据返回为空\"}";
        send(exchange, 200, "application/json; charset=utf-8", body.getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    /** Runs the server alone: {@code ContentServer <data dir> <port>}. */
    public static void main(String[] args) throws IOException {
        ContentServer server = start(Path.of(args[0]), Integer.parseInt(args[1]));
        System.out.println("Content server on " + server.url() + " serving " + server.root);
    }
}
