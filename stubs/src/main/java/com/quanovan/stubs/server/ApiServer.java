// API stand-in: a local replacement for the dashboard backend the app talks to. It serves
// http://127.0.0.1:PORT/api/{owner|admin}/... from an in-memory Store seeded from stubs/seed.json.
package com.quanovan.stubs.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The HTTP side of the stand-in: binds 127.0.0.1 only, answers {@code /api/...} through
 * {@link Routes} and {@code /uploads/...} with stored files. One instance owns one store, so a
 * fresh instance (or {@link #reset()}) gives a test the seed data again.
 *
 * <pre>
 *   ApiServer api = ApiServer.start(0);      // any free port
 *   String base = api.baseUrl();            // "http://127.0.0.1:PORT/api/"
 *   ... api.reset(); ... api.stop();
 * </pre>
 */
public final class ApiServer implements AutoCloseable {
    static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();
    /** A 1x1 PNG served for seeded image paths that have no stored file. */
    private static final byte[] PLACEHOLDER_PNG = Base64.getDecoder().decode(
            "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mP8z8BQDwAEhQGAhKmMIQAAAABJRU5ErkJggg==");

    private final Path seedFile;
    private volatile Store store;
    private HttpServer http;
    private ExecutorService pool;

    /** A server over the default seed file (see {@link #findSeed()}). */
    public ApiServer() { this(findSeed()); }

    public ApiServer(Path seedFile) {
        this.seedFile = seedFile;
        this.store = Store.load(seedFile);
    }

    /** Starts a server with the default seed on {@code port} (0 = any free port). */
    public static ApiServer start(int port) { return new ApiServer().listen(port); }

    /** Starts a server with the given seed file on {@code port} (0 = any free port). */
    public static ApiServer start(int port, Path seedFile) { return new ApiServer(seedFile).listen(port); }

    public synchronized ApiServer listen(int port) {
        if (http != null) throw new IllegalStateException("already started");
        try {
            http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        } catch (IOException e) {
            throw new IllegalStateException("cannot bind 127.0.0.1:" + port, e);
        }
        pool = Executors.newFixedThreadPool(4, r -> {
            Thread t = new Thread(r, "api-stand-in");
            t.setDaemon(true);
            return t;
        });
        http.setExecutor(pool);
        http.createContext("/", this::handle);
        http.start();
        store.baseUrl = "http://127.0.0.1:" + port();
        return this;
    }

    public synchronized void stop() {
        if (http == null) return;
        http.stop(0);
        pool.shutdownNow();
        http = null;
    }

    /** Same as {@link #stop()}, so a test can use try-with-resources. */
    @Override
    public void close() { stop(); }

    public int port() { return http.getAddress().getPort(); }

    /** "http://127.0.0.1:PORT/api/" — the Retrofit base URL. */
    public String baseUrl() { return "http://127.0.0.1:" + port() + "/api/"; }

    /** Drops every change, upload and token: the store is the seed again (the server keeps running). */
    public void reset() {
        Store fresh = Store.load(seedFile);
        fresh.baseUrl = store.baseUrl;
        store = fresh;
    }

    /** The live store, for tests that want to look at or tweak the data directly. */
    public Store store() { return store; }

    /** {@code java ... ApiServer [port] [seed.json]}: starts and blocks until killed. */
    public static void main(String[] args) throws InterruptedException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        ApiServer api = args.length > 1 ? start(port, Paths.get(args[1])) : start(port);
        System.out.println("API stand-in listening on " + api.baseUrl());
        Runtime.getRuntime().addShutdownHook(new Thread(api::stop));
        Thread.currentThread().join();
    }

    /**
     * The seed path: system property {@code apiserver.seed}, else {@code stubs/seed.json} in the
     * working directory or the nearest parent that has it (the project root), else the same
     * search upwards from where this class was loaded (e.g. target/classes).
     */
    static Path findSeed() {
        String prop = System.getProperty("apiserver.seed");
        if (prop != null) return Paths.get(prop);
        List<Path> starts = new ArrayList<>();
        starts.add(Paths.get("").toAbsolutePath());
        try {
            starts.add(Paths.get(ApiServer.class.getProtectionDomain().getCodeSource().getLocation().toURI()));
        } catch (Exception ignored) {
            // no code source (unusual class loader): the working directory is enough
        }
        for (Path start : starts) {
            for (Path dir = start; dir != null; dir = dir.getParent()) {
                Path p = dir.resolve("stubs").resolve("seed.json");
                if (Files.isRegularFile(p)) return p;
            }
        }
        return Paths.get("stubs", "seed.json");
    }

    private void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getRawPath();
            if (path.startsWith("/uploads/")) {
                serveUpload(ex, path.substring("/uploads/".length()));
                return;
            }
            Reply reply;
            if (!path.startsWith("/api/")) {
                reply = Reply.error(404, "Not found");
            } else {
                ApiRequest req;
                try {
                    req = ApiRequest.read(ex, path.substring("/api/".length()));
                } catch (RuntimeException bad) {
                    reply = Reply.error(400, "Bad request: " + bad.getMessage());
                    send(ex, reply);
                    return;
                }
                Store s = store;
                synchronized (s) {
                    try {
                        reply = new Routes(s, req).dispatch();
                    } catch (Reply.Failure f) {
                        reply = f.reply;
                    } catch (RuntimeException e) {
                        e.printStackTrace();
                        reply = Reply.error(500, "Server error: " + e);
                    }
                }
            }
            send(ex, reply);
        } finally {
            ex.close();
        }
    }

    private static void send(HttpExchange ex, Reply reply) throws IOException {
        byte[] body = GSON.toJson(reply.body).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(reply.code, body.length);
        try (OutputStream out = ex.getResponseBody()) { out.write(body); }
    }

    private void serveUpload(HttpExchange ex, String name) throws IOException {
        Store.Upload file = store.uploads.get(name);
        byte[] bytes = file != null ? file.bytes : name.startsWith("seed/") ? PLACEHOLDER_PNG : null;
        if (bytes == null) {
            send(ex, Reply.error(404, "Not found"));
            return;
        }
        String type = file != null && file.contentType != null && !file.contentType.endsWith("/*")
                ? file.contentType : "image/png";
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = ex.getResponseBody()) { out.write(bytes); }
    }

    /** An HTTP status plus a JSON body. */
    static final class Reply {
        final int code;
        final JsonElement body;

        Reply(int code, JsonElement body) { this.code = code; this.body = body; }

        /** 200 with the envelope the app's BaseResponse reads. */
        static Reply ok(JsonElement data, String message, JsonObject paginator) {
            JsonObject o = new JsonObject();
            o.add("data", data);
            o.addProperty("message", message);
            o.addProperty("status", true);
            o.add("paginator", paginator);
            return new Reply(200, o);
        }

        static Reply error(int code, String message) {
            JsonObject o = new JsonObject();
            o.add("data", null);
            o.addProperty("message", message);
            o.addProperty("status", false);
            return new Reply(code, o);
        }

        /** Thrown by route code to answer at once (422 validation, 404, 401). */
        static final class Failure extends RuntimeException {
            private static final long serialVersionUID = 1L;
            final transient Reply reply;
            Failure(int code, String message) {
                super(message, null, false, false);
                this.reply = error(code, message);
            }
        }
    }
}
