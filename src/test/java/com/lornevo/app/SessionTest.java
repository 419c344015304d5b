package com.lornevo.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.huantansheng.easyphotos.ui.EasyPhotosActivity;
import com.lornevo.app.feature.favorite.FavoritActivity;
import com.lornevo.app.feature.group.card.GroupCardActivity;
import com.lornevo.app.feature.main.MainActivity;
import com.lornevo.app.feature.position.SessionLocationActivity;
import com.lornevo.app.feature.position.SessionPositionDetailActivity;
import com.lornevo.app.feature.search.historysearch.SearchHistoryActivity;
import com.lornevo.app.feature.session.common.SessionActivity;
import com.lornevo.app.feature.session.composite.CompositePublishActivity;
import com.lornevo.app.feature.session.info.P2PSessionInfoActivity;
import com.lornevo.app.feature.session.p2p.P2PSessionActivity;
import com.lornevo.app.feature.share.msg.ShareMsgActivity;
import com.lornevo.app.feature.user.detail.UserDetailActivity;
import com.lornevo.app.httpclient.utils.MD5Utils;
import com.lornevo.app.imclient.packet.TioCommand;
import com.lornevo.app.imclient.packet.TioPacket;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.DataInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.InetAddress;
import java.net.Socket;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/** P2P chat: open it, send and receive, the "+" panel, message cells, settings, forward, search, blocks. */
public class SessionTest extends StandInTest {

    @Test
    public void chatWithAFriendFromTheirDetail() {
        // Nicks and passwords differ between tests, so the search for a friend by nick never finds
        // a row left by another test.
        Peer me = Peer.register(server, "小张", "pw0001");
        Peer friend = Peer.register(server, "小李", "pw0002");
        befriend(friend, me);
        MainActivity main = openMainPage(me.tiono, "pw0001");

        P2PSessionActivity chat = openChatFromContacts(main, "小李");
        typeInto(chat, R.id.session_input_et, "你好呀");
        clickView(chat, R.id.session_send_btn);
        // The friend's own chatlinkid is used to read the records from the friend's side.
        String chatlinkid = friend.chatWith(me.uid);
        // lastMsg gives an empty "c" while there are no records, so the condition stays false, and
        // does not throw, until my message arrives.
        await("my message at the friend's side", () -> lastMsg(friend, chatlinkid).get("c").getAsString().equals("你好呀"));
        await("my message on my screen", () -> Screen.shows(chat, "你好呀"));

        // The friend sends over an IM connection of its own; the app can only show the answer if
        // its own IM connection receives the relay.
        friend.say(chatlinkid, "在的");
        await("the friend's answer through the IM", () -> Screen.shows(chat, "在的"));

        // Long-pressing the bubble opens the message menu; choosing "引用" there marks the message
        // as the quote for the next text.
        longPressMsg(chat, "在的");
        GroupTest.tapRow(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "引用");
        typeInto(chat, R.id.session_input_et, "收到");
        clickView(chat, R.id.session_send_btn);
        await("my quoting reply", () -> lastMsg(friend, chatlinkid).get("c").getAsString().equals("收到"));
        // The server keeps the quoted message inside the new record under "quote".
        JsonObject quote = lastMsg(friend, chatlinkid).getAsJsonObject("quote");
        assertEquals("在的", quote.get("c").getAsString());
    }

    @Test
    public void aMessageOpensTheChatFromTheChatList() {
        Peer me = Peer.register(server, "阿花", "pw0003");
        Peer friend = Peer.register(server, "阿草", "pw0004");
        befriend(friend, me);
        // The message is sent before the app logs in, so the chat row and its history must come
        // from the server when the main page loads.
        friend.say(friend.chatWith(me.uid), "晚上吃什么");
        MainActivity main = openMainPage(me.tiono, "pw0003");

        await("the chat row", () -> Screen.shows(main, "阿草"));
        GroupTest.tapRow(main.getWindow().getDecorView(), "阿草");
        P2PSessionActivity chat = GroupTest.follow(P2PSessionActivity.class, "the chat");
        await("the history from the server", () -> Screen.shows(chat, "晚上吃什么"));
    }

    @Test
    public void panelSendsAnAlbumPicture() throws IOException {
        Peer me = Peer.register(server, "小画", "pw0005");
        Peer friend = Peer.register(server, "小看", "pw0006");
        befriend(friend, me);
        P2PSessionActivity chat = openChatFromContacts(openMainPage(me.tiono, "pw0005"), "小看");

        tapAction(chat, "相册");
        // The album action first shows a dialog about permission; "去授权" in it is tapped to go on
        // to the picker.
        Screen.clickText(ShadowDialog.getLatestDialog(), "去授权");
        pickFile(chat, picture());
        String chatlinkid = friend.chatWith(me.uid);
        // The test treats ct 6 as the picture kind; the condition stays false until that record
        // arrives.
        await("the picture at the friend's side", () -> lastMsg(friend, chatlinkid).get("ct").getAsInt() == 6);
    }

