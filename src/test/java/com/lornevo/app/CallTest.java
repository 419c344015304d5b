/*
 * Robolectric tests of audio and video calls, in which the test plays the friend's side itself: a
 * `Session` makes his HTTP calls and a `FriendIm` socket sends and reads his IM packets.
 * `openChatWithFriend` sets up the friendship and a first message over those, logs the app's user
 * in, opens the chat and its "+" panel. Each test then taps an action, and `openCallPage` builds
 * the `CallActivity` the app asked to start. The tests read the friend's packets and answer them,
 * waiting on the app's views and toasts. `peer` and `callPage` are set again in each test, and the
 * `@After` method closes the friend's socket.
 */
package com.lornevo.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.huantansheng.easyphotos.ui.EasyPhotosActivity;
import com.lornevo.app.feature.main.MainActivity;
import com.lornevo.app.feature.newpay.feature.vip.VIPMemberMainActivity;
import com.lornevo.app.feature.session.p2p.P2PSessionActivity;
import com.lornevo.app.feature.webrtc.webrtc.CallActivity;
import com.lornevo.app.feature.webrtc.webrtclib.tool.PermissionTool;
import com.lornevo.app.httpclient.TioHttpClient;
import com.lornevo.app.mvp.player.TioVideoPlayerActivity;
import com.lornevo.app.httpclient.utils.MD5Utils;
import com.lornevo.app.util.AESUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.Socket;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

/**
 * Audio and video calls between two friends: the app's user (甲) and a friend (乙) who answers
 * through his own IM connection to the stand-in; and the video player, opened from a video sent
 * into such a chat.
 */
public class CallTest extends StandInTest {

    /**
     * Set by `openChatWithFriend`; it stays null if a test fails before that point, which
     * `hangUpPeer` checks.
     */
    private FriendIm peer;
    /**
     * The latest call page's controller. Tests drive it through pause, stop and destroy once the
     * page finishes, as the system would.
     */
    private ActivityController<CallActivity> callPage;

    /** Calls are open to everyone here (the VIP rule has its own test), with a media app id. */
    @Before
    public void openCalls() {
        server.setAppConfig("wx_chat_audio_video_needvip", "0");
        // A media app id is set so that the call pages have one to read from the config.
        server.setAppConfig("wx_agora_appid", "standin-app-id");
    }

    @After
    public void hangUpPeer() {
        if (peer != null) peer.close();
    }

    @Test
    public void anAudioCallFromTheChatIsAnsweredAndHungUp() throws Exception {
        P2PSessionActivity chat = openChatWithFriend("甲一", "乙一");
        tapAction(chat, "语音通话");
        CallActivity call = openCallPage();

        // Packet 41 is what the friend gets when a call is offered to him. A call started by 语音通话
        // carries type 1 and the app user's uid.
        JsonObject ring = peer.next(41);
        assertEquals(1, ring.get("type").getAsInt());
        assertEquals(peer.appUid, ring.get("fromuid").getAsInt());
        await("the waiting view", () -> shown(call, R.id.rl_call));

        // The friend answers with packet 42, carrying the offer's id and result 1, and the page
        // switches from `rl_call` to `rl_calling`.
        peer.send(42, "{\"id\":\"" + ring.get("id").getAsString() + "\",\"result\":1}");
        await("the call to connect", () -> shown(call, R.id.rl_calling));

        clickView(call, R.id.tv_calling_hangup);
        // Hanging up finishes the page at once, so this is asserted without waiting.
        assertTrue(call.isFinishing());
        // The page is taken through the rest of its lifecycle before the friend reads the closing
        // packet 45.
        callPage.pause().stop().destroy();
        JsonObject end = peer.next(45);
        // The closing packet carries hang-up type 1, and `hangupuid` is the app user's uid.
        assertEquals(1, end.get("hanguptype").getAsInt());
        assertEquals(peer.appUid, end.get("hangupuid").getAsInt());
    }

