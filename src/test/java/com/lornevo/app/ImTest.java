/*
 * Drives the IM client end to end under Robolectric. Each test registers two friends, logs the
 * first in through the app's login page, and waits until the server sees that user online and the
 * client reports a finished handshake. Then the server or the second user acts. friends builds the
 * pair, rowText and tabBadge read what the chat list and its tab show, and StatusLog records the
 * client's status events while it is registered with the client's shared event engine.
 */
package com.lornevo.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lornevo.app.feature.account.feature.login.LoginActivity;
import com.lornevo.app.feature.main.MainActivity;
import com.lornevo.app.feature.session.p2p.P2PSessionActivity;
import com.lornevo.app.feature.settings.SettingsActivity;
import com.lornevo.app.imclient.TioIMClient;
import com.lornevo.app.imclient.model.ImStatusEvent;
import com.lornevo.app.imclient.packet.TioCommand;

import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/** The IM client: it connects after login, brings others' messages into the chat list, reconnects, closes. */
public class ImTest extends MainAreaTest {

    /** Two users who are friends: the first logs in through the app, the second acts outside it. */
    private static Peer[] friends(String me, String other) {
        // Both users register on the server with fixed passwords. The tests log the first in with
        // "pass01", so that login must match this password.
        Peer a = Peer.register(server, me, "pass01");
        Peer b = Peer.register(server, other, "pass02");
        // makeFriends sends a request each way, so on return the two are friends and the second
        // user can message the first.
        makeFriends(a, b);
        return new Peer[]{a, b};
    }

