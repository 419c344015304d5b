/*
 * Keeps one TCP connection to the IM server, authenticated with the HTTP session cookie, and turns
 * each decoded packet body and each connection change into an EventBus event. connect() finds the
 * address, startAttempt() schedules open() on the scheduler thread, and open() connects, starts a
 * reader thread and writes the handshake. handshakeDone() then flushes queued packets and starts
 * heartbeats. All mutable state is guarded by the instance monitor, and each connection carries a
 * generation number so that callbacks from a replaced or closed socket are ignored. A dropped
 * connection is retried with exponential backoff while it is still wanted and the app is not
 * paused in the background.
 */
package com.lornevo.app.imclient;

import android.app.Activity;
import android.text.TextUtils;
import android.util.Log;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.Utils;
import com.lornevo.app.AppLauncher;
import com.lornevo.app.httpclient.TioHttpClient;
import com.lornevo.app.httpclient.callback.TioCallback;
import com.lornevo.app.httpclient.model.BaseResp;
import com.lornevo.app.httpclient.model.request.ConfigReq;
import com.lornevo.app.httpclient.model.response.ConfigResp;
import com.lornevo.app.httpclient.preferences.HttpCache;
import com.lornevo.app.imclient.engine.TioJsonEngine;
import com.lornevo.app.imclient.model.ImStatusEvent;
import com.lornevo.app.imclient.model.body.HandshakeReq;
import com.lornevo.app.imclient.model.body.HandshakeResp;
import com.lornevo.app.imclient.packet.TioCommand;
import com.lornevo.app.imclient.packet.TioPacket;
import com.lornevo.app.imclient.packet.TioPacketBuilder;

import org.greenrobot.eventbus.EventBus;

import java.io.BufferedInputStream;
import java.io.DataInputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.TimeUnit;

import okhttp3.Cookie;
import okhttp3.HttpUrl;

/**
 * IM 客户端（单例）：登录后用 TCP 连接服务端配置给出的 IM 地址，以 HTTP 会话握手，之后收发
 * TioPacket。收到的包体（WxFriendChatNtf、WxChatItemInfoResp……）和连接状态（ImStatusEvent）
 * 发到事件总线 getEventEngine()（即 EventBus.getDefault()），页面用 @Subscribe 方法接收。
 * 断线后自动重连；close() 后不再重连（退出登录时调用）；默认在 app 退到后台时断开，回到前台时重连
 */
public class TioIMClient {

    private static final String TAG = "TioIMClient";
    private static final int CONNECT_TIMEOUT_MS = 10_000;
    private static final long HEARTBEAT_SECONDS = 30;
    private static final long MAX_RECONNECT_DELAY_MS = 30_000;
    private static final int MAX_PENDING = 100;
    private static final String DEFAULT_SESSION_COOKIE = "tio_session";

    /**
     * Volatile so the double-checked lock in getInstance() never hands out a partly built
     * instance.
     */
    private static volatile TioIMClient instance;

    public static TioIMClient getInstance() {
        if (instance == null) {
            synchronized (TioIMClient.class) {
                if (instance == null) {
                    instance = new TioIMClient();
                }
            }
        }
        return instance;
    }

    private final TioJsonEngine json = new TioJsonEngine();
    /**
     * A single thread runs connection attempts and heartbeat ticks, so a blocking connect and a
     * heartbeat never run at the same time.
     */
    private final ScheduledExecutorService scheduler = Executors.newSingleThreadScheduledExecutor(daemon("tio-im"));
    /**
     * A single thread sends every packet after the handshake, so packets reach the socket in the
     * order they were submitted.
     */
    private final ExecutorService writer = Executors.newSingleThreadExecutor(daemon("tio-im-writer"));
    /** 握手完成前要发的包，握手后依次发出 */
    private final List<TioPacket> pending = new ArrayList<>();