    @Test
    public void aVideoCallFromTheFriendRingsAndIsAnswered() throws Exception {
        openChatWithFriend("甲二", "乙二");
        // The friend starts a type 2 call to the app user with packet 40. The offer he then reads
        // as 41 holds the id that the reply and the hang-up refer to.
        peer.send(40, "{\"touid\":" + peer.appUid + ",\"type\":2,\"channel\":\"v_test_1\"}");
        String id = peer.next(41).get("id").getAsString();
        CallActivity call = openCallPage();
        // An incoming call opens on the answer view, which shows the caller's nick.
        await("the answer view", () -> shown(call, R.id.rl_reply));
        assertEquals("乙二", ((TextView) call.findViewById(R.id.tv_reply_nick)).getText().toString());

        clickView(call, R.id.tv_reply_agree);
        // Accepting sends packet 43 with the same call id and result 1.
        JsonObject reply = peer.next(43);
        assertEquals(id, reply.get("id").getAsString());
        assertEquals(1, reply.get("result").getAsInt());
        await("the call to connect", () -> shown(call, R.id.rl_calling));

        // Packet 44 from the friend ends the call, and the page closes by itself.
        peer.send(44, "{\"id\":\"" + id + "\",\"hanguptype\":1}");
        await("the page to close", call::isFinishing);
    }

    @Test
    public void refusedCancelledAndUnreachableCallsCloseTheirPages() throws Exception {
        P2PSessionActivity chat = openChatWithFriend("甲四", "乙四");
        tapAction(chat, "语音通话");
        CallActivity call = openCallPage();
        // Result 2 in the answer refuses the call, and the page closes with 对方已拒绝.
        peer.send(42, "{\"id\":\"" + peer.next(41).get("id").getAsString() + "\",\"result\":2}");
        await("the refused call to close", call::isFinishing);
        assertEquals("对方已拒绝", toastText());
        // Each finished page is destroyed before the next call page replaces it in `callPage`.
        callPage.pause().stop().destroy();

        peer.send(40, "{\"touid\":" + peer.appUid + ",\"type\":1,\"channel\":\"a_test_4\"}");
        String id = peer.next(41).get("id").getAsString();
        CallActivity incoming = openCallPage();
        await("the answer view", () -> shown(incoming, R.id.rl_reply));
        // Hang-up type 2 sent while the call is still ringing closes the page with 对方已取消.
        peer.send(44, "{\"id\":\"" + id + "\",\"hanguptype\":2}");
        await("the cancelled call to close", incoming::isFinishing);
        assertEquals("对方已取消", toastText());
        callPage.pause().stop().destroy();

        peer.close();
        // The call is placed only once the server's IM no longer lists the friend as online, so
        // the app is told that he is unreachable.
        await("the friend to go offline", () -> !server.im().online(peer.uid));
        tapAction(chat, "语音通话");
        CallActivity unreachable = openCallPage();
        await("the unreachable call to close", unreachable::isFinishing);
        assertEquals("对方不在线", toastText());
    }

    @Test
    public void aVideoSentIntoTheChatPlaysInThePlayer() throws Exception {
        // The album needs the media read permissions before it will open.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES,
                Manifest.permission.READ_MEDIA_VIDEO);
        P2PSessionActivity chat = openChatWithFriend("甲五", "乙五");
        tapAction(chat, "相册");
        File clip = new File(chat.getCacheDir(), "clip.mp4");
        // The file is written to the app's own cache dir so that it can be picked by its file URI.
        Files.write(clip.toPath(), "ftypmp42 一段视频".getBytes(StandardCharsets.UTF_8));
        pick(chat, clip);
        // The sent message reaches the friend as packet 11 with `ct` 5. Its `c` field is a JSON
        // string that holds the file's relative `url`.
        JsonObject sent = peer.next(11);
        assertEquals(5, sent.get("ct").getAsInt());
        String url = JsonParser.parseString(sent.get("c").getAsString()).getAsJsonObject().get("url").getAsString();

        await("the video in the chat", () -> shown(chat, R.id.message_item_video_cover));
        View cell = chat.findViewById(R.id.message_item_video_cover);
        // Climbs from the cover image to the nearest ancestor that has a click listener, which is
        // the view that opens the player.
        while (!cell.hasOnClickListeners()) {
            cell = (View) cell.getParent();
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        cell.performClick();
        await("the player", () -> TioVideoPlayerActivity.class.getName().equals(startedNextName()));
        TioVideoPlayerActivity player = follow(TioVideoPlayerActivity.class);
        VideoView video = player.findViewById(R.id.video_view);
        // The player gets the server's resource base followed by the message's relative url.
        assertEquals(server.resUrl() + url, shadowOf(video).getVideoURIString());
    }

    @Test
    public void callsNeedVipWhereTheConfigSaysSo() throws Exception {
        server.setAppConfig("wx_chat_audio_video_needvip", "1");
        P2PSessionActivity chat = openChatWithFriend("甲三", "乙三");
        tapAction(chat, "视频通话");
        assertEquals(VIPMemberMainActivity.class.getName(), startedNextName());
        // No offer reaches the friend within 500 ms, so the VIP page is all that a call attempt
        // yields.
        assertTrue("no call is offered", peer.poll(41, 500) == null);
    }