    /** The text of the chat list row's view, in the row that shows the name. */
    private static String rowText(MainActivity main, String name, int id) {
        // Only rows attached to the RecyclerView are searched, so a chat that is not laid out
        // reads as null, just like a missing one.
        RecyclerView list = main.findViewById(R.id.recycler_view);
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            if (name.contentEquals(((TextView) row.findViewById(R.id.chat_name)).getText())) {
                TextView view = row.findViewById(id);
                // A hidden view reads as "", which lets callers tell a row with no visible count
                // from a row that is absent (null).
                return view.getVisibility() == View.VISIBLE ? view.getText().toString() : "";
            }
        }
        return null;
    }

    /**
     * The unread total on the chat tab, or "" when the badge is hidden, following the same
     * convention as rowText.
     */
    private static String tabBadge(MainActivity main) {
        TextView badge = main.findViewById(R.id.tv_unread_chat);
        return badge.getVisibility() == View.VISIBLE ? badge.getText().toString() : "";
    }

    @Test
    public void anotherUsersMessageShowsInTheChatListWithItsUnreadCount() {
        Peer[] p = friends("小李", "小张");
        MainActivity main = openMain(p[0], "pass01").get();
        // Waits on both sides, the server's view of the connection and the client's own handshake
        // flag, before any message is sent.
        await("the IM connection", () -> server.im().online(p[0].uid) && TioIMClient.getInstance().isHandshake());

        // The returned chat is reused for both messages. say's result must equal the friend-chat
        // notification command.
        String chat = p[1].chatWith(p[0].uid);
        assertEquals(TioCommand.WX_FRIEND_CHAT_NTF, p[1].say(chat, "晚上一起吃饭吗"));
        await("the message in the chat list", () -> "晚上一起吃饭吗".equals(rowText(main, "小张", R.id.chat_msg)));
        // After one message the row count and the tab badge both read "1". The second message
        // raises both to "2", so counts accumulate per message.
        assertEquals("1", rowText(main, "小张", R.id.chat_unread));
        assertEquals("1", tabBadge(main));

        p[1].say(chat, "七点见");
        await("the second message", () -> "七点见".equals(rowText(main, "小张", R.id.chat_msg)));
        assertEquals("2", rowText(main, "小张", R.id.chat_unread));
        assertEquals("2", tabBadge(main));

        // Tapping the row by its name must start the one-to-one chat page. startedNextName gives
        // the class of the next started activity.
        tap(main.findViewById(R.id.recycler_view), "小张");
        await("the chat", () -> P2PSessionActivity.class.getName().equals(startedNextName()));
    }

    @Test
    public void theClientReconnectsAfterADrop() {
        Peer[] p = friends("小周", "小吴");
        MainActivity main = openMain(p[0], "pass01").get();
        await("the IM connection", () -> server.im().online(p[0].uid) && TioIMClient.getInstance().isHandshake());

        // The log is registered only after the connection is up, so its first entry belongs to the
        // drop and not to the initial handshake.
        StatusLog log = new StatusLog();
        TioIMClient.getInstance().getEventEngine().register(log);
        // drop returns how many of the user's connections it closed, and exactly one is expected
        // here.
        assertEquals(1, server.im().drop(p[0].uid));
        await("the drop", () -> !log.reasons.isEmpty());
        assertEquals("连接断开", log.reasons.get(0));
        // An "ok" entry together with the user being online again shows that the client
        // reconnected by itself. The disconnect banner must then be gone.
        await("the reconnection", () -> log.reasons.contains("ok") && server.im().online(p[0].uid));
        assertFalse(shows(main, "网络连接已断开，正在重新连接…"));
        TioIMClient.getInstance().getEventEngine().unregister(log);

        // A message after the reconnection must still reach the chat list, which shows that the
        // new connection receives pushes.
        p[1].say(p[1].chatWith(p[0].uid), "还在吗");
        await("the message after the reconnection", () -> "还在吗".equals(rowText(main, "小吴", R.id.chat_msg)));
    }

    /** Takes the IM client's status events as they are posted. */
    public static class StatusLog {
        /**
         * A copy-on-write list, because events may be added from the client's threads while the
         * test thread reads the list inside await.
         */
        final List<String> reasons = new CopyOnWriteArrayList<>();

        @Subscribe
        public void onImStatusEvent(ImStatusEvent event) {
            // A successful handshake is stored as "ok", and any other status stores the event's
            // reason text.
            reasons.add(event.handshake ? "ok" : event.reason);
        }
    }

    @Test
    public void aConnectionWhoseSessionEndedIsRefusedAndNotRetried() {
        Peer[] p = friends("小陈", "小林");
        MainActivity main = openMain(p[0], "pass01").get();
        await("the IM connection", () -> server.im().online(p[0].uid) && TioIMClient.getInstance().isHandshake());
        StatusLog log = new StatusLog();
        TioIMClient.getInstance().getEventEngine().register(log);

        // the server ends the user's sessions (as a password reset does), and the connection drops
        synchronized (server.store()) {
            // The sessions are removed under the store's lock before the connection is dropped.
            // The client's next handshake therefore meets a server that no longer holds its
            // session.
            server.store().dropSessions(p[0].uid);
        }
        server.im().drop(p[0].uid);
        await("the refused handshake", () -> log.reasons.contains("请先登录"));
        // Three seconds of real time give any retry timer a chance to fire. Idling the main looper
        // then runs the UI work those events posted.
        sleep(3000);
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(server.im().online(p[0].uid));
        // A single refusal in the log shows the client stopped instead of retrying. Meanwhile the
        // user stays offline and the disconnect banner stays shown.
        assertEquals("no retry after the refusal", 1, Collections.frequency(log.reasons, "请先登录"));
        assertTrue(shows(main, "网络连接已断开，正在重新连接…"));
        TioIMClient.getInstance().getEventEngine().unregister(log);
    }

    /** Lets real time pass (the client's retries run on their own timers). */
    private static void sleep(long ms) {
        try {
            Thread.sleep(ms);
        } catch (InterruptedException e) {
            // Restores the interrupt flag so the test thread's interrupted state is not lost.
            Thread.currentThread().interrupt();
        }
    }

    @Test
    public void logOutClosesTheConnection() {
        Peer[] p = friends("小郑", "小王");
        MainActivity main = openMain(p[0], "pass01").get();
        // Waits only for the server to see the user online before starting the logout.
        await("the IM connection", () -> server.im().online(p[0].uid));

        // Logout is reached through the me tab and the settings page. follow takes over the
        // started settings activity, and the confirmation dialog must be accepted.
        clickView(main, R.id.rl_tab_user);
        clickView(main, R.id.rl_settings);
        await("the settings page", () -> SettingsActivity.class.getName().equals(startedNextName()));
        SettingsActivity settings = follow(SettingsActivity.class);
        clickView(settings, R.id.tv_settings_logout);
        tap(awaitDialog("确定退出登录吗？"), "退出登录");
        await("the login page", () -> LoginActivity.class.getName().equals(startedNextName()));

        await("the connection closed", () -> !server.im().online(p[0].uid));
        // The client's handshake flag must also be cleared once the connection is closed.
        assertFalse(TioIMClient.getInstance().isHandshake());
        // no reconnection: the client was closed, not dropped
        sleep(3000);
        assertFalse(server.im().online(p[0].uid));
    }
}
