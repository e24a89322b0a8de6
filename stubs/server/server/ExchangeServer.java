package server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * A stand-in of the exchange's backend for the tests and the start: a small working replacement of
 * the HTTP API the app calls through {@code api.ApiService} at {@code ApiConfig.BASE_URL + "v2/…"}.
 * It binds 127.0.0.1 on a free port; a test starts it and points the app at it before the app starts:
 * <pre>
 *   ExchangeServer server = ExchangeServer.start();
 *   System.setProperty("syrolia.api", server.baseUrl());
 *   ...
 *   String code = server.lastCode("user@example.com");   // the code "sent" to that user
 *   server.stop();
 * </pre>
 * A test reads what a user would read elsewhere: {@link #lastCode} (SMS/e-mail codes: 6 digits, 8 for
 * withdraw confirmations), {@link #authenticatorCode} (two-step login); and plays the outside world:
 * {@link #incomingDeposit}, {@link #setPrice}, {@link #advanceTime}, {@link #answerTicket}, {@link #reviewKyc},
 * {@link #addGoogleAccount}, {@link #publishNotice}, {@link #withdrawNotice}, {@link #releaseVersion}. The seed has one user, demo@example.com / Demo1234 (mobile 09120000000).
 * Every answer is computed from the in-memory {@link State} and the request; the seed data
 * (coins, markets, prices, networks, banks, zones, news) comes from {@code stubs/server/seed.json}.
 * Success is {@code {"status":"success","msg":…,"data":…}} with HTTP 200; an error is HTTP 4xx with
 * {@code {"status":"error","msg":KEY}} where KEY is a key of the app's {@code errors} table.
 */
public final class ExchangeServer {
    /** One endpoint: computes the whole JSON answer, or throws {@link ApiError}. */
    public interface Route {
        JsonElement handle(Req req) throws ApiError;
    }

    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().serializeNulls().create();

    private final HttpServer http;
    private final ExecutorService pool;
    private final State state;
    private final Map<String, Route> routes = new LinkedHashMap<>();
    private volatile boolean logging = Boolean.getBoolean("syrolia.server.log");

    private ExchangeServer(State state) throws IOException {
        this.state = state;
        Routes.registerAll(this, state);
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        pool = Executors.newFixedThreadPool(4, r -> {
            Thread t = new Thread(r, "exchange-server");
            t.setDaemon(true);
            return t;
        });
        http.setExecutor(pool);
        http.createContext("/", this::serve);
    }

    /** Starts a server with the seed file found beside the sources (see {@link Seed#locate()}). */
    public static ExchangeServer start() throws IOException {
        return start(Seed.locate());
    }

    /** Starts a server whose state is built from the given seed file. */
    public static ExchangeServer start(Path seedFile) throws IOException {
        ExchangeServer server = new ExchangeServer(new State(Seed.load(seedFile)));
        server.http.start();
        return server;
    }

    /** The API root to put into the system property {@code syrolia.api}: {@code http://127.0.0.1:PORT/api/}. */
    public String baseUrl() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/api/";
    }

    public int port() {
        return http.getAddress().getPort();
    }

    /** The server's state, for a test that wants to look at or arrange it (synchronize on it). */
    public State state() {
        return state;
    }

    /** The last code the server sent to the user with this email or mobile (as the user reads it), or null. */
    public String lastCode(String user) {
        synchronized (state) {
            return state.lastCode(user);
        }
    }

    /** The current code of the user's authenticator app (two-step login), or null when none is set up. */
    public String authenticatorCode(String user) {
        synchronized (state) {
            State.User u = state.userByLogin(user);
            if (u == null) return null;
            String secret = u.otpSecret != null ? u.otpSecret : u.pendingSecret;
            return secret == null ? null : State.totp(secret, state.now());
        }
    }

    /** A transfer arriving on the chain for the user (instead of a blockchain): the deposit is credited. */
    public void incomingDeposit(String user, String symbol, String network, String amount) {
        synchronized (state) {
            state.incomingDeposit(state.userByLogin(user), symbol, network, new java.math.BigDecimal(amount));
        }
    }

    /** Moves a coin's dollar price; open orders and limit conversions the new price reaches fill. */
    public void setPrice(String symbol, String usd) {
        synchronized (state) {
            state.setPrice(symbol, new java.math.BigDecimal(usd));
        }
    }

    /** Moves the server's clock forward (stakes end, shared-address deposits expire, daily club tasks reopen). */
    public void advanceTime(long seconds) {
        synchronized (state) {
            state.fixedNow = state.now() + seconds;
        }
    }

    /** Support answers the user's ticket. */
    public void answerTicket(String user, String ticketId, String text) throws ApiError {
        synchronized (state) {
            MoreRoutes.answerTicket(state, state.userByLogin(user), ticketId, text);
        }
    }

    /** The review of the user's uploaded selfie: approved makes the user ADVANCED/VERIFIED, else REJECTED with the reason. */
    public void reviewKyc(String user, boolean approved, String reason) {
        synchronized (state) {
            State.User u = state.userByLogin(user);
            u.kyc = approved ? "VERIFIED" : "REJECTED";
            u.kycMessage = approved ? null : reason;
            if (approved) {
                u.kycState = "ADVANCED";
                if (Integer.parseInt(u.level) < 2) u.level = "2";
            }
            state.notify(u, "kyc", approved ? "kyc_verified" : "kyc_rejected");
        }
    }

    /** The exchange publishes a notice (shown by the app at its start) from now on, with one action button. */
    public void publishNotice(String id, String header, String content, String actionTitle) {
        synchronized (state) {
            JsonObject action = Routes.obj("link", "", "title", actionTitle, "default", "1");
            com.google.gson.JsonArray actions = new com.google.gson.JsonArray();
            actions.add(action);
            state.seed.getAsJsonObject("notices").getAsJsonArray("n").add(Routes.obj("id", id, "header", header,
                    "icon", "", "content", content, "isForce", "0", "actions", actions,
                    "publishTime", String.valueOf(Math.min(state.now(), System.currentTimeMillis() / 1000) - 60), "endTime", null));
        }
    }

    /** The notice is taken down. */
    public void withdrawNotice(String id) {
        synchronized (state) {
            state.seed.getAsJsonObject("notices").getAsJsonArray("n").asList()
                    .removeIf(n -> id.equals(Routes.s(n.getAsJsonObject(), "id")));
        }
    }

    /** A version of the app is released (its version code; forced: the app must update); the notice feed names it. */
    public void releaseVersion(int versionCode, boolean forced) {
        synchronized (state) {
            JsonObject u = state.seed.getAsJsonObject("notices").getAsJsonObject("u");
            u.addProperty("lv", String.valueOf(versionCode));
            u.addProperty("if", String.valueOf(forced));
        }
    }

    /** Makes a Google id token known, standing for this email (any other id token is unknown). */
    public void addGoogleAccount(String idToken, String email) {
        synchronized (state) {
            state.googleAccounts.put(idToken, email);
        }
    }

    /** Prints each request and answer on stderr. */
    public void setLogging(boolean on) {
        logging = on;
    }

    public void stop() {
        http.stop(0);
        pool.shutdownNow();
    }

    void route(String path, Route route) {
        routes.put(path, route);
    }

    /** The paths served (without the {@code /api/} root). */
    public java.util.Set<String> paths() {
        return java.util.Collections.unmodifiableSet(routes.keySet());
    }

    private void serve(HttpExchange ex) throws IOException {
        int code;
        JsonElement body;
        String path = ex.getRequestURI().getPath();
        Req req = null;
        try {
            String sub = path.startsWith("/api/") ? path.substring(5) : path.replaceFirst("^/", "");
            req = Req.read(ex, sub, state);
            Route route = routes.get(sub);
            if (route == null) {
                throw new ApiError(404, "not_found");
            }
            synchronized (state) {
                body = route.handle(req);
            }
            code = 200;
        } catch (ApiError e) {
            code = e.http;
            body = e.toJson();
        } catch (RuntimeException e) {
            e.printStackTrace();
            code = 500;
            JsonObject o = new JsonObject();
            o.addProperty("status", "error");
            o.addProperty("msg", "something_went_wrong");
            body = o;
        }
        byte[] out = GSON.toJson(body).getBytes(StandardCharsets.UTF_8);
        if (logging) {
            System.err.println("[server] " + ex.getRequestMethod() + " " + path + " " + (req == null ? "" : req.params)
                    + (req == null || req.files.isEmpty() ? "" : " files=" + req.files.keySet() + "/" + req.files.values().iterator().next().bytes.length + "B")
                    + " -> " + code + " " + new String(out, StandardCharsets.UTF_8));
        }
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(code, out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }

    static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream buf = new ByteArrayOutputStream();
        byte[] b = new byte[8192];
        int n;
        while ((n = in.read(b)) > 0) {
            buf.write(b, 0, n);
        }
        return buf.toByteArray();
    }

    /** Runs the server until killed and prints its base URL (for the start by hand). */
    public static void main(String[] args) throws Exception {
        ExchangeServer server = args.length > 0 ? start(Path.of(args[0])) : start();
        server.setLogging(true);
        System.out.println(server.baseUrl());
        System.out.flush();
        Thread.currentThread().join();
    }
}