    @Test
    public void panelSendsAFavorite() {
        Peer me = Peer.register(server, "收藏家", "pw0007");
        Peer friend = Peer.register(server, "小友", "pw0008");
        befriend(friend, me);
        String chatlinkid = me.chatWith(friend.uid);
        friend.say(chatlinkid, "值得收藏的一句话");
        // The favorite API needs the message's mid, read here from my newest record.
        String mid = lastMsg(me, chatlinkid).get("mid").getAsString();
        me.api("/chat/favorite.tio_x", "chatlinkid", chatlinkid, "mid", mid);
        P2PSessionActivity chat = openChatFromContacts(openMainPage(me.tiono, "pw0007"), "小友");

        tapAction(chat, "收藏");
        FavoritActivity favorites = GroupTest.follow(FavoritActivity.class, "my favorites");
        await("the favorite", () -> Screen.shows(favorites, "值得收藏的一句话"));
        GroupTest.tapRow(favorites.getWindow().getDecorView(), "值得收藏的一句话");
        // The favorite repeats the same text, so only a new mid shows that a new message was sent
        // rather than the old one being read again.
        await("sent into the chat", () -> !lastMsg(friend, chatlinkid).get("mid").getAsString().equals(mid));
        assertEquals("值得收藏的一句话", lastMsg(friend, chatlinkid).get("c").getAsString());
        // The new message must come from me, although the friend first sent that text.
        assertEquals(me.uid, lastMsg(friend, chatlinkid).get("uid").getAsInt());
    }

    @Test
    public void panelSendsAGroupCard() {
        Peer me = Peer.register(server, "名片人", "pw0009");
        Peer friend = Peer.register(server, "小名", "pw0010");
        befriend(friend, me);
        // A second friend is made so that the group created next has a member other than me.
        Peer other = Peer.register(server, "路人", "pw0011");
        befriend(other, me);
        // createGroup takes its parameters inside the encrypted hes value, so apiHes is used, not
        // api.
        me.apiHes("/chat/createGroup.tio_x", "name", "读书会", "uidList", String.valueOf(other.uid));
        P2PSessionActivity chat = openChatFromContacts(openMainPage(me.tiono, "pw0009"), "小名");

        tapAction(chat, "群名片");
        // The card page's request is kept so that its result can later be passed back to the chat
        // under the same intent.
        Intent toCards = GroupTest.nextForResult(chat, GroupCardActivity.class).intent;
        GroupCardActivity cards = Robolectric.buildActivity(GroupCardActivity.class, toCards).setup().get();
        await("my groups", () -> Screen.shows(cards, "读书会"));
        GroupTest.tapRow(cards.getWindow().getDecorView(), "读书会");
        // Choosing a group opens a confirm dialog; its "发送" sets the card page's result.
        Screen.clickText(ShadowDialog.getLatestDialog(), "发送");
        ShadowActivity shadow = shadowOf(cards);
        // Passes the card page's result code and data back to the chat, as the system would once
        // that page finishes.
        shadowOf(chat).receiveResult(toCards, shadow.getResultCode(), shadow.getResultIntent());

        String chatlinkid = friend.chatWith(me.uid);
        // The friend's newest record must change to ct 9, which the test takes as the group card
        // kind.
        await("the card at the friend's side", () -> lastMsg(friend, chatlinkid).get("ct").getAsInt() == 9);
        await("the card on my screen", () -> Screen.shows(chat, "群名片"));
    }

    @Test
    public void panelPublishesAComposite() throws IOException {
        Peer me = Peer.register(server, "图文", "pw0012");
        Peer friend = Peer.register(server, "读者", "pw0013");
        befriend(friend, me);
        P2PSessionActivity chat = openChatFromContacts(openMainPage(me.tiono, "pw0012"), "读者");

        tapAction(chat, "多媒体");
        CompositePublishActivity compose = GroupTest.follow(CompositePublishActivity.class, "the composer");
        typeInto(compose, R.id.pengyouquan_publish_edit_txt, "今天的风景");
        RecyclerView tiles = compose.findViewById(R.id.image_recycleview);
        // The tile list first holds only the add tile; waiting for exactly one child makes sure it
        // is bound before it is tapped.
        await("the add tile", () -> tiles.getChildCount() == 1);
        tiles.getChildAt(0).performClick();
        // Tapping the add tile opens the album for the composer, so the composer, not the chat,
        // receives the picked file.
        pickFile(compose, picture());
        clickText(compose, "发送");
        String chatlinkid = friend.chatWith(me.uid);
        await("the composite at the friend's side", () -> lastMsg(friend, chatlinkid).get("ct").getAsInt() == 15);
        // The composite's "c" holds more than the typed text, so the check is contains, not
        // equals.
        assertTrue(lastMsg(friend, chatlinkid).get("c").getAsString().contains("今天的风景"));
        await("the composite on my screen", () -> Screen.shows(chat, "今天的风景"));
    }

