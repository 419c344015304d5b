/*
 * Tests the favorites and notes screens end to end: each test registers fresh peers, seeds
 * favorites, chat messages or notebook entries through `Peer.api`, then drives the activities by
 * tapping visible text. Screens are reached either through `openFavorites` (main page, user tab,
 * favorites row) or through a chat's "+" panel. Results are checked back on the server through
 * listing helpers such as `favoriteList`, `notes` and `records`, not only on screen. Title-bar
 * clicks go through helpers that call `Taps.settle()` before and after the click.
 */
package com.lornevo.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.lornevo.app.androidutils.widget.titlebar.WtTitleBar;
import com.lornevo.app.feature.favorite.FavoritActivity;
import com.lornevo.app.feature.favorite.FavoritDetailActivity;
import com.lornevo.app.feature.main.MainActivity;
import com.lornevo.app.feature.notes.composite.NotePublishActivity;
import com.lornevo.app.feature.session.p2p.P2PSessionActivity;

import org.junit.Test;

/** Favorites and notes, from the "我的" tab's favorites row and from a chat's "+" panel. */
public class FavoritesTest extends StandInTest {

    /**
     * Shared password for every peer registered here; `openFavorites` always logs in with it, so a
     * peer registered with any other password could not be opened through that helper.
     */
    private static final String PWD = "secret1";

    @Test
    public void openAFavoriteAndUnfavoriteIt() {
        Peer me = Peer.register(server, "收藏甲", PWD);
        Peer friend = Peer.register(server, "收藏乙", PWD);
        favorite(me, friend, "这句话值得收藏");
        FavoritActivity favorites = openFavorites(me);
        Taps.tap(favorites.getWindow().getDecorView(), "这句话值得收藏");
        FavoritDetailActivity detail = Taps.follow(FavoritDetailActivity.class, "the favorite's detail");
        await("its text", () -> Screen.shows(detail, "这句话值得收藏"));
        // The detail page's right title-bar icon opens a dialog, and its "删除" entry removes the
        // favorite; the final size check confirms the removal reached the server.
        clickTitleBarIcon(detail.findViewById(R.id.wt_favorit_titleBar));
        Taps.tap(Taps.latestDialog().getWindow().getDecorView(), "删除");
        await("the removal", () -> "删除成功".equals(toastText()));
        assertEquals(0, favoriteList(me).size());
    }

    @Test
    public void scrollingToTheEndAddsTheSecondPageOnce() {
        Peer me = Peer.register(server, "翻页甲", PWD);
        Peer friend = Peer.register(server, "翻页乙", PWD);
        // Each side applies to the other before any message is said, the same setup the `favorite`
        // helper uses.
        me.applyTo(friend.uid);
        friend.applyTo(me.uid);
        // 21 messages is one more than the expected first page of 20, so exactly one item should
        // arrive with the second page.
        for (int i = 1; i <= 21; i++) {
            friend.say(friend.chatWith(me.uid), "第" + i + "句");
        }
        String myLink = me.chatWith(friend.uid);
        // `pageSize` 30 fetches all 21 records in one request, so every message gets favorited.
        JsonArray said = me.api("/chat/getChatRecords.tio_x", "chatlinkid", myLink, "pageSize", "30")
                .getAsJsonObject("data").getAsJsonArray("list");
        for (int i = 0; i < said.size(); i++) {
            me.api("/chat/favorite.tio_x", "chatlinkid", myLink, "mid", said.get(i).getAsJsonObject().get("mid").getAsString());
        }
        FavoritActivity favorites = openFavorites(me);
        RecyclerView list = favorites.findViewById(R.id.favorit_recycler_view);
        await("the first page", () -> list.getAdapter().getItemCount() == 20);
        // Position 19 is the last item of the first page; scrolling there should trigger the next
        // load.
        list.scrollToPosition(19);
        await("the next page", () -> list.getAdapter().getItemCount() > 20);
        // Settling before the exact count gives a duplicate load time to show up: two loads of the
        // second page would give 22, not 21.
        Taps.settle();
        assertEquals(21, list.getAdapter().getItemCount());
    }

    @Test
    public void sendAFavoriteIntoAChatFromThePlusPanel() {
        Peer me = Peer.register(server, "转发甲", PWD);
        Peer friend = Peer.register(server, "转发乙", PWD);
        favorite(me, friend, "发回给你看看");
        P2PSessionActivity chat = Taps.openChatOfFriends(me, PWD, friend);
        Taps.tapAction(chat, "收藏");
        FavoritActivity favorites = Taps.follow(FavoritActivity.class, "the favorites to pick from");
        Taps.tap(favorites.getWindow().getDecorView(), "发回给你看看");
        String link = friend.chatWith(me.uid);
        // Two matches are expected: the friend's original message, plus the copy sent back from my
        // favorites.
        await("the message in the chat", () -> count(records(friend, link), "发回给你看看") == 2);
    }