    @Test
    public void aBlockRefusesTheCall() throws Exception {
        P2PSessionActivity chat = openChatWithFriend("甲六", "乙六", true);
        tapAction(chat, "语音通话");
        // The app refuses on its own with this toast: no page starts and no offer reaches the
        // friend.
        assertEquals("您被拉黑或对方在你的黑名单里", toastText());
        assertEquals(null, startedNextName());
        assertTrue("no call is offered", peer.poll(41, 500) == null);
    }

    // ---- helpers ----

    /**
     * Registers the app's user and a friend, makes them friends through the API, connects the
     * friend to the IM and lets him say hello; then the app's user logs in and opens that chat
     * from the chat list.
     */
    private P2PSessionActivity openChatWithFriend(String me, String friend) throws Exception {
        return openChatWithFriend(me, friend, false);
    }

    /** The same; with blocked, the friend puts the app's user on his black list before the chat opens. */
    private P2PSessionActivity openChatWithFriend(String me, String friend, boolean blocked) throws Exception {
        // All call permissions are granted up front, so no permission prompt stands between the
        // tap and the call page.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(PermissionTool.ALL_PERMISSIONS);
        String myTiono = registerByApi(me, "pass1234");
        String friendTiono = registerByApi(friend, "pass5678");
        Session mine = Session.login(myTiono, "pass1234");
        Session his = Session.login(friendTiono, "pass5678");
        // Each user applies to the other. The body is encrypted with the app's `AESUtils` and sent
        // as the `hes` field.
        mine.post("/chat/friendApply.tio_x", "hes", AESUtils.encrypt("{touid=" + his.uid + ", greet=你好}"));
        his.post("/chat/friendApply.tio_x", "hes", AESUtils.encrypt("{touid=" + mine.uid + ", greet=你好}"));
        // `actChat` gives the chat link id that the friend's message has to name.
        String link = his.post("/chat/actChat.tio_x", "touid", String.valueOf(mine.uid))
                .getAsJsonObject("data").get("chatlinkid").getAsString();
        peer = new FriendIm(his, mine.uid);
        peer.send(10, "{\"chatlinkid\":\"" + link + "\",\"c\":\"在吗\",\"ct\":1}");
        // Waiting for packet 11 confirms that the message was handled, so the chat row exists when
        // the app's user logs in.
        peer.next(11);
        if (blocked) {
            his.post("/chat/oper.tio_x", "touid", String.valueOf(mine.uid), "oper", "1");
        }

        MainActivity main = openMainPage(myTiono, "pass1234");
        // The chat row is found by the friend's nick, which the list shows once it has loaded.
        await("the friend's chat row", () -> shownText(main, friend) != null);
        tapRow(shownText(main, friend));
        await("the chat page", () -> P2PSessionActivity.class.getName().equals(startedNextName()));
        P2PSessionActivity chat = follow(P2PSessionActivity.class);
        await("the chat to open", () -> shown(chat, R.id.session_more_btn));
        // Waits for the chat's requests to end, so that the "+" panel is opened on a fully loaded
        // page.
        settle();
        clickView(chat, R.id.session_more_btn);
        // The chat is returned with its "+" panel open, so that `tapAction` finds the actions at
        // once.
        return chat;
    }

    /** Opens the call page that the app started, keeping its controller to end it as the system would. */
    private CallActivity openCallPage() {
        // A one-slot array, so that the lambda can hand the matching intent back to this method.
        Intent[] intent = new Intent[1];
        await("the call page", () -> {
            // Each call takes one started intent off the queue. Intents for other pages are
            // dropped until the call page's intent turns up.
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (next != null && CallActivity.class.getName().equals(next.getComponent().getClassName())) {
                intent[0] = next;
            }
            return intent[0] != null;
        });
        // The page is built from the app's own intent, so it gets the extras the app put in it.
        callPage = Robolectric.buildActivity(CallActivity.class, intent[0]).setup();
        return callPage.get();
    }

    private static boolean shown(Activity activity, int id) {
        View view = activity.findViewById(id);
        // `isShown` is also false when any ancestor is hidden, so only views a user could see
        // count.
        return view != null && view.isShown();
    }

