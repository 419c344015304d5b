/*
 * Robolectric tests of the contacts screens. Each Peer is registered on the test server; the UI
 * runs as `me`, while the other peer acts only through its own API calls (requests, accepting,
 * blocking). Every UI action is checked against server lists read through mailList, applyList or
 * blackStatus. Pages opened over the main page are finished before backTo(main), and the contacts
 * list is then checked again. leave(main) follows a tap that opens a new activity from the main
 * page.
 */
package com.lornevo.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.lornevo.app.androidutils.widget.titlebar.WtTitleBar;
import com.lornevo.app.feature.black.BlackListActivity;
import com.lornevo.app.feature.main.MainActivity;
import com.lornevo.app.feature.user.apply.FriendApplyActivity;
import com.lornevo.app.feature.user.detail.UserDetailActivity;
import com.lornevo.app.feature.user.search.SearchUserActivity;
import com.lornevo.app.imclient.packet.TioCommand;

import org.junit.Test;
import org.robolectric.android.controller.ActivityController;

/** Contacts: search and add a friend, friend requests, user details, delete, block and the black list. */
public class ContactsTest extends MainAreaTest {

    /**
     * The UI user's password: it is passed both to register and to openMain, so the two must
     * match.
     */
    private static final String PWD = "pass01";

    /** The contacts tab of the main page. */
    private static MainActivity contacts(ActivityController<MainActivity> main) {
        // The same activity is returned after the tab click, so callers look views up on the
        // contacts tab.
        clickView(main.get(), R.id.rl_tab_friend);
        return main.get();
    }

    /** The friend's detail page, opened from the friend's row in the contacts. */
    private static ActivityController<UserDetailActivity> openFriend(ActivityController<MainActivity> main, String nick) {
        MainActivity page = contacts(main);
        // The list fills in asynchronously, so the nick is awaited before the tap that opens the
        // detail.
        await("the friend in the contacts", () -> shows(page.findViewById(R.id.contact_list_view), nick));
        tap(page.findViewById(R.id.contact_list_view), nick);
        leave(main);
        ActivityController<UserDetailActivity> detail = awaitController(UserDetailActivity.class);
        // "删除好友" appears only on a friend's detail (see myOwnDetailFromTheSearch), so this wait
        // also proves the friendship is loaded.
        await("the friend's detail", () -> shows(detail.get(), "删除好友") && shows(detail.get(), nick));
        return detail;
    }

    private static int blackStatus(Peer me, Peer other) {
        // Reads data as an int: these tests expect 1 after a block and 0 after an unblock.
        return me.api("/chat/blackStatus.tio_x", "touid", String.valueOf(other.uid)).get("data").getAsInt();
    }

    private static boolean friends(Peer me, Peer other) {
        // Scans the fd array of mailList in mode "1" for a matching uid, returning false on an
        // empty list; it checks one direction only, so tests call it both ways.
        JsonArray fd = me.api("/chat/mailList.tio_x", "mode", "1").getAsJsonObject("data").getAsJsonArray("fd");
        for (int i = 0; i < fd.size(); i++) {
            if (fd.get(i).getAsJsonObject().get("uid").getAsInt() == other.uid) {
                return true;
            }
        }
        return false;
    }

    @Test
    public void searchAUserAddThemAndTheyAccept() {
        Peer me = Peer.register(server, "阿强", PWD);
        Peer other = Peer.register(server, "阿珍", "pass02");
        ActivityController<MainActivity> main = openMain(me, PWD);

        clickView(contacts(main), R.id.cl_search);
        leave(main);
        SearchUserActivity search = awaitOpened(SearchUserActivity.class);
        typeInto(search, R.id.search_user_et, other.tiono);
        clickView(search, R.id.search_user_btn);
        await("the user found", () -> shows(search, "阿珍"));
        tap(search, "阿珍");

        UserDetailActivity stranger = awaitOpened(UserDetailActivity.class);
        // A stranger's detail offers "添加到通讯录" and shows the searched id after "ID:".
        await("the stranger's detail", () -> shows(stranger, "添加到通讯录") && shows(stranger, "ID:" + other.tiono));
        clickView(stranger, R.id.tv_addFriend);
        tap(awaitDialog("发送好友申请"), "发送");
        await("the request sent", () -> "好友申请已发送".equals(toastText()));

        JsonObject apply = other.api("/chat/applyList.tio_x").getAsJsonArray("data").get(0).getAsJsonObject();
        assertEquals(me.uid, apply.get("uid").getAsInt());
        // The request is sent with the dialog's text as it stands, and the greeting must be "我是"
        // followed by the sender's nick.
        assertEquals("我是阿强", apply.get("greet").getAsString());
        // The other peer accepts through the API, so the contacts page must pick up a friendship
        // made outside the app.
        other.api("/chat/dealApply.tio_x", "applyid", apply.get("id").getAsString());

        // Both pages above the main page are closed before backTo, which the test expects to show
        // the refreshed contacts.
        stranger.finish();
        search.finish();
        MainActivity page = backTo(main);
        await("the new friend in the contacts", () -> shows(page.findViewById(R.id.contact_list_view), "阿珍"));
    }