    private String host;
    private int port;
    private String sessionCookie = DEFAULT_SESSION_COOKIE;
    private Socket socket;
    /** 当前连接握手用的会话凭证 */
    private String socketToken;
    /** 每次连接、断开加一，旧连接的读线程据此作废 */
    private int generation;
    /** connect() 之后、close() 之前为 true：断线要重连 */
    private boolean wanted;
    /**
     * Set when a background transition closed the connection; dropped() schedules no retry while
     * it is set.
     */
    private boolean pausedInBackground;
    /**
     * Backoff exponent for dropped(); reset by connect(), by resume and by a successful handshake.
     */
    private int retries;
    private ScheduledFuture<?> heartbeat;
    private ScheduledFuture<?> reconnect;
    /**
     * Volatile so isHandshake() can read it without the lock; it is true only between a successful
     * HandshakeResp and the next disconnect().
     */
    private volatile boolean handshake;
    /**
     * Volatile because the setter writes it without the lock.
     */
    private volatile boolean autoDisconnectOnAppBackground = true;

    private TioIMClient() {
        AppUtils.registerAppStatusChangedListener(new Utils.OnAppStatusChangedListener() {
            @Override
            public void onForeground(Activity activity) {
                resumeFromBackground();
            }

            @Override
            public void onBackground(Activity activity) {
                pauseInBackground();
            }
        });
    }

    /**
     * 事件总线：收到的 IM 包体与连接状态发到这里
     */
    public EventBus getEventEngine() {
        return EventBus.getDefault();
    }

    public boolean isHandshake() {
        return handshake;
    }

    /**
     * 登录后调用：IM 地址取自启动页保存的服务端配置（没有时先请求一次）
     */
    public void connect() {
        ConfigResp config = AppLauncher.getInstance().getServerConfig();
        // The saved config is used only when it has both an IP and a positive port; otherwise the
        // config is fetched and saved first.
        if (config != null && config.im_port > 0 && !TextUtils.isEmpty(config.im_ip)) {
            connect(config);
            return;
        }
        new ConfigReq().get(new TioCallback<ConfigResp>() {
            @Override
            public void onTioSuccess(ConfigResp resp) {
                AppLauncher.getInstance().saveServerConfig(resp);
                connect(resp);
            }

            @Override
            public void onTioError(String msg, BaseResp<ConfigResp> resp) {
                // A failed config fetch is reported but not retried.
                post(new ImStatusEvent(false, msg));
            }
        });
    }

    private void connect(ConfigResp config) {
        // Checked again because a freshly fetched config can still lack the IM address.
        if (config == null || config.im_port <= 0 || TextUtils.isEmpty(config.im_ip)) {
            post(new ImStatusEvent(false, "服务端未配置 IM 地址"));
            return;
        }
        if (!TextUtils.isEmpty(config.session_cookie)) {
            sessionCookie = config.session_cookie;
        }
        connect(config.im_ip, config.im_port);
    }

    /**
     * 连接指定的 IM 地址；已用当前登录会话连上（或正要连接）同一地址时不重复连接
     */
    public synchronized void connect(String host, int port) {
        // After a re-login the cookie value differs from the token the live socket used, so the
        // same address is connected again.
        boolean sameSession = socketToken != null && socketToken.equals(sessionToken());
        // Skips when an attempt is already scheduled or a live socket uses the current token.
        // While open() is blocked in connect, both are null, so a second call restarts and the
        // first socket is discarded at the generation check.
        if (wanted && host.equals(this.host) && port == this.port
                && (reconnect != null || (socket != null && sameSession))) {
            return;
        }
        this.host = host;
        this.port = port;
        wanted = true;
        pausedInBackground = false;
        retries = 0;
        startAttempt(0);
    }

    /**
     * 断开并不再重连（退出登录）
     */
    public void close() {
        synchronized (this) {
            wanted = false;
            pausedInBackground = false;
            pending.clear();
            disconnect();
        }
        // Posted after the lock is released, as every event here is, so subscribers running on the
        // posting thread never run inside the client's monitor.
        post(new ImStatusEvent(false, "已关闭"));
    }

    /**
     * 发送一个包。握手前（连接或重连中）先排队，握手后发出；未连接时返回 false
     */
    public synchronized boolean sendPacket(TioPacket packet) {
        if (packet == null) {
            return false;
        }
        if (!handshake) {
            // A true result for a queued packet only means it will be sent if the handshake
            // succeeds. After 100 queued packets, or after close(), further packets get false.
            if (wanted && pending.size() < MAX_PENDING) {
                pending.add(packet);
                return true;
            }
            return false;
        }
        // The socket and generation are captured now. If the connection is replaced before the
        // writer runs, the write fails on the closed socket and dropped() ignores the stale
        // generation.
        final Socket s = socket;
        final int gen = generation;
        writer.execute(() -> write(gen, s, packet));
        return true;
    }