    @Test
    public void writeANoteThenEditIt() {
        Peer me = Peer.register(server, "写笔记", PWD);
        FavoritActivity favorites = openFavorites(me);
        clickTitleBarIcon(favorites.findViewById(R.id.titleBar));
        NotePublishActivity publish = Taps.follow(NotePublishActivity.class, "the note page");
        // Publishing with an empty input only shows a toast; the page stays open for the text
        // typed next.
        clickTitleBarText(publish.findViewById(R.id.pengyouquan_publish_titlebar));
        assertEquals("请输入发布内容", toastText());
        typeInto(publish, R.id.pengyouquan_publish_edit_txt, "买牛奶和面包");
        clickTitleBarText(publish.findViewById(R.id.pengyouquan_publish_titlebar));
        // The page finishing is the sign that the save completed.
        await("the note to be saved", publish::isFinishing);
        assertTrue(notes(me).toString().contains("买牛奶和面包"));

        // Switches the favorites page to its notes tab so the saved note can be tapped.
        Taps.tap(favorites.getWindow().getDecorView(), "笔记");
        Taps.tap(favorites.getWindow().getDecorView(), "买牛奶和面包");
        NotePublishActivity edit = Taps.follow(NotePublishActivity.class, "the note to edit");
        await("its text", () -> Screen.shows(edit, "买牛奶和面包"));
        typeInto(edit, R.id.pengyouquan_publish_edit_txt, "买牛奶、面包和鸡蛋");
        clickView(edit, R.id.confirm_modify);
        await("the change to be saved", edit::isFinishing);
        JsonArray list = notes(me);
        // Exactly one note proves the edit replaced the note in place rather than adding a second
        // one.
        assertEquals(1, list.size());
        assertTrue(list.toString(), list.toString().contains("买牛奶、面包和鸡蛋"));
    }

    @Test
    public void saveATextOnlyNoteToTheAlbum() {
        Peer me = Peer.register(server, "存笔记", PWD);
        // The content is a JSON string with text, an empty `files` list and an empty `firstpic`,
        // i.e. a note without pictures.
        me.api("/notebook/addNotebook.tio_x", "content", "{\"text\":\"只有几句话\",\"files\":[],\"firstpic\":\"\"}");
        FavoritActivity favorites = openFavorites(me);
        Taps.tap(favorites.getWindow().getDecorView(), "笔记");
        Taps.tap(favorites.getWindow().getDecorView(), "只有几句话");
        NotePublishActivity edit = Taps.follow(NotePublishActivity.class, "the note");
        await("its text", () -> Screen.shows(edit, "只有几句话"));
        clickTitleBarIcon(edit.findViewById(R.id.pengyouquan_publish_titlebar));
        Taps.tap(Taps.latestDialog().getWindow().getDecorView(), "保存到相册");
        // After "保存到相册" is chosen for a text-only note, the dialog must be gone and the note page
        // must still be open.
        assertFalse("a dialog still covers the note", Taps.latestDialog().isShowing());
        assertFalse(edit.isFinishing());
    }

    @Test
    public void forwardANoteIntoAChatFromThePlusPanel() {
        Peer me = Peer.register(server, "发笔记", PWD);
        Peer friend = Peer.register(server, "看笔记", PWD);
        me.api("/notebook/addNotebook.tio_x", "content", "{\"text\":\"周末去爬山\",\"files\":[],\"firstpic\":\"\"}");
        // Unlike `sendAFavoriteIntoAChatFromThePlusPanel`, no `applyTo` calls are made here before
        // the chat is opened.
        P2PSessionActivity chat = Taps.openChat(me, PWD, friend);
        Taps.tapAction(chat, "收藏");
        FavoritActivity favorites = Taps.follow(FavoritActivity.class, "the favorites to pick from");
        Taps.tap(favorites.getWindow().getDecorView(), "笔记");
        Taps.tap(favorites.getWindow().getDecorView(), "周末去爬山");
        String link = friend.chatWith(me.uid);
        // Exactly one record in the friend's view should contain the note's text.
        await("the note in the chat", () -> count(records(friend, link), "周末去爬山") == 1);
    }

    // ---- helpers ----

    /** The friend says the text in our chat; I favorite that message through the stand-in's API. */
    private static void favorite(Peer me, Peer friend, String text) {
        me.applyTo(friend.uid);
        friend.applyTo(me.uid);
        friend.say(friend.chatWith(me.uid), text);
        String myLink = me.chatWith(friend.uid);
        // Takes the first record on my side of the chat as the message just said.
        String mid = records(me, myLink).get(0).getAsJsonObject().get("mid").getAsString();
        me.api("/chat/favorite.tio_x", "chatlinkid", myLink, "mid", mid);
    }

    private static FavoritActivity openFavorites(Peer me) {
        // Logs in with the shared `PWD`, then goes through the user tab to the favorites row.
        MainActivity main = openMainPage(me.tiono, PWD);
        clickView(main, R.id.rl_tab_user);
        clickView(main, R.id.rl_favorit);
        return Taps.follow(FavoritActivity.class, "the favorites");
    }

    private static JsonArray records(Peer p, String link) {
        return p.api("/chat/getChatRecords.tio_x", "chatlinkid", link).getAsJsonObject("data").getAsJsonArray("list");
    }

    private static JsonArray favoriteList(Peer p) {
        return p.api("/chat/favoritelist.tio_x", "type", "1").getAsJsonObject("data").getAsJsonArray("list");
    }

    private static JsonArray notes(Peer p) {
        return p.api("/notebook/getNotebookList.tio_x", "pageNum", "1").getAsJsonObject("data").getAsJsonArray("list");
    }

    private static int count(JsonArray messages, String text) {
        int n = 0;
        for (int i = 0; i < messages.size(); i++) {
            JsonObject m = messages.get(i).getAsJsonObject();
            // Matches against the whole JSON text of each message, so the text found in any field
            // counts as a hit.
            if (m.toString().contains(text)) n++;
        }
        return n;
    }

    private static void clickTitleBarIcon(WtTitleBar bar) {
        // Settles pending UI work on both sides of the click, so whatever the icon opens is in
        // place before the caller looks for it.
        Taps.settle();
        bar.getIvRight().performClick();
        Taps.settle();
    }

    private static void clickTitleBarText(WtTitleBar bar) {
        Taps.settle();
        // Same as `clickTitleBarIcon`, but for the title bar's right-hand text button.
        bar.getTvRight().performClick();
        Taps.settle();
    }
}
