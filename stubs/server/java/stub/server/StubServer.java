package stub.server;

import com.google.gson.ExclusionStrategy;
import com.google.gson.FieldAttributes;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Stand-in for the app's own backend (the real one is not available): a small working HTTP server on
 * the JDK's com.sun.net.httpserver, with all state in memory ({@link State}).
 *
 * <p>State is seeded from ONE data file, read from the file system: the path in the system property
 * {@code stub.server.data} if set, else {@code stubs/server/data.json} relative to the working
 * directory (the project root when run by maven or from the worktree).
 *
 * <p>Every endpoint answers HTTP 200 with {@code {"code":1,"msg":"...","data":...}}; a handler throws
 * {@link Fail} for code 0 (message shown by the app) or -1/-2 (token refused). Requests may be
 * multipart/form-data POSTs (what the app sends), urlencoded bodies or query strings ({@link Req}).
 *
 * <p>In tests: {@code StubServer s = StubServer.start(18808); ... s.state() ... s.stop();}
 * From the command line: {@code java -cp <test-classes>:<gson.jar> stub.server.StubServer [port...]}
 * (default port 18808; the app's base_url is http://127.0.0.1:18808).
 *
 * <p>Several ports: {@code StubServer.start(18808, 8088, 80)} (or {@code main} with "18808 8088 80")
 * serves every endpoint on each port. Port 8088 is for the hard-coded ISBN host
 * (http://isbn-info.example:8088/api/pic/isbn/..., /api/bookInfo/isbn/...), 80 for the hosts named
 * without a port (the recommend host http://recommend-service.example/api/recommend/isbn.html):
 * point those host names at 127.0.0.1 for the app's JVM, e.g. with
 * {@code -Djdk.net.hosts.file=<file>} holding {@code 127.0.0.1 isbn-info.example}.
 *
 * <p>Adding an endpoint: in {@link Endpoints}, {@code s.on("domain/name", (r, st) -> data);} registers
 * {@code /api/domain/name.html}; a path starting with "/" is taken as is.
 */
public class StubServer {

    public static final int DEFAULT_PORT = 18808;

    /** A handler: does the work on the state and returns the reply's data (or a {@link Reply}). */
    public interface Handler {
        Object handle(Req req, State state);
    }

    /** A refusal: code 0 (shown as a message), -1 (session invalid) or -2 (forced logout). */
    public static class Fail extends RuntimeException {
        public final int code;

        public Fail(String msg) {
            this(0, msg);
        }

        public Fail(int code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    /** A success reply with its own message. */
    public static class Reply {
        final Object data;
        final String msg;

        public Reply(Object data, String msg) {
            this.data = data;
            this.msg = msg;
        }
    }

    /** A reply sent as is, without the envelope (images, the ISBN host's raw JSON). */
    public static class Raw {
        final int status;
        final String type;
        final byte[] body;

        public Raw(int status, String type, byte[] body) {
            this.status = status;
            this.type = type;
            this.body = body;
        }
    }

    /** Marks a field that is kept in the state (and may come from data.json) but is never sent. */
    @Retention(RetentionPolicy.RUNTIME)
    @Target(ElementType.FIELD)
    public @interface Internal {
    }

    /** Writes replies; fields marked {@link Internal} are left out. */
    public static final Gson GSON = new GsonBuilder().disableHtmlEscaping().addSerializationExclusionStrategy(new ExclusionStrategy() {
        @Override
        public boolean shouldSkipField(FieldAttributes f) {
            return f.getAnnotation(Internal.class) != null;
        }

        @Override
        public boolean shouldSkipClass(Class<?> c) {
            return false;
        }
    }).create();

    private final Map<String, Handler> handlers = new LinkedHashMap<>();
    private final State state;
    private final java.util.List<HttpServer> https = new java.util.ArrayList<>();
    private ExecutorService pool;

    public StubServer(State state) {
        this.state = state;
        Endpoints.register(this);
        CardEndpoints.register(this);
        ReaderEndpoints.register(this);
        AcquisitionEndpoints.register(this);
        DigitalEndpoints.register(this);
        ServiceEndpoints.register(this);
        LoanEndpoints.register(this);
        HomeEndpoints.register(this);
        CatalogueEndpoints.register(this);
        SeatEndpoints.register(this);
        StudyEndpoints.register(this);
        RoomEndpoints.register(this);
    }

    /** Starts a server on 127.0.0.1:port (0 = any free port) with state from the default data file. */
    public static StubServer start(int port) {
        return new StubServer(State.load(State.dataPath())).listen(port);
    }

    /** Starts one server (one state) answering on each of the ports, e.g. start(18808, 8088). */
    public static StubServer start(int... ports) {
        return new StubServer(State.load(State.dataPath())).listen(ports);
    }

    /** Starts a server on 127.0.0.1:port with state from the given data file. */
    public static StubServer start(int port, java.nio.file.Path data) {
        return new StubServer(State.load(data)).listen(port);
    }

    public static void main(String[] args) {
        int[] ports = args.length > 0 ? java.util.Arrays.stream(args).mapToInt(Integer::parseInt).toArray() : new int[] {DEFAULT_PORT};
        StubServer s = start(ports);
        for (HttpServer h : s.https) {
            System.out.println("stub server on http://127.0.0.1:" + h.getAddress().getPort() + " (" + s.handlers.size() + " endpoints)");
        }
    }

    /** Listens on each port (the first is {@link #port()}). */
    public StubServer listen(int... ports) {
        if (pool == null) {
            pool = Executors.newFixedThreadPool(4);
        }
        for (int port : ports) {
            HttpServer http;
            try {
                http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
            } catch (IOException e) {
                throw new IllegalStateException("cannot listen on port " + port, e);
            }
            http.setExecutor(pool);
            http.createContext("/", this::exchange);
            http.start();
            https.add(http);
        }
        return this;
    }

    public void stop() {
        if (!https.isEmpty()) {
            https.forEach(h -> h.stop(0));
            https.clear();
            pool.shutdownNow();
            pool = null;
        }
    }

    public int port() {
        return https.get(0).getAddress().getPort();
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + port();
    }

    public State state() {
        return state;
    }

    /**
     * Registers a handler; "a/b" means /api/a/b.html, a path starting with "/" is used as is. A path
     * ending with "/" also takes every path under it (the handler reads the rest from req.path).
     */
    public StubServer on(String path, Handler h) {
        handlers.put(path.startsWith("/") ? path : "/api/" + path + ".html", h);
        return this;
    }

    private void exchange(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        JsonObject env = new JsonObject();
        try {
            Req req = Req.parse(ex);
            Handler h = handlers.get(path);
            for (int cut = path.lastIndexOf('/'); h == null && cut > 0; cut = path.lastIndexOf('/', cut - 1)) {
                h = handlers.get(path.substring(0, cut + 1));
            }
            if (h == null) {
                throw new Fail("no such endpoint: " + path);
            }
            Object out;
            synchronized (state) {
                out = h.handle(req, state);
            }
            if (out instanceof Raw) {
                Raw raw = (Raw) out;
                ex.getResponseHeaders().set("Content-Type", raw.type);
                ex.sendResponseHeaders(raw.status, raw.body.length == 0 ? -1 : raw.body.length);
                try (OutputStream os = ex.getResponseBody()) {
                    os.write(raw.body);
                }
                return;
            }
            Reply reply = out instanceof Reply ? (Reply) out : new Reply(out, "success");
            env.addProperty("code", 1);
            env.addProperty("msg", reply.msg);
            env.add("data", GSON.toJsonTree(reply.data));
        } catch (Fail f) {
            env.addProperty("code", f.code);
            env.addProperty("msg", f.getMessage());
        } catch (RuntimeException e) {
            e.printStackTrace();
            env.addProperty("code", 0);
            env.addProperty("msg", "server error: " + e);
        }
        byte[] body = GSON.toJson(env).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json;charset=UTF-8");
        ex.sendResponseHeaders(200, body.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(body);
        }
    }
}
