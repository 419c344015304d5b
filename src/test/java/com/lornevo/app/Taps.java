package com.lornevo.app;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.TextView;

import com.lornevo.app.feature.main.MainActivity;
import com.lornevo.app.feature.session.p2p.P2PSessionActivity;
import com.lornevo.app.httpclient.TioHttpClient;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

/**
 * A person's steps that the wallet, favorites and VIP tests share: opening a friend's chat and its
 * "+" panel, tapping rows and dialog views by what they show, following the pages the app opens.
 */
final class Taps {

    private Taps() {
    }

    /** Makes the two friends, lets the friend say hello, then logs in as me and opens that chat from the chat list, and its "+" panel. */
    static P2PSessionActivity openChat(Peer me, String pwd, Peer friend) {
        me.applyTo(friend.uid);
        friend.applyTo(me.uid);
        return openChatOfFriends(me, pwd, friend);
    }

    /** As openChat, for two users who are friends already. */
    static P2PSessionActivity openChatOfFriends(Peer me, String pwd, Peer friend) {
        String link = friend.chatWith(me.uid);
        friend.say(link, "在吗");
        MainActivity main = StandInTest.openMainPage(me.tiono, pwd);
        StandInTest.await("the friend's chat row", () -> Screen.shows(main, "在吗"));
        tap(main.getWindow().getDecorView(), "在吗");
        P2PSessionActivity chat = follow(P2PSessionActivity.class, "the chat");
        StandInTest.await("the chat to open", () -> chat.findViewById(R.id.session_more_btn) != null
                && chat.findViewById(R.id.session_more_btn).isShown());
        settle();
        StandInTest.clickView(chat, R.id.session_more_btn);
        return chat;
    }

    /** Taps the action of the "+" panel whose title is the given one. */
    static void tapAction(Activity chat, String title) {
        StandInTest.await("the action " + title, () -> Screen.shows(chat, title));
        TextView label = Screen.find(chat.getWindow().getDecorView(), title);
        View item = label;
        while (!(item.getParent() instanceof AdapterView)) {
            item = (View) item.getParent();
        }
        AdapterView<?> grid = (AdapterView<?>) item.getParent();
        int position = grid.getPositionForView(item);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        grid.performItemClick(item, position, grid.getItemIdAtPosition(position));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Waits for the app to start the activity, then opens it. */
    static <T extends Activity> T follow(Class<T> type, String what) {
        return open(type, what).get();
    }

    /** Waits for the app to start the activity, then opens it as the system would; its controller can pause and resume it. */
    static <T extends Activity> ActivityController<T> open(Class<T> type, String what) {
        Intent[] found = new Intent[1];
        StandInTest.await(what, () -> {
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (next != null && next.getComponent() != null && type.getName().equals(next.getComponent().getClassName())) {
                found[0] = next;
            }
            return found[0] != null;
        });
        return Robolectric.buildActivity(type, found[0]).setup();
    }

    /** Lets the app finish what it asked the server (as a person waits for a page to load). */
    static void settle() {
        okhttp3.Dispatcher http = TioHttpClient.getClient().dispatcher();
        int quiet = 0;
        while (quiet < 3) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            quiet = http.runningCallsCount() + http.queuedCallsCount() == 0 ? quiet + 1 : 0;
        }
    }

    static CharSequence text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText();
    }

    /** Taps the row or button that holds the shown text (the nearest view that takes a tap). */
    static void tap(View root, String text) {
        long end = System.currentTimeMillis() + 15_000;
        while (Screen.find(root, text) == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
        TextView label = Screen.find(root, text);
        assertTrue("nothing shows " + text + " in " + texts(root), label != null);
        View target = label;
        while (!target.hasOnClickListeners() && target.getParent() instanceof View) {
            target = (View) target.getParent();
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        target.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Waits until a shown view of the activity shows the text; the failure tells what it shows. */
    static void awaitShows(Activity activity, String text) {
        long end = System.currentTimeMillis() + 15_000;
        while (!Screen.shows(activity, text) && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
        assertTrue("no " + text + " in " + texts(activity.getWindow().getDecorView()), Screen.shows(activity, text));
    }

    /** The texts the view shows, for a failure's message. */
    static String texts(View view) {
        if (view instanceof TextView && view.isShown()) return ((TextView) view).getText() + "|";
        StringBuilder sb = new StringBuilder();
        for (int i = 0; view instanceof android.view.ViewGroup && i < ((android.view.ViewGroup) view).getChildCount(); i++) {
            sb.append(texts(((android.view.ViewGroup) view).getChildAt(i)));
        }
        return sb.toString();
    }

    static Dialog latestDialog() {
        return ShadowDialog.getLatestDialog();
    }

    static void typeInDialog(int id, String text) {
        StandInTest.await("the dialog", () -> latestDialog() != null && latestDialog().isShowing()
                && latestDialog().findViewById(id) != null);
        ((EditText) latestDialog().findViewById(id)).setText(text);
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void clickDialogView(int id) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        latestDialog().findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }
}
