/*
 * The stand-in of the app's server (stubs/server). One small HTTP server (the JDK's), loopback
 * only, that does the server's work in memory (Store) for the app under test:
 *  - the API under the route (default "/api"): paths "<route>/<area>/<name>.tio_x" as the app's
 *    request classes return them from path(); answers {"ok", "code", "msg", "data"};
 *  - the domain-list JSON the launcher reads (default GET /domain.json);
 *  - uploads, served back from the res URL (GET /res/<path>);
 *  - the stand-in's own calls under /stand-in/ (e.g. the SMS code a test reads);
 *  - the IM listener (ImServer) on its own loopback port, named by the server config (im_port).
 * The session is the cookie "tio_session", set at login; the IM handshake carries its value.
 *
 * In a test:   StandInServer s = StandInServer.start(0); ... s.port() ... s.stop();
 * As a process: java -cp <classes>:<gson> com.lornevo.server.StandInServer [port]
 *               (or -Dlornevo.stand-in.port=PORT; the other settings are in Settings).
 */
package com.lornevo.server;

import com.lornevo.server.api.AccountApi;
import com.lornevo.server.api.CallApi;
import com.lornevo.server.api.ChatApi;
import com.lornevo.server.api.CircleApi;
import com.lornevo.server.api.CircleCenterApi;
import com.lornevo.server.api.FavoriteApi;
import com.lornevo.server.api.FindApi;
import com.lornevo.server.api.FriendApi;
import com.lornevo.server.api.GroupApi;
import com.lornevo.server.api.MomentsApi;
import com.lornevo.server.api.NoteApi;
import com.lornevo.server.api.RealAuthApi;
import com.lornevo.server.api.SettingsApi;
import com.lornevo.server.api.SignApi;
import com.lornevo.server.api.SmsApi;
import com.lornevo.server.api.StandInApi;
import com.lornevo.server.api.SysApi;
import com.lornevo.server.api.UserApi;
import com.lornevo.server.api.VipApi;
import com.lornevo.server.api.WalletApi;
import com.lornevo.server.api.ZuoxiApi;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class StandInServer {

    public static final String SESSION_COOKIE = "tio_session";

    /** The areas of the API; a new area is added here. */
    private static List<Routes.Area> areas() {
        return List.of(new SysApi(), new SmsApi(), new AccountApi(), new UserApi(), new FriendApi(),
                new ChatApi(), new GroupApi(), new RealAuthApi(), new CircleApi(), new SignApi(), new FindApi(),
                new WalletApi(), new MomentsApi(), new CircleCenterApi(), new VipApi(), new FavoriteApi(),
                new NoteApi(), new CallApi(), new SettingsApi(), new ZuoxiApi(), new StandInApi());
    }

    private final Settings settings;
    private final Store store = new Store();
    private final Routes routes = new Routes();
    private final HttpServer http;
    private final ExecutorService pool;
    private final ImServer im;

    private StandInServer(Settings settings) throws IOException {
        this.settings = settings.normalized();
        for (Routes.Area a : areas()) a.register(routes);
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), settings.port), 0);
        pool = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "stand-in-server");
            t.setDaemon(true);
            return t;
        });
        http.setExecutor(pool);
        http.createContext("/", this::handle);
        try {
            im = new ImServer(this, settings.imPort);
        } catch (IOException e) {
            http.stop(0);
            throw e;
        }
        store.serverConfig.put("im_port", im.port());
    }

    /** Starts a server with the system-property settings on the given port (0: a free one). */
    public static StandInServer start(int port) {
        Settings s = Settings.fromSystem();
        s.port = port;
        return start(s);
    }

    public static StandInServer start(Settings settings) {
        try {
            StandInServer s = new StandInServer(settings);
            s.http.start();
            s.im.start();
            return s;
        } catch (IOException e) {
            throw new IllegalStateException("stand-in server can't listen on port " + settings.port, e);
        }
    }

    public void stop() {
        http.stop(0);
        im.stop();
        pool.shutdownNow();
    }

    public int port() {
        return http.getAddress().getPort();
    }

    /** The API domain, e.g. http://127.0.0.1:8686 (the route is not part of it). */
    public String baseUrl() {
        return "http://127.0.0.1:" + port();
    }

    /** The res domain: uploads are at resUrl() + "/res/...". */
    public String resUrl() {
        return baseUrl();
    }

    public String domainJsonUrl() {
        return baseUrl() + settings.domainPath;
    }

    public Settings settings() {
        return settings;
    }

    public Store store() {
        return store;
    }

    public Routes routes() {
        return routes;
    }

    /** The IM listener: its port, who is online, and sending into a chat from other areas. */
    public ImServer im() {
        return im;
    }

    // ---- the stand-in's own admin calls, for tests (the HTTP forms are in StandInApi) ----

    /** The last SMS code sent to the phone, or null. */
    public String smsCode(String phone) {
        synchronized (store) {
            Store.SmsCode c = store.smsCodes.get(phone);
            return c == null ? null : c.code;
        }
    }

    /** Publishes a newer app version; the APK bytes are kept and served from the res URL. */
    public void setAppVersion(String version, String content, boolean force, byte[] apk) {
        synchronized (store) {
            StandInApi.publishVersion(store, version, content, force, apk, null);
        }
    }

    /** Changes one entry of the app's config list (AppConfigReq). */
    public void setAppConfig(String name, String value) {
        synchronized (store) {
            Store.ConfigItem c = store.config(name);
            if (c == null) throw new IllegalArgumentException("no config entry " + name);
            c.value = value;
        }
    }

    // ---- HTTP ----

    private void handle(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        try {
            if (settings.log) System.err.println("[stand-in] " + ex.getRequestMethod() + " " + ex.getRequestURI());
            if (path.equals(settings.domainPath)) {
                String json = Json.GSON.toJson(List.of(Json.map("api_domain", baseUrl(), "res_domain", resUrl(),
                        "route", settings.route)));
                send(ex, 200, "application/json;charset=utf-8", json.getBytes(StandardCharsets.UTF_8));
                return;
            }
            if (path.startsWith("/res/")) {
                Store.Res res;
                synchronized (store) {
                    res = store.files.get(path);
                }
                if (res == null) send(ex, 404, "text/plain;charset=utf-8", "not found".getBytes(StandardCharsets.UTF_8));
                else send(ex, 200, res.contentType, res.bytes);
                return;
            }
            Routes.Handler h = routes.find(settings.route, path);
            if (h == null) {
                sendJson(ex, 404, Json.envelope(false, 404, "接口不存在：" + path, null), null);
                return;
            }
            Call call = new Call(this, ex);
            String body;
            try {
                Object data;
                synchronized (store) {
                    data = h.handle(call);
                }
                body = Json.envelope(true, 200, call.msg(), data);
            } catch (ApiError e) {
                body = Json.envelope(false, e.code, e.getMessage(), null);
            }
            sendJson(ex, 200, body, call.setCookie());
        } catch (Exception e) {
            e.printStackTrace();
            sendJson(ex, 500, Json.envelope(false, 500, "服务器错误：" + e, null), null);
        } finally {
            ex.close();
        }
    }

    private static void sendJson(HttpExchange ex, int status, String json, String setCookie) throws IOException {
        if (setCookie != null) ex.getResponseHeaders().add("Set-Cookie", setCookie);
        send(ex, status, "application/json;charset=utf-8", json.getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange ex, int status, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        boolean head = "HEAD".equalsIgnoreCase(ex.getRequestMethod());
        ex.sendResponseHeaders(status, head ? -1 : bytes.length == 0 ? -1 : bytes.length);
        if (!head && bytes.length > 0) {
            try (OutputStream out = ex.getResponseBody()) {
                out.write(bytes);
            }
        }
    }

    public static void main(String[] args) {
        Settings s = Settings.fromSystem();
        if (args.length > 0) s.port = Integer.parseInt(args[0]);
        StandInServer server = start(s);
        Runtime.getRuntime().addShutdownHook(new Thread(server::stop));
        System.out.println("stand-in server: " + server.baseUrl() + " route " + s.route
                + ", domain list " + server.domainJsonUrl() + ", IM port " + server.im().port());
        System.out.flush();
        try {
            Thread.currentThread().join();
        } catch (InterruptedException ignored) {
            server.stop();
        }
    }
}