    @Test
    public void aFriendRequestShowsItsBadgeAndIsAccepted() {
        Peer me = Peer.register(server, "小美", PWD);
        Peer other = Peer.register(server, "小帅", "pass02");
        // The request exists before login, so the badge must read "1" from the state loaded at
        // start-up.
        other.applyTo(me.uid);
        ActivityController<MainActivity> main = openMain(me, PWD);

        TextView badge = main.get().findViewById(R.id.tv_unread_friend);
        await("the contacts tab's badge", () -> "1".equals(textOf(badge)));
        MainActivity page = contacts(main);
        tap(page.findViewById(R.id.contact_list_view), "新朋友");
        leave(main);

        FriendApplyActivity applies = awaitOpened(FriendApplyActivity.class);
        await("the request", () -> shows(applies, "小帅") && shows(applies, "你好"));
        tap(applies, "接受");
        await("the request accepted", () -> shows(applies, "已添加"));
        assertTrue(friends(me, other));
        assertTrue(friends(other, me));

        applies.finish();
        backTo(main);
        // After accepting and returning, the badge text must be empty rather than "0".
        await("the badge gone", () -> "".equals(textOf(badge)));
        await("the new friend in the contacts", () -> shows(page.findViewById(R.id.contact_list_view), "小帅"));
    }

    @Test
    public void myOwnDetailFromTheSearch() {
        Peer me = Peer.register(server, "阿华", PWD);
        ActivityController<MainActivity> main = openMain(me, PWD);
        clickView(contacts(main), R.id.cl_search);
        SearchUserActivity search = awaitOpened(SearchUserActivity.class);
        typeInto(search, R.id.search_user_et, me.tiono);
        clickView(search, R.id.search_user_btn);
        await("myself found", () -> shows(search, "阿华"));
        tap(search, "阿华");

        UserDetailActivity detail = awaitOpened(UserDetailActivity.class);
        await("my detail", () -> shows(detail, "ID:" + me.tiono));
        // On one's own detail neither the add button nor the delete button may appear.
        assertTrue("no way to add oneself", !shows(detail, "添加到通讯录") && !shows(detail, "删除好友"));
    }

    @Test
    public void aRemarkForAFriend() {
        Peer me = Peer.register(server, "老周", PWD);
        Peer other = Peer.register(server, "老吴", "pass02");
        makeFriends(me, other);
        ActivityController<MainActivity> main = openMain(me, PWD);

        ActivityController<UserDetailActivity> detail = openFriend(main, "老吴");
        clickView(detail.get(), R.id.container_remark);
        ((EditText) awaitDialog("设置备注").findViewById(R.id.et_input)).setText("吴师傅");
        // The remark is put straight into the dialog's EditText, then confirmed; the detail must
        // show both the remark and the original nick.
        tap(awaitDialog("设置备注"), "确定");
        await("the remark", () -> "备注修改成功".equals(toastText()) && shows(detail.get(), "吴师傅"));
        assertTrue(shows(detail.get(), "老吴"));

        detail.get().finish();
        MainActivity page = backTo(main);
        await("the remark in the contacts", () -> shows(page.findViewById(R.id.contact_list_view), "吴师傅"));
    }