    /** Lets the app finish what it asked the server (as a person waits for a page to load). */
    private static void settle() {
        okhttp3.Dispatcher http = TioHttpClient.getClient().dispatcher();
        // Returns after three rounds in a row, each of 20 ms on the main looper, with no running
        // or queued HTTP call. A busy round sets the count back to 0. For example, the rounds
        // busy, quiet, quiet, busy, quiet, quiet, quiet return after the seventh.
        int quiet = 0;
        while (quiet < 3) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            quiet = http.runningCallsCount() + http.queuedCallsCount() == 0 ? quiet + 1 : 0;
        }
    }

    /** Picks the file in the album that the page opened (the system's picker behind it). */
    private static void pick(Activity page, File file) {
        ShadowActivity.IntentForResult album;
        // Skips other pages started for a result until the album's intent. If the queue runs out
        // first, the assertion fails.
        do {
            album = shadowOf(page).getNextStartedActivityForResult();
            assertTrue("the album opens", album != null);
        } while (!EasyPhotosActivity.class.getName().equals(album.intent.getComponent().getClassName()));
        EasyPhotosActivity picker = Robolectric.buildActivity(EasyPhotosActivity.class, album.intent).setup().get();
        // The album in turn asks the system picker. Its answer is made up here as `RESULT_OK` with
        // the file's URI, and the album's result is then passed back to the chat page.
        ShadowActivity.IntentForResult system = shadowOf(picker).getNextStartedActivityForResult();
        shadowOf(picker).receiveResult(system.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        shadowOf(page).receiveResult(album.intent, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        // Runs the chat's handling of the result, which sends the file.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps the action of the "+" panel whose title is the given one. */
    private static void tapAction(Activity activity, String title) {
        TextView label = shownText(activity, title);
        assertTrue("no action " + title, label != null);
        // Climbs from the label to the item that is a direct child of the grid, which is what
        // `getPositionForView` needs.
        View item = label;
        while (!(item.getParent() instanceof AdapterView)) {
            item = (View) item.getParent();
        }
        AdapterView<?> grid = (AdapterView<?>) item.getParent();
        int position = grid.getPositionForView(item);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // Clicks through the grid with the item's position and id, as a real tap on that item
        // would.
        grid.performItemClick(item, position, grid.getItemIdAtPosition(position));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps the list row that holds the view. */
    private static void tapRow(View inRow) {
        View row = inRow;
        // Climbs to the row that is a direct child of the `RecyclerView`; that row is the one that
        // gets clicked.
        while (!(row.getParent() instanceof RecyclerView)) {
            row = (View) row.getParent();
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        row.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static TextView shownText(Activity activity, String text) {
        return shownText(activity.getWindow().getDecorView(), text);
    }

    private static TextView shownText(View view, String text) {
        // Depth-first search that returns the first shown `TextView` in child order whose text
        // equals the given text. `contentEquals` compares the characters of any `CharSequence`,
        // styled text included.
        if (view instanceof TextView && view.isShown() && text.contentEquals(((TextView) view).getText())) {
            return (TextView) view;
        }
        // The loop condition itself checks for a group, so a leaf view that did not match ends the
        // search there with null.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            TextView found = shownText(((ViewGroup) view).getChildAt(i), text);
            if (found != null) return found;
        }
        return null;
    }

    /** Another user's HTTP session with the stand-in. */
    private static final class Session {
        /**
         * The session cookie's value, sent back as `tio_session` on each later request.
         */
        final String token;
        final int uid;

        private Session(String token, int uid) {
            this.token = token;
            this.uid = uid;
        }

        static Session login(String tiono, String pwd) throws IOException {
            // The password is sent as its MD5 hash, the same form in which `MD5Utils` hashes it
            // for the server's records.
            HttpURLConnection c = open("/account/login.tio_x", null,
                    "loginname=" + tiono + "&pwd=" + MD5Utils.getMd5(pwd));
            String cookie = c.getHeaderField("Set-Cookie");
            JsonObject answer = read(c);
            // Keeps the cookie value between the first '=' and the first ';'. For example,
            // "tio_session=abc; Path=/" gives "abc".
            String token = cookie.substring(cookie.indexOf('=') + 1).split(";")[0];
            return new Session(token, answer.getAsJsonObject("data").get("id").getAsInt());
        }

        JsonObject post(String path, String... keysAndValues) throws IOException {
            StringBuilder form = new StringBuilder();
            // Arguments alternate key, value. An odd count throws `ArrayIndexOutOfBoundsException`
            // at the last key. Only the values are URL-encoded.
            for (int i = 0; i < keysAndValues.length; i += 2) {
                form.append(i == 0 ? "" : "&").append(keysAndValues[i]).append('=')
                        .append(URLEncoder.encode(keysAndValues[i + 1], "UTF-8"));
            }
            return read(open(path, token, form.toString()));
        }

        private static HttpURLConnection open(String path, String token, String form) throws IOException {
            HttpURLConnection c = (HttpURLConnection) new URL(server.baseUrl() + server.settings().route + path)
                    .openConnection();
            // `setDoOutput(true)` makes `HttpURLConnection` send a POST, and the form is written
            // as its body.
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            // The token is null for the login itself, which then goes out without a cookie.
            if (token != null) c.setRequestProperty("Cookie", "tio_session=" + token);
            c.getOutputStream().write(form.getBytes(StandardCharsets.UTF_8));
            return c;
        }

        private static JsonObject read(HttpURLConnection c) throws IOException {
            try (InputStream in = c.getInputStream()) {
                JsonObject answer = JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8))
                        .getAsJsonObject();
                // Any answer without `ok` true fails the test, with the whole answer as the
                // message.
                assertTrue(answer.toString(), answer.get("ok").getAsBoolean());
                return answer;
            }
        }
    }

    /** The friend's own IM connection: a length, a command byte and a JSON body a packet. */
    private static final class FriendIm {
        /** The friend's uid, and the app user's. */
        final int uid;
        final int appUid;
        /**
         * The socket is shared by `send` and by the reader thread; closing it ends the reader.
         */
        private final Socket socket;
        private final DataOutputStream out;
        /**
         * Filled by the reader thread, and emptied by `next` and `poll`.
         */
        private final BlockingQueue<JsonObject> in = new LinkedBlockingQueue<>();

        FriendIm(Session session, int appUid) throws IOException, InterruptedException {
            this.uid = session.uid;
            this.appUid = appUid;
            socket = new Socket("127.0.0.1", server.im().port());
            out = new DataOutputStream(socket.getOutputStream());
            // The reader starts before the login packet goes out, so the reply to it is captured.
            // As a daemon thread it does not keep the JVM running.
            Thread reader = new Thread(this::read, "peer-im");
            reader.setDaemon(true);
            reader.start();
            // Packet 1 logs in with the HTTP session's token, and the reply, packet 2, must say
            // ok.
            send(1, "{\"token\":\"" + session.token + "\",\"devicetype\":1}");
            assertTrue(next(2).get("ok").getAsBoolean());
        }

        /**
         * Synchronized, so that packets sent from different threads are never interleaved. The
         * length counts the command byte plus the body: for "{}" it writes 3, then the command
         * byte, then 2 bytes.
         */
        synchronized void send(int command, String json) throws IOException {
            byte[] body = json.getBytes(StandardCharsets.UTF_8);
            out.writeInt(body.length + 1);
            out.writeByte(command);
            out.write(body);
            out.flush();
        }

        /** The next packet of this command (others are skipped), waiting while the app runs. */
        JsonObject next(int command) throws InterruptedException {
            // Gives up after 15 seconds. Between 20 ms polls the main looper runs for 20 ms, so
            // the app can go on producing packets while the test waits.
            long end = System.currentTimeMillis() + 15_000;
            while (System.currentTimeMillis() < end) {
                JsonObject p = poll(command, 20);
                if (p != null) return p;
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            }
            throw new AssertionError("no packet " + command);
        }

        /**
         * Packets of other commands are taken off the queue and lost. Null means that no matching
         * packet arrived.
         */
        JsonObject poll(int command, long millis) throws InterruptedException {
            long end = System.currentTimeMillis() + millis;
            JsonObject p;
            while ((p = in.poll(Math.max(1, end - System.currentTimeMillis()), TimeUnit.MILLISECONDS)) != null) {
                if (p.get("_cmd").getAsInt() == command) return p;
            }
            return null;
        }

        private void read() {
            try {
                DataInputStream din = new DataInputStream(socket.getInputStream());
                while (true) {
                    int length = din.readInt();
                    int command = din.readByte();
                    // The length includes the command byte, so the body is one byte shorter: a
                    // length of 3 gives a 2-byte body.
                    byte[] body = new byte[length - 1];
                    din.readFully(body);
                    JsonObject p = JsonParser.parseString(new String(body, StandardCharsets.UTF_8)).getAsJsonObject();
                    // The command is stored in the parsed body under `_cmd`, which `poll` uses to
                    // tell packets apart.
                    p.addProperty("_cmd", command);
                    in.add(p);
                }
            } catch (IOException | RuntimeException e) {
                // closed
            }
        }

        void close() {
            try {
                // Closing the socket makes the reader's blocking read fail, which ends its thread.
                socket.close();
            } catch (IOException ignored) {
            }
        }
    }
}