    /**
     * 是否在 app 退到后台时断开连接（回到前台时重连）；通话中关闭
     */
    public void setAutoDisconnectOnAppBackground(boolean auto) {
        autoDisconnectOnAppBackground = auto;
    }

    // ====================================================================================
    // 连接
    // ====================================================================================

    /** 调用方持有锁 */
    private void startAttempt(long delayMs) {
        // Disconnecting first bumps the generation, so the captured value belongs only to this
        // attempt.
        disconnect();
        final int gen = generation;
        reconnect = scheduler.schedule(() -> open(gen), delayMs, TimeUnit.MILLISECONDS);
    }

    /** 关闭当前连接（调用方持有锁） */
    private void disconnect() {
        // From here on, every reader, write and scheduled task that holds an older value does
        // nothing.
        generation++;
        handshake = false;
        if (heartbeat != null) {
            // cancel(false) does not interrupt a task that is already running. open() rechecks the
            // generation, and a late heartbeat only queues because handshake is now false.
            heartbeat.cancel(false);
            heartbeat = null;
        }
        if (reconnect != null) {
            reconnect.cancel(false);
            reconnect = null;
        }
        // Closing the socket makes the reader's blocking read throw, which ends that thread; its
        // dropped() call is ignored as stale.
        closeQuietly(socket);
        socket = null;
        socketToken = null;
    }

    /**
     * Runs on the scheduler thread. The network connect happens outside the lock, so connect(),
     * close() and sendPacket() are not blocked while it runs.
     */
    private void open(int gen) {
        String h;
        int p;
        synchronized (this) {
            if (gen != generation || !wanted) return;
            // The attempt is now running, so connect() no longer sees a pending reconnect.
            reconnect = null;
            h = host;
            p = port;
        }
        String token = sessionToken();
        if (token == null) {
            synchronized (this) {
                // With no session cookie a retry cannot succeed, so the connection stops being
                // wanted, unless a newer request has already taken over.
                if (gen == generation) wanted = false;
            }
            post(new ImStatusEvent(false, "未登录"));
            return;
        }
        Socket s = new Socket();
        try {
            // Blocks for up to CONNECT_TIMEOUT_MS; a failure goes through dropped() and so into
            // backoff.
            s.connect(new InetSocketAddress(h, p), CONNECT_TIMEOUT_MS);
            s.setTcpNoDelay(true);
        } catch (IOException e) {
            closeQuietly(s);
            dropped(gen, "连接失败：" + e.getMessage());
            return;
        }
        synchronized (this) {
            // close() or a new connect() may have run during the connect; in that case this socket
            // is closed without being used.
            if (gen != generation) {
                closeQuietly(s);
                return;
            }
            socket = s;
            socketToken = token;
        }
        Thread reader = new Thread(() -> read(gen, s), "tio-im-reader");
        reader.setDaemon(true);
        reader.start();
        // Written directly rather than through writer. While handshake is false every other packet
        // is queued, so this is the first packet sent on the socket.
        write(gen, s, TioPacketBuilder.getHandshakeReq(new HandshakeReq(token)));
    }

    /**
     * Reads packets until an IOException ends the loop, including the one raised when disconnect()
     * closes the socket; it then reports the drop for this generation.
     */
    private void read(int gen, Socket s) {
        try {
            DataInputStream in = new DataInputStream(new BufferedInputStream(s.getInputStream()));
            while (true) {
                dispatch(gen, TioPacket.read(in));
            }
        } catch (IOException e) {
            dropped(gen, "连接断开");
        }
    }

    private void write(int gen, Socket s, TioPacket packet) {
        if (s == null) return;
        try {
            // Locking on the socket stops the handshake, written from the scheduler thread, and
            // packets from the writer thread from mixing their bytes.
            synchronized (s) {
                OutputStream out = s.getOutputStream();
                out.write(packet.encode());
                out.flush();
            }
        } catch (IOException e) {
            dropped(gen, "发送失败");
        }
    }

