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
 * From the command line: {@code java -cp <test-classes>:<gson.jar> stub.server.StubServer [port]}
 * (default port 18808; the app's base_url is http://127.0.0.1:18808).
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
    private HttpServer http;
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
    }

    /** Starts a server on 127.0.0.1:port (0 = any free port) with state from the default data file. */
    public static StubServer start(int port) {
        return new StubServer(State.load(State.dataPath())).listen(port);
    }

    /** Starts a server on 127.0.0.1:port with state from the given data file. */
    public static StubServer start(int port, java.nio.file.Path data) {
        return new StubServer(State.load(data)).listen(port);
    }

    public static void main(String[] args) {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : DEFAULT_PORT;
        StubServer s = start(port);
        System.out.println("stub server on http://127.0.0.1:" + s.port() + " (" + s.handlers.size() + " endpoints)");
    }

    public StubServer listen(int port) {
        try {
            http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        } catch (IOException e) {
            throw new IllegalStateException("cannot listen on port " + port, e);
        }
        pool = Executors.newFixedThreadPool(4);
        http.setExecutor(pool);
        http.createContext("/", this::exchange);
        http.start();
        return this;
    }

    public void stop() {
        if (http != null) {
            http.stop(0);
            pool.shutdownNow();
            http = null;
        }
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + port();
    }

    public State state() {
        return state;
    }

    /** Registers a handler; "a/b" means /api/a/b.html, a path starting with "/" is used as is. */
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
            if (h == null) {
                throw new Fail("no such endpoint: " + path);
            }
            Object out;
            synchronized (state) {
                out = h.handle(req, state);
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
