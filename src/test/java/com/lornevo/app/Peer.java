package com.lornevo.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.lornevo.app.httpclient.utils.MD5Utils;
import com.lornevo.app.imclient.packet.TioCommand;
import com.lornevo.app.imclient.packet.TioPacket;
import com.lornevo.server.Hes;
import com.lornevo.server.StandInServer;

import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.InetAddress;
import java.net.Socket;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

/**
 * Another user, acting outside the app: through the stand-in's API with a session of its own, and
 * through its IM port with a connection of its own.
 */
final class Peer {

    final String tiono;
    final int uid;
    private final StandInServer server;
    private final String session;

    private Peer(StandInServer server, String tiono, String pwd) {
        this.server = server;
        this.tiono = tiono;
        String[] cookie = new String[1];
        JsonObject me = post("/account/login.tio_x", cookie, "loginname", tiono, "pwd", MD5Utils.getMd5(pwd));
        assertTrue(me.toString(), me.get("ok").getAsBoolean());
        this.session = cookie[0];
        this.uid = me.getAsJsonObject("data").get("id").getAsInt();
    }

    /** Registers an account through the API and logs it in. */
    static Peer register(StandInServer server, String nick, String pwd) {
        return new Peer(server, StandInTest.registerByApi(nick, pwd), pwd);
    }

    /** Calls the API as this user; the answer must be ok. */
    JsonObject api(String path, String... keysAndValues) {
        JsonObject answer = call(path, keysAndValues);
        assertTrue(answer.toString(), answer.get("ok").getAsBoolean());
        return answer;
    }

    /** Calls the API as this user and returns the answer, ok or not. */
    JsonObject call(String path, String... keysAndValues) {
        return post(path, new String[]{session}, keysAndValues);
    }

    /** Calls a path that takes its parameters inside the encrypted "hes" value, as the app sends them. */
    JsonObject apiHes(String path, String... keysAndValues) {
        JsonObject plain = new JsonObject();
        for (int i = 0; i < keysAndValues.length; i += 2) {
            plain.addProperty(keysAndValues[i], keysAndValues[i + 1]);
        }
        return api(path, "hes", Hes.encrypt(plain.toString(), server.settings().aesKey));
    }

    /** Asks the user to be a friend. */
    void applyTo(int touid) {
        apiHes("/chat/friendApply.tio_x", "touid", String.valueOf(touid), "greet", "你好");
    }

    /** This user's P2P chat with the other one (made when missing). */
    String chatWith(int touid) {
        return api("/chat/actChat.tio_x", "touid", String.valueOf(touid)).getAsJsonObject("data")
                .get("chatlinkid").getAsString();
    }

    /**
     * Sends a text into the chat over an IM connection of its own and waits for the server's
     * answer (the message relayed back, or a refusal); returns that answer's command.
     */
    byte say(String chatlinkid, String text) {
        int port = server.im().port();
        try (Socket socket = new Socket(InetAddress.getLoopbackAddress(), port)) {
            socket.setSoTimeout(10_000);
            DataInputStream in = new DataInputStream(socket.getInputStream());
            JsonObject handshake = new JsonObject();
            handshake.addProperty("token", session.substring(session.indexOf('=') + 1));
            socket.getOutputStream().write(new TioPacket(TioCommand.HANDSHAKE_REQ, handshake.toString()).encode());
            TioPacket answer = TioPacket.read(in);
            assertEquals(answer.getBody(), TioCommand.HANDSHAKE_RESP, answer.getCommand());
            JsonObject chat = new JsonObject();
            chat.addProperty("chatlinkid", chatlinkid);
            chat.addProperty("ct", 1);
            chat.addProperty("c", text);
            socket.getOutputStream().write(new TioPacket(TioCommand.WX_FRIEND_CHAT_REQ, chat.toString()).encode());
            return TioPacket.read(in).getCommand();
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }

    private JsonObject post(String path, String[] cookie, String... keysAndValues) {
        try {
            StringBuilder form = new StringBuilder();
            for (int i = 0; i < keysAndValues.length; i += 2) {
                form.append(i == 0 ? "" : "&").append(keysAndValues[i]).append('=')
                        .append(URLEncoder.encode(keysAndValues[i + 1], "UTF-8"));
            }
            HttpURLConnection c = (HttpURLConnection) new URL(server.baseUrl() + server.settings().route + path)
                    .openConnection();
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            if (cookie[0] != null) {
                c.setRequestProperty("Cookie", cookie[0]);
            }
            c.getOutputStream().write(form.toString().getBytes(StandardCharsets.UTF_8));
            try (InputStream in = c.getInputStream()) {
                String set = c.getHeaderField("Set-Cookie");
                if (set != null && set.startsWith(StandInServer.SESSION_COOKIE + "=")) {
                    cookie[0] = set.substring(0, set.indexOf(';'));
                }
                return JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
            }
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }
}