    /**
     * Runs on the reader thread, so received bodies are posted from that thread.
     */
    private void dispatch(int gen, TioPacket packet) {
        byte command = packet.getCommand();
        // Heartbeat replies are consumed here and never posted.
        if (command == TioCommand.HEARTBEAT) {
            return;
        }
        Class<?> type = TioCommand.bodyClass(command);
        // Commands with no body class, and bodies that are empty or fail to parse, are logged and
        // dropped.
        Object body = type == null ? null : json.string2Object(packet.getBody(), type);
        if (body == null) {
            Log.w(TAG, "unknown packet " + packet);
            return;
        }
        if (body instanceof HandshakeResp) {
            // Handled before the body is posted, so a subscriber that receives the HandshakeResp
            // already sees isHandshake() set.
            handshakeDone(gen, (HandshakeResp) body);
        }
        post(body);
    }

    private void handshakeDone(int gen, HandshakeResp resp) {
        synchronized (this) {
            if (gen != generation) return;
            // A rejected session stops reconnecting and discards the queued packets, because they
            // could never be sent.
            if (!resp.ok) {
                // 会话无效：不再重连
                wanted = false;
                pending.clear();
                disconnect();
            } else {
                handshake = true;
                retries = 0;
                final Socket s = socket;
                for (TioPacket p : pending) {
                    // Submitted while holding the lock that sendPacket() also takes, so the
                    // backlog goes out before any packet sent after handshake became true.
                    writer.execute(() -> write(gen, s, p));
                }
                pending.clear();
                // The first heartbeat comes 30 s after the handshake, then one every 30 s. It goes
                // through sendPacket(), so after a disconnect it is queued instead of written.
                heartbeat = scheduler.scheduleAtFixedRate(() -> sendPacket(TioPacketBuilder.getHeartbeat()),
                        HEARTBEAT_SECONDS, HEARTBEAT_SECONDS, TimeUnit.SECONDS);
            }
        }
        post(new ImStatusEvent(resp.ok, resp.ok ? null : resp.msg));
    }

    /**
     * 连接断开：仍需连接时按 1、2、4……30 秒的间隔重连
     */
    private void dropped(int gen, String reason) {
        synchronized (this) {
            if (gen != generation) return;
            if (wanted && !pausedInBackground) {
                // Retries 0 to 4 wait 1, 2, 4, 8 and 16 s. From retry 5 on, the capped shift gives
                // 32 s, which is clamped to 30 s, and capping the shift keeps the value from
                // overflowing.
                long delay = Math.min(MAX_RECONNECT_DELAY_MS, 1000L << Math.min(retries, 5));
                retries++;
                startAttempt(delay);
            } else {
                // When the connection is not wanted or the app is paused, the state is only
                // cleared and no new attempt is scheduled.
                disconnect();
            }
        }
        Log.i(TAG, reason);
        // Each drop of the current connection is reported, including drops that are followed by a
        // retry.
        post(new ImStatusEvent(false, reason));
    }

    private void pauseInBackground() {
        synchronized (this) {
            // Pauses only a wanted connection with auto-disconnect enabled, and only once per
            // background stay.
            if (!autoDisconnectOnAppBackground || !wanted || pausedInBackground) return;
            pausedInBackground = true;
            disconnect();
        }
        post(new ImStatusEvent(false, "应用在后台"));
    }

    private synchronized void resumeFromBackground() {
        if (!pausedInBackground) return;
        pausedInBackground = false;
        if (wanted) {
            // Returning to the foreground reconnects at once with fresh backoff.
            retries = 0;
            startAttempt(0);
        }
    }

    /**
     * 握手凭证：HTTP 会话 cookie 的值
     */
    private String sessionToken() {
        // Cookies are looked up as for a request to the API root; if the base URL cannot be
        // parsed, there is no token.
        HttpUrl url = HttpUrl.parse(HttpCache.getBaseUrl() + "/");
        if (url == null) return null;
        for (Cookie cookie : TioHttpClient.getClient().cookieJar().loadForRequest(url)) {
            if (cookie.name().equals(sessionCookie)) return cookie.value();
        }
        return null;
    }

    private void post(Object event) {
        getEventEngine().post(event);
    }

    private static void closeQuietly(Socket s) {
        if (s == null) return;
        try {
            s.close();
        } catch (IOException ignored) {
        }
    }

    private static ThreadFactory daemon(String name) {
        return r -> {
            Thread t = new Thread(r, name);
            t.setDaemon(true);
            return t;
        };
    }
}
