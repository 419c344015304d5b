/*
 * The stand-in of the app's server (stubs/server): the IM listener, on its own loopback port
 * (setting lornevo.stand-in.im-port; the server config names it as im_port). The wire format is
 * the one of the app's imclient (TioPacket): a 4-byte big-endian length N, then a 1-byte command,
 * then N-1 bytes of UTF-8 JSON. The first packet must be the handshake {token}, the value of the
 * HTTP session cookie; each later packet is checked against that session. It relays chat messages
 * (P2P to both users, group to every member), keeps them (ChatApi's rules, the Store's tables),
 * answers the history and chat-info requests and relays the call signalling.
 * Other areas send messages into a chat through send() (e.g. a red packet, a forwarded note).
 */
package com.lornevo.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.lornevo.server.api.ChatApi;

import java.io.BufferedInputStream;
import java.io.DataInputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public final class ImServer {

    /** Commands: the same codes as the app's imclient.packet.TioCommand. */
    public static final int HANDSHAKE_REQ = 1, HANDSHAKE_RESP = 2, HEARTBEAT = 3,
            WX_FRIEND_CHAT_REQ = 10, WX_FRIEND_CHAT_NTF = 11, WX_FRIEND_ERROR_NTF = 12, WX_FRIEND_MSG_REQ = 13,
            WX_FRIEND_MSG_RESP = 14,
            WX_GROUP_CHAT_REQ = 20, WX_GROUP_CHAT_NTF = 21, WX_GROUP_ERROR_NTF = 22, WX_GROUP_MSG_REQ = 23,
            WX_GROUP_MSG_RESP = 24,
            WX_CHAT_ITEM_INFO_REQ = 30, WX_CHAT_ITEM_INFO_RESP = 31,
            WX_CALL_02_REQ = 40, WX_CALL_02_NTF = 41, WX_CALL_04_REPLY_REQ = 42, WX_CALL_04_REPLY_NTF = 43,
            WX_CALL_14_END_REQ = 44, WX_CALL_14_END_NTF = 45;

    /** Hang-up types (the app's HangUpType). */
    public static final int HANGUP_NORMAL = 1, HANGUP_CANCEL = 2, HANGUP_REJECT = 3, HANGUP_TIMEOUT = 4,
            HANGUP_BUSY = 5, HANGUP_OFFLINE = 6, HANGUP_ERROR = 7;

    private static final int MAX_LENGTH = 8 * 1024 * 1024;
    /** A connection that sends nothing (not even a heartbeat) for this long is closed. */
    private static final int IDLE_MS = 120_000;
    /** A call that nobody answers ends after this long (TIMEOUT). */
    private static final long RING_SECONDS = 60;
    private static final byte[] CLOSE = new byte[0];

    private final StandInServer server;
    private final Store store;
    private final ServerSocket listener;
    private final Map<Integer, List<Conn>> online = new ConcurrentHashMap<>();
    private final List<Conn> conns = new CopyOnWriteArrayList<>();
    private final ScheduledExecutorService timer = Executors.newSingleThreadScheduledExecutor(r -> {
        Thread t = new Thread(r, "stand-in-im-timer");
        t.setDaemon(true);
        return t;
    });
    /** Calls under way, by id (guarded by the store's lock). */
    private final Map<Integer, CallState> calls = new HashMap<>();

    private static final class CallState {
        int id;
        int from;
        int to;
        int type;
        String channel;
        /** The callee has been told of the call. */
        boolean rang;
        long answeredAt;
        ScheduledFuture<?> ring;
    }

    ImServer(StandInServer server, int port) throws IOException {
        this.server = server;
        this.store = server.store();
        listener = new ServerSocket();
        listener.bind(new InetSocketAddress(InetAddress.getLoopbackAddress(), port));
    }

    void start() {
        Thread t = new Thread(this::accept, "stand-in-im");
        t.setDaemon(true);
        t.start();
    }

    void stop() {
        try {
            listener.close();
        } catch (IOException ignored) {
        }
        for (Conn c : conns) c.close();
        timer.shutdownNow();
    }

    public int port() {
        return listener.getLocalPort();
    }

    /** Whether the user has a connection that passed the handshake. */
    public boolean online(int uid) {
        List<Conn> list = online.get(uid);
        return list != null && !list.isEmpty();
    }

    /** Closes every connection of the user, as a network loss would; answers how many there were. */
    public int drop(int uid) {
        List<Conn> list = online.get(uid);
        if (list == null) return 0;
        int n = 0;
        for (Conn c : list) {
            c.close();
            n++;
        }
        return n;
    }

    /** Sends a packet to every connection of the user (queued, never blocks). */
    public void push(int uid, int command, Object body) {
        List<Conn> list = online.get(uid);
        if (list == null) return;
        byte[] frame = frame(command, body);
        for (Conn c : list) c.send(frame);
    }

    /**
     * Sends a message of the user into a chat (a P2P chatlinkid, or "-" + a group id), keeps it
     * and relays it as the IM does; refused by ChatApi's rules with an ApiError. A card (a forwarded
     * one) names its card by the bizid and cardtype of its content.
     */
    public Store.Msg send(Store.User from, String chatlinkid, int ct, String c) throws ApiError {
        synchronized (store) {
            Store.Msg m;
            JsonObject card = ct == ChatApi.CT_CARD ? JsonParser.parseString(c).getAsJsonObject() : null;
            Integer cardid = card == null ? null : num(card, "bizid");
            Integer cardtype = card == null ? null : num(card, "cardtype");
            if (chatlinkid != null && chatlinkid.startsWith("-")) {
                m = ChatApi.addGroup(store, from, parseInt(chatlinkid.substring(1)), ct, c, 0, cardid, cardtype);
            } else {
                m = ChatApi.addP2P(store, from, chatlinkid, ct, c, 0, cardid, cardtype);
            }
            deliver(m);
            return m;
        }
    }

    // ---- connections ----

    private void accept() {
        while (!listener.isClosed()) {
            try {
                Socket s = listener.accept();
                s.setTcpNoDelay(true);
                s.setSoTimeout(IDLE_MS);
                Conn c = new Conn(s);
                conns.add(c);
                c.start();
            } catch (IOException e) {
                if (!listener.isClosed()) e.printStackTrace();
            }
        }
    }

    private final class Conn {
        final Socket socket;
        final LinkedBlockingQueue<byte[]> out = new LinkedBlockingQueue<>();
        volatile int uid;
        volatile String token;
        volatile boolean closed;

        Conn(Socket socket) {
            this.socket = socket;
        }

        void start() {
            Thread r = new Thread(this::read, "stand-in-im-read");
            r.setDaemon(true);
            r.start();
            Thread w = new Thread(this::write, "stand-in-im-write");
            w.setDaemon(true);
            w.start();
        }

        void send(byte[] frame) {
            if (!closed) out.offer(frame);
        }

        /** Sends the packet, then closes the connection. */
        void sendAndClose(byte[] frame) {
            send(frame);
            send(CLOSE);
        }

        void close() {
            if (closed) return;
            closed = true;
            out.offer(CLOSE);
            try {
                socket.close();
            } catch (IOException ignored) {
            }
        }

        private void write() {
            try {
                OutputStream os = socket.getOutputStream();
                while (true) {
                    byte[] f = out.take();
                    if (f == CLOSE) break;
                    os.write(f);
                    os.flush();
                }
            } catch (IOException | InterruptedException ignored) {
            } finally {
                close();
            }
        }

        private void read() {
            try {
                DataInputStream in = new DataInputStream(new BufferedInputStream(socket.getInputStream()));
                while (!closed) {
                    int length = in.readInt();
                    if (length < 1 || length > MAX_LENGTH) break;
                    int command = in.readByte();
                    byte[] body = new byte[length - 1];
                    in.readFully(body);
                    String json = new String(body, StandardCharsets.UTF_8);
                    if (server.settings().log) System.err.println("[stand-in im] " + uid + " > " + command + " " + json);
                    JsonElement e = JsonParser.parseString(json.isEmpty() ? "{}" : json);
                    handle(this, command, e.isJsonObject() ? e.getAsJsonObject() : new JsonObject());
                }
            } catch (IOException | RuntimeException ignored) {
                // closed, idle, or a packet that is not JSON
            } finally {
                close();
                gone(this);
            }
        }
    }

    private void gone(Conn c) {
        conns.remove(c);
        if (c.uid == 0) return;
        List<Conn> list = online.get(c.uid);
        if (list != null) list.remove(c);
        if (!online(c.uid)) {
            synchronized (store) {
                // The user's last connection is gone: the calls end.
                for (CallState call : new ArrayList<>(calls.values())) {
                    if (call.from == c.uid || call.to == c.uid) endCall(call, HANGUP_ERROR, c.uid);
                }
            }
        }
    }

    // ---- packets ----

    private void handle(Conn c, int command, JsonObject b) {
        if (command == HEARTBEAT) {
            c.send(frame(HEARTBEAT, Json.map()));
            return;
        }
        synchronized (store) {
            if (command == HANDSHAKE_REQ) {
                handshake(c, str(b, "token"));
                return;
            }
            Store.Session session = c.token == null ? null : store.sessions.get(c.token);
            Store.User me = session == null || session.uid != c.uid ? null : store.user(c.uid);
            if (me == null) {
                c.sendAndClose(frame(HANDSHAKE_RESP, Json.map("ok", false, "uid", 0, "msg", "请先登录")));
                return;
            }
            switch (command) {
                case WX_FRIEND_CHAT_REQ:
                    friendChat(me, b);
                    break;
                case WX_GROUP_CHAT_REQ:
                    groupChat(me, b);
                    break;
                case WX_FRIEND_MSG_REQ:
                case WX_GROUP_MSG_REQ:
                    history(c, me, command, b);
                    break;
                case WX_CHAT_ITEM_INFO_REQ:
                    chatInfo(c, me, str(b, "chatlinkid"));
                    break;
                case WX_CALL_02_REQ:
                    call(me, b);
                    break;
                case WX_CALL_04_REPLY_REQ:
                    callReply(me, b);
                    break;
                case WX_CALL_14_END_REQ:
                    callEnd(me, b);
                    break;
                default:
                    break;
            }
        }
    }

    private void handshake(Conn c, String token) {
        Store.Session session = token == null ? null : store.sessions.get(token);
        Store.User u = session == null ? null : store.user(session.uid);
        if (u == null) {
            c.sendAndClose(frame(HANDSHAKE_RESP, Json.map("ok", false, "uid", 0, "msg", "请先登录")));
            return;
        }
        if (c.uid != 0 && c.uid != u.id) {
            List<Conn> old = online.get(c.uid);
            if (old != null) old.remove(c);
        }
        c.token = token;
        c.uid = u.id;
        List<Conn> list = online.computeIfAbsent(u.id, k -> new CopyOnWriteArrayList<>());
        if (!list.contains(c)) list.add(c);
        c.send(frame(HANDSHAKE_RESP, Json.map("ok", true, "uid", u.id, "msg", "握手成功")));
    }

    private void friendChat(Store.User me, JsonObject b) {
        String link = str(b, "chatlinkid");
        try {
            deliver(ChatApi.addP2P(store, me, link, num(b, "ct"), str(b, "c"), parseLong(str(b, "quotemid")),
                    b.has("cardid") ? num(b, "cardid") : null, b.has("cardtype") ? num(b, "cardtype") : null));
        } catch (ApiError e) {
            push(me.id, WX_FRIEND_ERROR_NTF, Json.map("chatlinkid", link, "code", e.code, "msg", e.getMessage()));
        }
    }

    private void groupChat(Store.User me, JsonObject b) {
        int g = Math.abs(num(b, "g"));
        try {
            deliver(ChatApi.addGroup(store, me, g, num(b, "ct"), str(b, "c"), parseLong(str(b, "quotemid")),
                    b.has("cardid") ? num(b, "cardid") : null, b.has("cardtype") ? num(b, "cardtype") : null));
        } catch (ApiError e) {
            push(me.id, WX_GROUP_ERROR_NTF, Json.map("chatlinkid", Store.groupLinkId(g), "g", g, "code", e.code,
                    "msg", e.getMessage()));
        }
    }

    /** Relays a kept message: P2P to both users, group to every member. */
    private void deliver(Store.Msg m) {
        Map<String, Object> view = ChatApi.msgView(store, m);
        if (m.chatmode == Store.ChatItem.GROUP) {
            Store.Group g = store.groups.get(m.g);
            if (g != null) for (int uid : g.members.keySet()) push(uid, WX_GROUP_CHAT_NTF, view);
        } else {
            push(m.uid, WX_FRIEND_CHAT_NTF, view);
            if (m.touid != m.uid) push(m.touid, WX_FRIEND_CHAT_NTF, view);
        }
    }

    private void history(Conn c, Store.User me, int command, JsonObject b) {
        String link = str(b, "chatlinkid");
        Store.ChatItem it = ChatApi.item(store, me.id, link);
        boolean group = command == WX_GROUP_MSG_REQ;
        Map<String, Object> resp = Json.map("chatlinkid", link, "startmid", str(b, "startmid"),
                "endmid", str(b, "endmid"));
        if (group) resp.put("g", link != null && link.startsWith("-") ? parseInt(link.substring(1)) : 0);
        List<Object> data = new ArrayList<>();
        boolean[] lastPage = {true};
        if (it != null && (it.chatmode == Store.ChatItem.GROUP) == group) {
            for (Store.Msg m : ChatApi.history(store, link, parseLong(str(b, "startmid")),
                    parseLong(str(b, "endmid")), it.clearmid, lastPage)) {
                data.add(ChatApi.msgView(store, m));
            }
            it.notreadcount = 0;
        }
        resp.put("data", data);
        resp.put("lastPage", lastPage[0]);
        c.send(frame(group ? WX_GROUP_MSG_RESP : WX_FRIEND_MSG_RESP, resp));
    }

    private void chatInfo(Conn c, Store.User me, String link) {
        Store.ChatItem it = ChatApi.item(store, me.id, link);
        c.send(frame(WX_CHAT_ITEM_INFO_RESP, Json.map("chatlinkid", link,
                "data", it == null ? null : ChatApi.itemView(store, it), "msg", it == null ? "会话不存在" : "")));
    }

    // ---- calls ----

    private void call(Store.User me, JsonObject b) {
        CallState call = new CallState();
        call.id = store.next("call", 1);
        call.from = me.id;
        call.to = num(b, "touid");
        call.type = num(b, "type");
        call.channel = str(b, "channel");
        Store.User to = store.user(call.to);
        if (to == null || to.id == me.id || !store.isFriend(me.id, to.id) || store.blocked(to.id, me.id)
                || store.blocked(me.id, to.id)) {
            endCall(call, HANGUP_ERROR, 0);
            return;
        }
        if (!online(to.id)) {
            endCall(call, HANGUP_OFFLINE, 0);
            return;
        }
        for (CallState other : calls.values()) {
            if (other.from == to.id || other.to == to.id || other.from == me.id || other.to == me.id) {
                endCall(call, HANGUP_BUSY, 0);
                return;
            }
        }
        calls.put(call.id, call);
        Map<String, Object> ntf = Json.map("id", String.valueOf(call.id), "fromuid", call.from, "touid", call.to,
                "type", call.type, "channel", call.channel, "fromnick", me.nick, "fromavatar", me.avatar);
        push(call.to, WX_CALL_02_NTF, ntf);
        push(call.from, WX_CALL_02_NTF, ntf);
        call.rang = true;
        call.ring = timer.schedule(() -> {
            synchronized (store) {
                if (calls.get(call.id) == call && call.answeredAt == 0) endCall(call, HANGUP_TIMEOUT, 0);
            }
        }, RING_SECONDS, TimeUnit.SECONDS);
    }

    private void callReply(Store.User me, JsonObject b) {
        CallState call = calls.get(parseInt(str(b, "id")));
        if (call == null || call.to != me.id || call.answeredAt != 0) return;
        int result = num(b, "result");
        Map<String, Object> ntf = Json.map("id", String.valueOf(call.id), "fromuid", call.from, "touid", call.to,
                "type", call.type, "channel", call.channel, "result", result);
        push(call.from, WX_CALL_04_REPLY_NTF, ntf);
        push(call.to, WX_CALL_04_REPLY_NTF, ntf);
        if (result == 1) {
            call.answeredAt = System.currentTimeMillis();
            if (call.ring != null) call.ring.cancel(false);
        } else {
            endCall(call, HANGUP_REJECT, me.id);
        }
    }

    private void callEnd(Store.User me, JsonObject b) {
        CallState call = calls.get(parseInt(str(b, "id")));
        if (call == null || (call.from != me.id && call.to != me.id)) return;
        int type = num(b, "hanguptype");
        if (type <= 0) type = call.answeredAt == 0 ? (me.id == call.from ? HANGUP_CANCEL : HANGUP_REJECT) : HANGUP_NORMAL;
        endCall(call, type, me.id);
    }

    private void endCall(CallState call, int hanguptype, int hangupuid) {
        calls.remove(call.id);
        if (call.ring != null) call.ring.cancel(false);
        long duration = call.answeredAt == 0 ? 0 : System.currentTimeMillis() - call.answeredAt;
        Map<String, Object> ntf = Json.map("id", String.valueOf(call.id), "fromuid", call.from, "touid", call.to,
                "type", call.type, "hanguptype", hanguptype, "hangupuid", hangupuid, "callduration", duration);
        push(call.from, WX_CALL_14_END_NTF, ntf);
        if (call.rang) push(call.to, WX_CALL_14_END_NTF, ntf);
    }

    // ---- wire ----

    private byte[] frame(int command, Object body) {
        byte[] json = Json.GSON.toJson(body).getBytes(StandardCharsets.UTF_8);
        return ByteBuffer.allocate(5 + json.length).putInt(1 + json.length).put((byte) command).put(json).array();
    }

    private static String str(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? null : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    private static int num(JsonObject o, String key) {
        return parseInt(str(o, key));
    }

    private static int parseInt(String v) {
        try {
            return v == null ? 0 : Integer.parseInt(v.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static long parseLong(String v) {
        try {
            return v == null ? 0 : Long.parseLong(v.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