    /**
     * The fix comes from the device's location service, and the map's snapshot from the next frame
     * the screen draws; AMap's address and POI servers can't be had, so the place has no name.
     */
    @Test
    public void panelSendsTheLocation() {
        Peer me = Peer.register(server, "定位者", "pw0025");
        Peer friend = Peer.register(server, "等位置", "pw0026");
        befriend(friend, me);
        P2PSessionActivity chat = openChatFromContacts(openMainPage(me.tiono, "pw0025"), "等位置");
        // Location, phone-state and image permissions are granted only now, after the chat is open
        // and before the location page starts.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.READ_MEDIA_IMAGES);
        LocationManager device = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(22.5);
        fix.setLongitude(114.0);
        fix.setAccuracy(10);
        fix.setTime(System.currentTimeMillis());
        // The same reading is posted once before the location page opens and once after it is up,
        // so it reaches the page through the last known location and through any listener the page
        // registered.
        shadowOf(device).simulateLocation(fix);

        tapAction(chat, "位置");
        SessionLocationActivity location = GroupTest.follow(SessionLocationActivity.class, "the location page");
        shadowOf(device).simulateLocation(fix);
        clickText(location, "发送");
        View screen = location.getWindow().getDecorView();
        // Drawing the whole window into an offscreen bitmap produces the frame that the map
        // snapshot waits for; without it, the send after the tap would not complete.
        screen.draw(new Canvas(Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888)));
        String chatlinkid = friend.chatWith(me.uid);
        await("the location at the friend's side", () -> lastMsg(friend, chatlinkid).get("ct").getAsInt() == 14);
        // "c" is JSON text in which the latitude is written as the string "22.5".
        assertTrue(lastMsg(friend, chatlinkid).get("c").getAsString().contains("\"latitude\":\"22.5\""));
    }

    @Test
    public void messageCellsShowEachKind() {
        Peer me = Peer.register(server, "看客", "pw0014");
        Peer friend = Peer.register(server, "发送者", "pw0015");
        befriend(friend, me);
        String chatlinkid = friend.chatWith(me.uid);
        // Five messages are seeded through five routes: a composite, a position, a note, a red
        // packet and a raw IM packet of ct 13.
        friend.api("/chat/mediaGroupChat.tio_x", "chatlinkid", chatlinkid, "content", "图文内容", "files", "[]");
        friend.api("/chat/positionForward.tio_x", "uid", String.valueOf(me.uid), "groupid", "",
                "content", "{\"latitude\":22.5,\"longitude\":114.0,\"name\":\"深圳湾公园\",\"address\":\"南山区滨海大道\",\"mapSnapshot\":\"\"}");
        String note = friend.api("/notebook/addNotebook.tio_x", "content",
                "{\"text\":\"笔记正文\",\"files\":[],\"firstpic\":\"\"}").get("data").getAsString();
        friend.api("/notebook/forwardNotebook.tio_x", "ids", note, "uid", String.valueOf(me.uid), "groupid", "");
        sendRedPacket(friend, chatlinkid, 1, 1, 88, "大吉大利");
        // sayRaw logs in again with the password because a Peer does not keep it; Peer.say cannot
        // be used because it always sends ct 1.
        sayRaw(friend.tiono, "pw0015", chatlinkid, 13, "{\"id\":\"9\",\"name\":\"摄影圈\",\"info\":\"拍照的人\",\"avatar\":\"\"}");
        P2PSessionActivity chat = openChatFromContacts(openMainPage(me.tiono, "pw0014"), "发送者");

        // One list item for each of the five seeded messages; a missing or extra kind changes the
        // count.
        await("the messages", () -> msgCount(chat) == 5);
        // cellTexts binds every item into its own holder, so cells scrolled out of view are read
        // too.
        List<String> cells = cellTexts(chat);
        assertTrue("the composite cell " + cells, cells.contains("图文内容"));
        assertTrue("the position cell " + cells, cells.contains("深圳湾公园") && cells.contains("南山区滨海大道"));
        assertTrue("the note cell " + cells, cells.contains("笔记正文"));
        assertTrue("the circle cell " + cells, cells.contains("摄影圈") && cells.contains("拍照的人"));
        assertTrue("the red packet cell " + cells, cells.contains("大吉大利") && cells.contains("普通红包"));

        // tapMsg scrolls to the cell and taps its bubble, which must open the place's detail page.
        tapMsg(chat, "深圳湾公园");
        SessionPositionDetailActivity place = GroupTest.follow(SessionPositionDetailActivity.class, "the place");
        await("the place's name", () -> Screen.shows(place, "深圳湾公园") && Screen.shows(place, "南山区滨海大道"));
    }

    @Test
    public void chatSettingsPinClearAndRecall() {
        Peer me = Peer.register(server, "设置者", "pw0016");
        Peer friend = Peer.register(server, "对面", "pw0017");
        befriend(friend, me);
        String chatlinkid = me.chatWith(friend.uid);
        // The order matters: my message is sent first, so the friend's "什么" is the newest record.
        me.say(chatlinkid, "说错了");
        friend.say(chatlinkid, "什么");
        P2PSessionActivity chat = openChatFromContacts(openMainPage(me.tiono, "pw0016"), "对面");

        clickView(chat, R.id.wt_iv_right);
        P2PSessionInfoActivity info = GroupTest.follow(P2PSessionInfoActivity.class, "the chat's settings");
        await("the friend in the settings", () -> Screen.shows(info, "对面"));

        clickView(info, R.id.topChat_switch);
        // The switch must set topflag to 1 in my row of the chat list at the server.
        await("pinned at the server", () -> chatRow(me, chatlinkid).get("topflag").getAsInt() == 1);

        clickView(info, R.id.rl_msg_rewithdraw);
        Screen.clickText(ShadowDialog.getLatestDialog(), "确定");
        // After the recall, the friend sees only its own message: one record, and it is the
        // newest.
        await("my messages recalled", () -> lastMsg(friend, chatlinkid).get("c").getAsString().equals("什么")
                && records(friend, chatlinkid).size() == 1);

        clickView(info, R.id.clear_rl_container);
        Screen.clickText(ShadowDialog.getLatestDialog(), "清空");
        // Clearing removes records only from my side; the friend's side keeps its one record.
        await("my side cleared", () -> records(me, chatlinkid).size() == 0);
        assertEquals("the friend's side stays", 1, records(friend, chatlinkid).size());
    }

    @Test
    public void forwardAMessageToAnotherFriend() {
        Peer me = Peer.register(server, "转发者", "pw0018");
        Peer a = Peer.register(server, "甲方", "pw0019");
        Peer b = Peer.register(server, "乙方", "pw0020");
        befriend(a, me);
        befriend(b, me);
        String withB = b.chatWith(me.uid);
        // b writes to me first so that the chat with b is among my recent chats, which is the list
        // the forward page offers.
        b.say(withB, "先占个位");
        a.say(a.chatWith(me.uid), "好消息要转发");
        P2PSessionActivity chat = openChatFromContacts(openMainPage(me.tiono, "pw0018"), "甲方");
        await("the message", () -> Screen.shows(chat, "好消息要转发"));

        forward(chat, "好消息要转发", "乙方");
        await("forwarded to 乙方", () -> lastMsg(b, withB).get("c").getAsString().equals("好消息要转发"));
        // The forwarded record's sender must be me, not the first author.
        assertEquals(me.uid, lastMsg(b, withB).get("uid").getAsInt());
    }

    @Test
    public void favoriteAndDeleteFromTheMessageMenu() {
        Peer me = Peer.register(server, "菜单收藏", "pw0027");
        Peer friend = Peer.register(server, "菜单友", "pw0028");
        befriend(friend, me);
        friend.say(friend.chatWith(me.uid), "长按收藏这句");
        MainActivity main = openMainPage(me.tiono, "pw0027");
        P2PSessionActivity chat = openChatFromContacts(main, "菜单友");
        await("the message", () -> Screen.shows(chat, "长按收藏这句"));

        longPressMsg(chat, "长按收藏这句");
        GroupTest.tapRow(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "收藏");
        // The favorite is checked by its toast text here, and then again on the favorites page.
        await("the answer", () -> "收藏成功".equals(toastText()));
        longPressMsg(chat, "长按收藏这句");
        GroupTest.tapRow(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "删除");
        // Deleting takes the message out of the list at once, so this is asserted without waiting.
        assertEquals("gone from the list", 0, msgCount(chat));
        clickView(main, R.id.rl_tab_user);
        clickView(main, R.id.rl_favorit);
        FavoritActivity favorites = GroupTest.follow(FavoritActivity.class, "my favorites");
        await("the favorite", () -> Screen.shows(favorites, "长按收藏这句"));
    }

    @Test
    public void aClearedChatShowsEmptyOnReturn() {
        Peer me = Peer.register(server, "清空者", "pw0029");
        Peer friend = Peer.register(server, "旧话", "pw0030");
        befriend(friend, me);
        String chatlinkid = me.chatWith(friend.uid);
        friend.say(chatlinkid, "要清掉的话");
        MainActivity main = openMainPage(me.tiono, "pw0029");
        await("the chat row", () -> Screen.shows(main, "旧话"));
        GroupTest.tapRow(main.getWindow().getDecorView(), "旧话");
        // The controller is kept so the chat's lifecycle can be driven by hand when the test
        // returns to it.
        ActivityController<P2PSessionActivity> chat = awaitController(P2PSessionActivity.class);
        await("the message", () -> Screen.shows(chat.get(), "要清掉的话"));

        clickView(chat.get(), R.id.wt_iv_right);
        // Pauses and stops the chat as if covered by the settings page, so the later restart,
        // start and resume run the same steps as a real return.
        chat.pause().stop();
        P2PSessionInfoActivity info = GroupTest.follow(P2PSessionInfoActivity.class, "the chat's settings");
        await("the friend in the settings", () -> Screen.shows(info, "旧话"));
        clickView(info, R.id.clear_rl_container);
        Screen.clickText(ShadowDialog.getLatestDialog(), "清空");
        // Waits for the server to clear my records before going back, so the chat reloads from an
        // empty history.
        await("my side cleared", () -> records(me, chatlinkid).size() == 0);
        info.finish();
        // The return path must reload the list; the message stays on screen if the chat keeps its
        // old items.
        chat.restart().start().resume();
        await("the chat shows empty", () -> msgCount(chat.get()) == 0);
    }

    @Test
    public void forwardAGroupCard() {
        Peer me = Peer.register(server, "转名片", "pw0031");
        Peer a = Peer.register(server, "发名片", "pw0032");
        Peer b = Peer.register(server, "收名片", "pw0033");
        befriend(b, me);
        // The group has me and a as members; its id, a string, goes into the card as an int.
        String g = GroupTest.createGroup(me, "读书会", a);
        String withB = b.chatWith(me.uid);
        // Writing first puts the chat with b among my recent chats, so the forward page can offer
        // it.
        b.say(withB, "先占个位");
        JsonObject card = new JsonObject();
        card.addProperty("chatlinkid", a.chatWith(me.uid));
        card.addProperty("ct", 9);
        card.addProperty("cardid", Integer.parseInt(g));
        // The card packet names the group by cardid and carries cardtype 2; it is sent by a as a
        // raw IM packet.
        card.addProperty("cardtype", 2);
        imSend(a.tiono, "pw0032", TioCommand.WX_FRIEND_CHAT_REQ, card);
        P2PSessionActivity chat = openChatFromContacts(openMainPage(me.tiono, "pw0031"), "发名片");
        await("the card", () -> Screen.shows(chat, "读书会"));

        forward(chat, "读书会", "收名片");
        await("the card at 收名片's side", () -> lastMsg(b, withB).get("ct").getAsInt() == 9);
        // The forwarded card's "c" must name the group.
        assertTrue(lastMsg(b, withB).get("c").getAsString().contains("读书会"));
    }

    @Test
    public void searchTheChatHistory() {
        Peer me = Peer.register(server, "查找者", "pw0021");
        Peer friend = Peer.register(server, "话多", "pw0022");
        befriend(friend, me);
        String chatlinkid = friend.chatWith(me.uid);
        friend.say(chatlinkid, "周五开会");
        friend.say(chatlinkid, "周六爬山");
        friend.say(chatlinkid, "周日休息");
        P2PSessionActivity chat = openChatFromContacts(openMainPage(me.tiono, "pw0021"), "话多");

        clickText(chat, "搜索");
        SearchHistoryActivity search = GroupTest.follow(SearchHistoryActivity.class, "the search page");
        // Typing into the search box filters the history by its text.
        typeInto(search, R.id.et_input, "爬山");
        await("the match", () -> Screen.shows(search, "周六爬山"));
        // Only the matching message is listed; the other two must not be shown.
        assertFalse(Screen.shows(search, "周五开会"));
        GroupTest.tapRow(search.getWindow().getDecorView(), "周六爬山");
        // Tapping a result opens a new chat page placed at that message.
        P2PSessionActivity found = GroupTest.follow(P2PSessionActivity.class, "the chat at that message");
        await("the message shown", () -> Screen.shows(found, "周六爬山"));
    }

    @Test
    public void aBlockRefusesSendingAndThePanel() {
        Peer me = Peer.register(server, "被拉黑", "pw0023");
        Peer friend = Peer.register(server, "拉黑者", "pw0024");
        befriend(friend, me);
        // The friend calls oper with "1" against me; the test expects this to block me.
        friend.api("/chat/oper.tio_x", "touid", String.valueOf(me.uid), "oper", "1");
        P2PSessionActivity chat = openChatFromContacts(openMainPage(me.tiono, "pw0023"), "拉黑者");

        typeInto(chat, R.id.session_input_et, "为什么");
        clickView(chat, R.id.session_send_btn);
        // The server refuses the send, and the app shows the refusal as a toast.
        await("the refusal", () -> "对方已将你加入黑名单".equals(toastText()));

        tapAction(chat, "收藏");
        // The panel's favorite action is refused at once with a toast, so no await is needed.
        assertEquals("您被拉黑或对方在你的黑名单里", toastText());
        // No activity may be started by the refused action.
        assertNull(startedNextName());
    }

    // ---- helpers ----

    /** a asks b to be a friend and b agrees. */
    static void befriend(Peer a, Peer b) {
        // b's first pending ask is taken, so befriend relies on b having no older asks; the Peers
        // in each test are new, which keeps that true, and with no asks get(0) throws.
        a.applyTo(b.uid);
        JsonArray asks = b.api("/chat/applyList.tio_x").getAsJsonArray("data");
        b.api("/chat/dealApply.tio_x", "applyid", asks.get(0).getAsJsonObject().get("id").getAsString());
    }

    /** Contacts tab -> the friend's row -> their detail -> "发消息". */
    static P2PSessionActivity openChatFromContacts(MainActivity main, String nick) {
        clickView(main, R.id.rl_tab_friend);
        ListView list = main.findViewById(R.id.contact_list_view);
        // The contacts load some time after the tab opens, so the scroll is retried inside the
        // await.
        await("the friend in the contacts", () -> scrollTo(list, nick));
        GroupTest.tapRow(list, nick);
        UserDetailActivity detail = GroupTest.follow(UserDetailActivity.class, "the friend's detail");
        await("the friend's detail page", () -> Screen.shows(detail, "发消息"));
        clickText(detail, "发消息");
        P2PSessionActivity chat = GroupTest.follow(P2PSessionActivity.class, "the chat");
        await("the chat's input", () -> chat.findViewById(R.id.session_input_et) != null);
        return chat;
    }

    /** Scrolls the list row by row until a row shows the text. */
    static boolean scrollTo(AbsListView list, String text) {
        // The check runs before each move, so a row already in view is found without scrolling;
        // with n rows there are at most n moves and a last check after them, and an empty list
        // gets only that last check.
        for (int i = 0; i < list.getCount(); i++) {
            if (Screen.find(list, text) != null) return true;
            // setSelection moves row i to the top, and the short idle lets the list lay out the
            // new rows before the next check.
            list.setSelection(i);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
        return Screen.find(list, text) != null;
    }

    /** The number of messages in the chat's list. */
    static int msgCount(Activity chat) {
        RecyclerView list = chat.findViewById(R.id.session_recyclerview);
        // Gives 0 while the list is not there or has no adapter yet, so callers can poll it
        // without null checks.
        return list == null || list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
    }

    /** The texts that the chat's message cells show, each cell bound as the list binds it. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    static List<String> cellTexts(Activity chat) {
        RecyclerView list = chat.findViewById(R.id.session_recyclerview);
        RecyclerView.Adapter adapter = list.getAdapter();
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            // Every item gets a new holder of its own view type, bound as the list would bind it,
            // so items off screen are read as well; raw types are used because the adapter's
            // holder type is not known here.
            RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(i));
            adapter.bindViewHolder(holder, i);
            collectTexts(holder.itemView, texts);
        }
        return texts;
    }

    private static void collectTexts(View v, List<String> texts) {
        // A view that is invisible or gone is skipped with its whole subtree; this checks each
        // view itself and not isShown, because these holders are not attached to a window.
        if (v.getVisibility() != View.VISIBLE) {
            return;
        }
        if (v instanceof TextView) {
            texts.add(((TextView) v).getText().toString());
        }
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            collectTexts(((ViewGroup) v).getChildAt(i), texts);
        }
    }

    /** Scrolls the chat's list to the message that shows the text and taps its bubble. */
    static void tapMsg(Activity chat, String text) {
        RecyclerView list = chat.findViewById(R.id.session_recyclerview);
        // Scrolls from the newest item back towards the oldest, one position at a time, and stops
        // as soon as the text is on screen.
        for (int i = list.getAdapter().getItemCount() - 1; i >= 0 && Screen.find(list, text) == null; i--) {
            list.scrollToPosition(i);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
        View v = Screen.find(list, text);
        assertTrue("no message shows " + text, v != null);
        // Climbs from the text view to its enclosing bubble, the view with the
        // message_item_content id, and taps that.
        while (v.getId() != R.id.message_item_content) {
            v = (View) v.getParent();
        }
        // A second passes on the main looper before the tap, as in Screen.clickText.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        v.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Opens the "+" panel and taps the action with the title. */
    static void tapAction(SessionActivity chat, String title) {
        clickView(chat, R.id.session_more_btn);
        // Rows are looked for only inside the panel, so a message that shows the same text as an
        // action title is never tapped by mistake.
        GroupTest.tapRow(chat.findViewById(R.id.session_actions_panel), title);
    }

    /** Long-presses the bubble that shows the text. */
    static void longPressMsg(Activity chat, String text) {
        // Searches the window without scrolling, so the message must already be on screen.
        View v = Screen.find(chat.getWindow().getDecorView(), text);
        while (v.getId() != R.id.message_item_content) {
            v = (View) v.getParent();
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        v.performLongClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Forwards the message that shows the text to a recent chat, from its menu's 转发. */
    static void forward(Activity chat, String text, String to) {
        longPressMsg(chat, text);
        GroupTest.tapRow(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "转发");
        ShareMsgActivity share = GroupTest.follow(ShareMsgActivity.class, "the forward page");
        await("my recent chats", () -> Screen.shows(share, to));
        GroupTest.tapRow(share.getWindow().getDecorView(), to);
        // "发送(1)" is the button text with exactly one target chosen.
        clickText(share, "发送(1)");
        // The send is confirmed in a dialog before the message goes out.
        Screen.clickText(ShadowDialog.getLatestDialog(), "发送");
    }

    /** A small PNG in the app's cache, as a picked picture. */
    static File picture() throws IOException {
        // The name is fixed, so each call writes over the same file in the cache.
        File f = new File(RuntimeEnvironment.getApplication().getCacheDir(), "pick.png");
        Bitmap bmp = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
        // An 8x8 picture of one colour is enough for a picked picture; its content is never read
        // back.
        bmp.eraseColor(0xff4788ef);
        try (FileOutputStream out = new FileOutputStream(f)) {
            bmp.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return f;
    }

    /** The album the requester opened: the system picker hands back the file, the album answers. */
    static void pickFile(Activity requester, File file) {
        // The requester's pending request must be for EasyPhotosActivity; its intent is kept to
        // pass the album's result back under the same key.
        ShadowActivity.IntentForResult toAlbum = GroupTest.nextForResult(requester, EasyPhotosActivity.class);
        EasyPhotosActivity album = Robolectric.buildActivity(EasyPhotosActivity.class, toAlbum.intent).setup().get();
        ShadowActivity.IntentForResult toSystem = shadowOf(album).getNextStartedActivityForResult();
        // The album's own request to the system picker is answered with RESULT_OK and a file URI.
        shadowOf(album).receiveResult(toSystem.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        // The album finishes after receiving the file, and its result is set by then.
        await("the album's answer", album::isFinishing);
        shadowOf(requester).receiveResult(toAlbum.intent, shadowOf(album).getResultCode(), shadowOf(album).getResultIntent());
        // Runs the requester's pending work so it handles the file before the helper returns.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The chat's records as the peer reads them, newest first. */
    static JsonArray records(Peer peer, String chatlinkid) {
        // Only the first page of 20 records is read, so every test keeps its chats under 20
        // messages.
        return peer.api("/chat/getChatRecords.tio_x", "chatlinkid", chatlinkid, "pageSize", "20",
                "pagerNum", "1").getAsJsonObject("data").getAsJsonArray("list");
    }

    /** The newest message of the chat as the peer reads it (empty fields when there is none). */
    static JsonObject lastMsg(Peer peer, String chatlinkid) {
        JsonArray list = records(peer, chatlinkid);
        if (list.size() > 0) {
            return list.get(0).getAsJsonObject();
        }
        // Gives empty fields rather than no object, so conditions such as get("c").getAsString()
        // read a default and stay false while the chat is empty.
        JsonObject none = new JsonObject();
        none.addProperty("mid", "");
        none.addProperty("uid", 0);
        none.addProperty("ct", 0);
        none.addProperty("c", "");
        return none;
    }

    /** The peer's row of the chat in its chat list. */
    static JsonObject chatRow(Peer peer, String chatlinkid) {
        // Scans the peer's whole chat list for the chatlinkid and fails the test if no row has it.
        for (JsonElement e : peer.api("/chat/chatList.tio_x").getAsJsonArray("data")) {
            if (chatlinkid.equals(e.getAsJsonObject().get("chatlinkid").getAsString())) return e.getAsJsonObject();
        }
        throw new AssertionError("no chat " + chatlinkid);
    }

    /**
     * The user opens a wallet through the API, gets the fen by the tests' credit, and sends them as a
     * red packet into the chat: mode 1 normal, 2 lucky.
     */
    static void sendRedPacket(Peer p, String chatlinkid, int mode, int num, long fen, String remark) {
        // The phone number ends in the uid modulo 10000, padded to four digits: uid 123 gives the
        // ending "0123" and uid 12345 gives "2345", so uids below 10000 get phone numbers of their
        // own.
        String phone = "1380000" + String.format("%04d", p.uid % 10000);
        p.api("/sms/send.tio_x", "phone", phone, "biztype", "0");
        p.api("/pay/open.tio_x", "name", "张三", "idcard", "11010519491231002X", "phone", phone,
                "code", server.smsCode(phone));
        // The same fixed pay password, hashed with MD5, is set here and then used to pay for the
        // packet.
        p.api("/pay/setPayPwd.tio_x", "paypwd", MD5Utils.getMd5("123456"));
        credit(p.uid, fen);
        // singlecny is fen divided by num in integers: 88 fen into one packet gives 88, and 100
        // fen into three gives 33.
        String rid = p.api("/pay/initRedPacket.tio_x", "mode", String.valueOf(mode), "chatlinkid", chatlinkid,
                "num", String.valueOf(num), "remark", remark, "cny", String.valueOf(fen),
                "singlecny", String.valueOf(fen / num)).get("data").getAsString();
        p.api("/pay/payRedPacket.tio_x", "rid", rid, "paypwd", MD5Utils.getMd5("123456"));
    }

    /** A user sends a message of any kind into a P2P chat over an IM connection of its own. */
    static byte sayRaw(String tiono, String pwd, String chatlinkid, int ct, String c) {
        JsonObject chat = new JsonObject();
        chat.addProperty("chatlinkid", chatlinkid);
        chat.addProperty("ct", ct);
        chat.addProperty("c", c);
        return imSend(tiono, pwd, TioCommand.WX_FRIEND_CHAT_REQ, chat);
    }

    /**
     * A user logs in anew with its password, sends one packet over an IM connection of its own and
     * returns the command of the server's answer.
     */
    static byte imSend(String tiono, String pwd, byte command, JsonObject body) {
        try {
            HttpURLConnection login = (HttpURLConnection) new URL(server.baseUrl() + server.settings().route
                    + "/account/login.tio_x").openConnection();
            login.setDoOutput(true);
            // The form is built without URL-encoding; the login name and the hex MD5 hash go in as
            // they are.
            login.getOutputStream().write(("loginname=" + tiono + "&pwd=" + MD5Utils.getMd5(pwd))
                    .getBytes(StandardCharsets.UTF_8));
            // Reads the whole answer before the Set-Cookie header is used.
            login.getInputStream().readAllBytes();
            String cookie = login.getHeaderField("Set-Cookie");
            // The token is the cookie's value: the text between the first "=" and the first ";",
            // so "name=abc; Path=/" gives "abc".
            String token = cookie.substring(cookie.indexOf('=') + 1, cookie.indexOf(';'));
            try (Socket socket = new Socket(InetAddress.getLoopbackAddress(), server.im().port())) {
                // Each read waits at most ten seconds, so a missing answer fails the test instead
                // of hanging it.
                socket.setSoTimeout(10_000);
                DataInputStream in = new DataInputStream(socket.getInputStream());
                JsonObject handshake = new JsonObject();
                handshake.addProperty("token", token);
                socket.getOutputStream().write(new TioPacket(TioCommand.HANDSHAKE_REQ, handshake.toString()).encode());
                // The handshake answer is read and dropped without a check; the packet's own
                // answer is the next one read.
                TioPacket.read(in);
                socket.getOutputStream().write(new TioPacket(command, body.toString()).encode());
                // Returns the command of the first packet after the handshake answer, whether that
                // is the relay or a refusal.
                return TioPacket.read(in).getCommand();
            }
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }
}