    @Test
    public void deleteAFriend() {
        Peer me = Peer.register(server, "老赵", PWD);
        Peer other = Peer.register(server, "老钱", "pass02");
        makeFriends(me, other);
        ActivityController<MainActivity> main = openMain(me, PWD);

        ActivityController<UserDetailActivity> detail = openFriend(main, "老钱");
        clickView(detail.get(), R.id.tv_deleteFriend);
        tap(awaitDialog("确定删除该好友吗？"), "删除");
        // The detail page closes itself after the confirm, and only then is the toast read and the
        // friendship checked gone in both directions.
        await("the detail closed", () -> detail.get().isFinishing());
        assertEquals("删除成功", toastText());
        assertTrue(!friends(me, other) && !friends(other, me));

        MainActivity page = backTo(main);
        await("the friend gone from the contacts", () -> !shows(page.findViewById(R.id.contact_list_view), "老钱"));
    }

    @Test
    public void blockAFriendThenUnblockFromTheBlackList() {
        Peer me = Peer.register(server, "老孙", PWD);
        Peer other = Peer.register(server, "老李", "pass02");
        makeFriends(me, other);
        ActivityController<MainActivity> main = openMain(me, PWD);

        ActivityController<UserDetailActivity> detail = openFriend(main, "老李");
        ((WtTitleBar) detail.get().findViewById(R.id.titleBar)).getIvRight().performClick();
        // The block starts from the title bar's right icon and is confirmed in the dialog; the
        // server then reports status 1.
        tap(awaitDialog("加入黑名单"), "加入黑名单");
        await("the block", () -> "已加入黑名单".equals(toastText()));
        assertEquals(1, blackStatus(me, other));
        // the blocked friend's messages are refused
        assertEquals(TioCommand.WX_FRIEND_ERROR_NTF, other.say(other.chatWith(me.uid), "在吗"));

        detail.get().finish();
        MainActivity page = backTo(main);
        tap(page.findViewById(R.id.contact_list_view), "黑名单");
        leave(main);
        BlackListActivity black = awaitOpened(BlackListActivity.class);
        await("the black list", () -> shows(black, "老李"));
        tap(black, "移出");
        await("the unblock", () -> !shows(black, "老李"));
        assertEquals(0, blackStatus(me, other));
        // After the unblock the same message is delivered as a chat notification instead of the
        // friend error.
        assertEquals(TioCommand.WX_FRIEND_CHAT_NTF, other.say(other.chatWith(me.uid), "在吗"));
    }

    @Test
    public void searchRefusesAnEmptyKeyAndTellsWhenNobodyIsFound() {
        Peer me = Peer.register(server, "阿飞", PWD);
        ActivityController<MainActivity> main = openMain(me, PWD);
        clickView(contacts(main), R.id.cl_search);
        SearchUserActivity search = awaitOpened(SearchUserActivity.class);

        // The empty-key toast is read with no wait, so the app checks this before any request; the
        // unknown key is awaited because it needs the server.
        clickView(search, R.id.search_user_btn);
        assertEquals("请输入ID、手机号或昵称", toastText());

        typeInto(search, R.id.search_user_et, "没有这个人");
        clickView(search, R.id.search_user_btn);
        await("the empty result", () -> shows(search, "该用户不存在"));
    }

    @Test
    public void aRequestToSomeoneWhoBlockedMeIsRefused() {
        Peer me = Peer.register(server, "阿杰", PWD);
        Peer other = Peer.register(server, "阿伦", "pass02");
        // The other peer blocks me through the API before login, with oper "1". The request sent
        // from the UI must then be refused with the blocked toast and leave the other's applyList
        // empty.
        other.api("/chat/oper.tio_x", "touid", String.valueOf(me.uid), "oper", "1");
        ActivityController<MainActivity> main = openMain(me, PWD);
        clickView(contacts(main), R.id.cl_search);
        SearchUserActivity search = awaitOpened(SearchUserActivity.class);
        typeInto(search, R.id.search_user_et, other.tiono);
        clickView(search, R.id.search_user_btn);
        await("the user found", () -> shows(search, "阿伦"));
        tap(search, "阿伦");

        UserDetailActivity stranger = awaitOpened(UserDetailActivity.class);
        await("the stranger's detail", () -> shows(stranger, "添加到通讯录"));
        clickView(stranger, R.id.tv_addFriend);
        tap(awaitDialog("发送好友申请"), "发送");
        await("the refusal", () -> "对方已将你加入黑名单".equals(toastText()));
        assertEquals(0, other.api("/chat/applyList.tio_x").getAsJsonArray("data").size());
    }
}
