/*
 * Tests group chat and group administration through the app's activities, with a `Peer.api` server
 * check after each UI step. Each test registers fresh peers and usually builds the group directly
 * on the server with `createGroup`. It then opens the group from the chat list, goes on to its
 * info page with `openInfo` or to its management page with `openManagement`, and taps rows by
 * visible text through `tapRow`. This file's `follow` waits until `startedNextName()` reports the
 * expected activity before handing it to `StandInTest.follow`. That gives every screen transition
 * a wait before the new activity is used. Other test classes can reuse the static helpers
 * (`createGroup`, `role`, `groupSay`, `tapRow`).
 */
package com.lornevo.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.lornevo.app.feature.group.create.CreateGroupActivity;
import com.lornevo.app.feature.group.info.GroupInfoActivity;
import com.lornevo.app.feature.group.invitelog.InviteLogActivity;
import com.lornevo.app.feature.group.joinapply.JoinGroupApplyInfoActivity;
import com.lornevo.app.feature.group.member.GroupMemberActivity;
import com.lornevo.app.feature.group.mgr.GroupMgrActivity;
import com.lornevo.app.feature.group.modify.GroupModifyActivity;
import com.lornevo.app.feature.group.residueredpacket.ResidueRedPacketActivity;
import com.lornevo.app.feature.group.silent.SilentMgrActivity;
import com.lornevo.app.feature.home.group.GroupActivity;
import com.lornevo.app.feature.main.MainActivity;
import com.lornevo.app.feature.session.group.GroupSessionActivity;
import com.lornevo.app.feature.session.group.at.AtActivity;
import com.lornevo.app.imclient.packet.TioCommand;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

/** Group chat and group management: create, chat, members, mute, managers, invites, logs. */
public class GroupTest extends StandInTest {

    @Test
    public void createAGroupFromContactsAndChat() {
        Peer me = Peer.register(server, "群主", "pw0001");
        Peer a = Peer.register(server, "阿甲", "pw0002");
        Peer b = Peer.register(server, "阿乙", "pw0003");
        SessionTest.befriend(a, me);
        SessionTest.befriend(b, me);
        MainActivity main = openMainPage(me.tiono, "pw0001");

        clickView(main, R.id.rl_tab_friend);
        await("the groups entry", () -> Screen.shows(main, "群聊"));
        tapRow(main.findViewById(R.id.contact_list_view), "群聊");
        GroupActivity groups = follow(GroupActivity.class, "my groups");
        clickText(groups, "发起群聊");
        CreateGroupActivity pick = follow(CreateGroupActivity.class, "the contact picker");
        await("the friends to pick", () -> Screen.shows(pick, "阿甲") && Screen.shows(pick, "阿乙"));
        tapRow(pick.getWindow().getDecorView(), "阿甲");
        tapRow(pick.getWindow().getDecorView(), "阿乙");
        // The button's label carries the number of picked contacts, 2 here.
        clickText(pick, "创建(2)");
        Dialog name = ShadowDialog.getLatestDialog();
        typeInto(name, "周末爬山");
        Screen.clickText(name, "创建");
        GroupSessionActivity chat = follow(GroupSessionActivity.class, "the new group's chat");
        await("the chat's input", () -> chat.findViewById(R.id.session_input_et) != null);
        // The title is the group name plus the member count: the owner and the two picked friends
        // make 3.
        await("the title", () -> Screen.shows(chat, "周末爬山(3)"));

        typeInto(chat, R.id.session_input_et, "大家好");
        clickView(chat, R.id.session_send_btn);
        String chatlinkid = chat.getChatLinkId();
        // Checks delivery on the server, through member `a`'s last record of the group chat.
        await("my message at a member's side", () -> SessionTest.lastMsg(a, chatlinkid).get("c").getAsString().equals("大家好"));
        await("my message on my screen", () -> Screen.shows(chat, "大家好"));

        // Typing "@" makes the chat start `AtActivity` for a result. The test builds that activity
        // from the captured intent, picks a member, and hands its result code and intent back to
        // the chat itself.
        type(chat, "@");
        ShadowActivity.IntentForResult toAt = nextForResult(chat, AtActivity.class);
        AtActivity at = Robolectric.buildActivity(AtActivity.class, toAt.intent).setup().get();
        await("the members to mention", () -> Screen.shows(at, "阿乙"));
        tapRow(at.getWindow().getDecorView(), "阿乙");
        shadowOf(chat).receiveResult(toAt.intent, shadowOf(at).getResultCode(), shadowOf(at).getResultIntent());
        // The mention is inserted with a trailing space, so the later text follows it directly.
        assertEquals("@阿乙 ", chatInput(chat));
        type(chat, "晚上见");
        clickView(chat, R.id.session_send_btn);
        // The member receives the mention and the typed text as one message.
        await("the mention at a member's side", () -> SessionTest.lastMsg(b, chatlinkid).get("c").getAsString().equals("@阿乙 晚上见"));
    }

    @Test
    public void setAManagerAndMuteAMember() {
        Peer me = Peer.register(server, "管理者", "pw0101");
        Peer a = Peer.register(server, "副手", "pw0102");
        Peer b = Peer.register(server, "话痨", "pw0103");
        String g = createGroup(me, "管理群", a, b);
        GroupSessionActivity chat = openGroupFromChatList(openMainPage(me.tiono, "pw0101"), "管理群");
        GroupMgrActivity mgr = openManagement(chat);

        clickView(mgr, R.id.rl_add_manager);
        GroupMemberActivity managers = follow(GroupMemberActivity.class, "the member picker");
        await("the members", () -> Screen.shows(managers, "副手"));
        tapRow(managers.getWindow().getDecorView(), "副手");
        Screen.clickText(ShadowDialog.getLatestDialog(), "确定");
        // Role 3 is manager, per `role`.
        await("a manager at the server", () -> role(a, g) == 3);

        clickView(mgr, R.id.rl_banList);
        SilentMgrActivity silent = follow(SilentMgrActivity.class, "the mute list");
        clickText(silent, "添加");
        GroupMemberActivity mute = follow(GroupMemberActivity.class, "the member picker");
        await("the members", () -> Screen.shows(mute, "话痨"));
        tapRow(mute.getWindow().getDecorView(), "话痨");
        // Choosing a mute duration from the dialog is what performs the mute.
        tapRow(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "禁言10分钟");
        // The muted member's own view (`userflag` 1) reports `forbiddenflag` 1 once the mute is in
        // effect.
        await("muted at the server", () -> b.api("/group/info.tio_x", "groupid", g, "userflag", "1")
                .getAsJsonObject("data").getAsJsonObject("groupuser").get("forbiddenflag").getAsInt() == 1);
    }

    @Test
    public void removeAMemberAndSeeTheLogs() {
        Peer me = Peer.register(server, "踢人者", "pw0111");
        Peer a = Peer.register(server, "留下", "pw0112");
        Peer b = Peer.register(server, "被移出", "pw0113");
        String g = createGroup(me, "记录群", a, b);
        GroupSessionActivity chat = openGroupFromChatList(openMainPage(me.tiono, "pw0111"), "记录群");
        GroupInfoActivity info = openInfo(chat);

        await("the member cells", () -> Screen.shows(info, "移除"));
        tapRow(info.getWindow().getDecorView(), "移除");
        GroupMemberActivity kick = follow(GroupMemberActivity.class, "the member picker");
        await("the members", () -> Screen.shows(kick, "被移出"));
        tapRow(kick.getWindow().getDecorView(), "被移出");
        Screen.clickText(ShadowDialog.getLatestDialog(), "确定");
        // Looks at the removed user's raw response: a non-null `groupuser` object in it means the
        // user is still a member.
        await("removed at the server", () -> !b.call("/group/info.tio_x", "groupid", g, "userflag", "1").toString()
                .contains("\"groupuser\":{"));

        clickView(info, R.id.rl_groupMgr);
        GroupMgrActivity mgr = follow(GroupMgrActivity.class, "the management page");
        clickView(mgr, R.id.rl_record);
        InviteLogActivity logs = follow(InviteLogActivity.class, "the member logs");
        await("the joins", () -> Screen.shows(logs, "留下"));
        // The kick tab must list the removed member and no longer the member who only joined.
        clickView(logs, R.id.cl_kick_tab);
        await("the removal", () -> Screen.shows(logs, "被移出"));
        assertFalse(Screen.shows(logs, "留下"));
    }

    @Test
    public void recallAllOfAMembersMessages() {
        Peer me = Peer.register(server, "撤回者", "pw0121");
        Peer a = Peer.register(server, "乱发", "pw0122");
        Peer b = Peer.register(server, "旁观", "pw0123");
        String g = createGroup(me, "撤回群", a, b);
        groupSay(a, "pw0122", g, "广告一");
        groupSay(a, "pw0122", g, "广告二");
        groupSay(b, "pw0123", g, "正常话");
        GroupSessionActivity chat = openGroupFromChatList(openMainPage(me.tiono, "pw0121"), "撤回群");
        GroupMgrActivity mgr = openManagement(chat);

        clickView(mgr, R.id.rl_msg_rewithdraw);
        GroupMemberActivity pick = follow(GroupMemberActivity.class, "the member picker");
        await("the members", () -> Screen.shows(pick, "乱发"));
        tapRow(pick.getWindow().getDecorView(), "乱发");
        Screen.clickText(ShadowDialog.getLatestDialog(), "确定");
        // A group's chat link id is the group id with a leading "-". After the recall, only the
        // bystander's own message is left.
        await("recalled at the server", () -> SessionTest.records(b, "-" + g).size() == 1);
        assertEquals("正常话", SessionTest.lastMsg(b, "-" + g).get("c").getAsString());
    }

    @Test
    public void approveAMembersInvitation() {
        Peer me = Peer.register(server, "审核者", "pw0131");
        Peer a = Peer.register(server, "邀请人", "pw0132");
        Peer c = Peer.register(server, "新人", "pw0133");
        String g = createGroup(me, "审核群", a);
        // Changes the group's join setting through `updateSetting`, so `a`'s `joinApply` below is
        // expected to wait for approval, as the "1条待审核" check shows.
        me.api("/group/updateSetting.tio_x", "groupid", g, "name", "joinmode", "value", "1");
        SessionTest.befriend(c, a);
        a.api("/group/joinApply.tio_x", "groupid", g, "uids", String.valueOf(c.uid), "applymsg", "朋友想进群");
        GroupSessionActivity chat = openGroupFromChatList(openMainPage(me.tiono, "pw0131"), "审核群");
        GroupInfoActivity info = openInfo(chat);

        await("the waiting request", () -> Screen.shows(info, "1条待审核"));
        clickView(info, R.id.rl_joinApply);
        JoinGroupApplyInfoActivity apply = follow(JoinGroupApplyInfoActivity.class, "the request");
        await("who asks", () -> Screen.shows(apply, "朋友想进群") && Screen.shows(apply, "新人"));
        clickText(apply, "同意入群");
        // Role 2 means a plain member, so the approval succeeded.
        await("the new member", () -> role(c, g) == 2);
    }

    @Test
    public void inviteAFriendFromTheGroupInfo() {
        Peer me = Peer.register(server, "邀请者", "pw0171");
        Peer a = Peer.register(server, "老成员", "pw0172");
        Peer c = Peer.register(server, "新朋友", "pw0173");
        String g = createGroup(me, "邀请群", a);
        SessionTest.befriend(c, me);
        GroupSessionActivity chat = openGroupFromChatList(openMainPage(me.tiono, "pw0171"), "邀请群");
        GroupInfoActivity info = openInfo(chat);

        await("the member cells", () -> Screen.shows(info, "邀请"));
        tapRow(info.getWindow().getDecorView(), "邀请");
        CreateGroupActivity pick = follow(CreateGroupActivity.class, "the friend picker");
        await("friends not in the group", () -> Screen.shows(pick, "新朋友"));
        // Friends who are already in the group must not be offered in the picker.
        assertFalse(Screen.shows(pick, "老成员"));
        tapRow(pick.getWindow().getDecorView(), "新朋友");
        clickText(pick, "邀请(1)");
        await("the new member", () -> role(c, g) == 2);
    }

    @Test
    public void leftoverRedPacketsOfTheGroup() {
        Peer me = Peer.register(server, "发红包", "pw0181");
        Peer a = Peer.register(server, "抢红包", "pw0182");
        String g = createGroup(me, "红包群", a);
        // Sends a red packet into the group's link that no one claims, so it should appear in the
        // leftover list.
        SessionTest.sendRedPacket(me, "-" + g, 2, 2, 200, "恭喜发财");
        GroupSessionActivity chat = openGroupFromChatList(openMainPage(me.tiono, "pw0181"), "红包群");
        GroupMgrActivity mgr = openManagement(chat);

        clickView(mgr, R.id.rl_remain_redpacket);
        ResidueRedPacketActivity left = follow(ResidueRedPacketActivity.class, "the leftover packets");
        await("the unclaimed packet", () -> Screen.shows(left, "恭喜发财"));
    }

    @Test
    public void renameTheGroup() {
        Peer me = Peer.register(server, "改名者", "pw0141");
        Peer a = Peer.register(server, "成员", "pw0142");
        String g = createGroup(me, "旧名字", a);
        GroupSessionActivity chat = openGroupFromChatList(openMainPage(me.tiono, "pw0141"), "旧名字");
        GroupInfoActivity info = openInfo(chat);

        await("the name", () -> Screen.shows(info, "旧名字"));
        clickView(info, R.id.rl_groupName);
        GroupModifyActivity modify = follow(GroupModifyActivity.class, "the name page");
        typeInto(modify, R.id.et_content, "新名字");
        clickText(modify, "保存");
        await("renamed at the server", () -> "新名字".equals(a.api("/group/info.tio_x", "groupid", g, "userflag", "1")
                .getAsJsonObject("data").getAsJsonObject("group").get("name").getAsString()));
    }

    @Test
    public void aMemberLeavesTheGroup() {
        Peer owner = Peer.register(server, "群主甲", "pw0151");
        Peer me = Peer.register(server, "要走的人", "pw0152");
        String g = createGroup(owner, "告别群", me);
        GroupSessionActivity chat = openGroupFromChatList(openMainPage(me.tiono, "pw0152"), "告别群");
        GroupInfoActivity info = openInfo(chat);

        await("not a manager: no management", () -> Screen.shows(info, "退出群聊"));
        // A plain member's info page hides the management row.
        assertFalse(info.findViewById(R.id.rl_groupMgr).isShown());
        clickView(info, R.id.rl_groupNotice);
        assertEquals("只有群主或管理员可以修改", toastText());
        // Tapping the notice row as a member only shows the toast; no activity is started.
        assertNull(startedNextName());
        clickText(info, "退出群聊");
        Screen.clickText(ShadowDialog.getLatestDialog(), "退出");
        // Role 0 means the server returns no `groupuser` for the user.
        await("left at the server", () -> role(me, g) == 0);
        await("the chat closes", chat::isFinishing);
    }

    @Test
    public void aMutedMemberCannotType() {
        Peer owner = Peer.register(server, "群主乙", "pw0161");
        Peer me = Peer.register(server, "被禁言", "pw0162");
        String g = createGroup(owner, "安静群", me);
        owner.api("/group/forbidden.tio_x", "groupid", g, "uid", String.valueOf(me.uid), "mode", "2");
        GroupSessionActivity chat = openGroupFromChatList(openMainPage(me.tiono, "pw0162"), "安静群");

        await("the muted input", () -> Screen.shows(chat, "禁言中"));
        // While muted, the input bar is hidden and the chat shows the muted text instead.
        assertFalse(chat.findViewById(R.id.session_input_bar).isShown());
    }

        // ---- helpers ----

    /** The group made through the API by its owner with the members (each a friend of the owner). */
    static String createGroup(Peer owner, String name, Peer... members) {
        // Befriends each member with the owner first, then joins their uids with "-". For example,
        // uids 7 and 9 give "7-9"; no members give an empty string.
        StringBuilder uids = new StringBuilder();
        for (Peer m : members) {
            SessionTest.befriend(m, owner);
            uids.append(uids.length() == 0 ? "" : "-").append(m.uid);
        }
        // The new group's id is read from `data.id` and returned as a string.
        return owner.apiHes("/chat/createGroup.tio_x", "name", name, "uidList", uids.toString())
                .getAsJsonObject("data").get("id").getAsString();
    }

    /** The chat list's row of the group -> its chat. */
    static GroupSessionActivity openGroupFromChatList(MainActivity main, String name) {
        await("the group's row", () -> Screen.shows(main, name));
        tapRow(main.getWindow().getDecorView(), name);
        GroupSessionActivity chat = follow(GroupSessionActivity.class, "the group's chat");
        // Also waits for the right title-bar icon to be shown, because `openInfo` clicks that icon
        // next.
        await("the chat's input", () -> chat.findViewById(R.id.session_input_et) != null
                && chat.findViewById(R.id.wt_iv_right).isShown());
        return chat;
    }

    /** The chat's "more" -> the group's info page. */
    static GroupInfoActivity openInfo(GroupSessionActivity chat) {
        clickView(chat, R.id.wt_iv_right);
        GroupInfoActivity info = follow(GroupInfoActivity.class, "the group's info");
        // Waits for either the leave or the dissolve button, so the wait works whichever of the
        // two the current user is shown.
        await("the info", () -> Screen.shows(info, "退出群聊") || Screen.shows(info, "解散群聊"));
        return info;
    }

    /** The group's info -> its management page. */
    static GroupMgrActivity openManagement(GroupSessionActivity chat) {
        GroupInfoActivity info = openInfo(chat);
        await("the management row", () -> info.findViewById(R.id.rl_groupMgr).isShown());
        clickView(info, R.id.rl_groupMgr);
        GroupMgrActivity mgr = follow(GroupMgrActivity.class, "the management page");
        // Returns only once the ban-all switch is enabled, so callers act on a page whose settings
        // are ready.
        await("the settings", () -> mgr.findViewById(R.id.switch_banAll).isEnabled());
        return mgr;
    }

    /** Waits for the app to start the activity, then opens it. */
    static <T extends Activity> T follow(Class<T> type, String what) {
        // Waits until the most recently started activity is of the requested type. Only then is
        // the activity opened through `StandInTest.follow`.
        await(what, () -> type.getName().equals(startedNextName()));
        return StandInTest.follow(type);
    }

    /** The next activity the requester started for a result, of the type (skipping older ones). */
    static ShadowActivity.IntentForResult nextForResult(Activity requester, Class<? extends Activity> type) {
        ShadowActivity.IntentForResult next;
        // Drains the queue of activities started for a result and discards those of other types;
        // the discarded entries are consumed. If the queue runs out, `next` is null and the
        // assertion below fails.
        do {
            next = shadowOf(requester).getNextStartedActivityForResult();
        } while (next != null && !type.getName().equals(next.intent.getComponent().getClassName()));
        assertTrue("no " + type.getSimpleName() + " started", next != null);
        return next;
    }

    /** The user's role in the group (1 owner, 2 member, 3 manager), 0 when not in it. */
    static int role(Peer p, String g) {
        JsonObject data = p.api("/group/info.tio_x", "groupid", g, "userflag", "1").getAsJsonObject("data");
        // A JSON null `groupuser` means the user is not in the group, which is reported as 0.
        return data.get("groupuser").isJsonNull() ? 0 : data.getAsJsonObject("groupuser").get("grouprole").getAsInt();
    }

    /** A member sends a text into the group over an IM connection of its own; the answer's command. */
    static byte groupSay(Peer p, String pwd, String g, String text) {
        JsonObject body = new JsonObject();
        // The group id is sent as a number, so `g` must parse as an int; otherwise `parseInt`
        // throws `NumberFormatException`.
        body.addProperty("g", Integer.parseInt(g));
        body.addProperty("ct", 1);
        body.addProperty("c", text);
        return SessionTest.imSend(p.tiono, pwd, TioCommand.WX_GROUP_CHAT_REQ, body);
    }

    /** Types at the cursor of the chat's input, as a keyboard does. */
    private static void type(Activity chat, String text) {
        EditText edit = chat.findViewById(R.id.session_input_et);
        // A negative selection start (no cursor) is clamped to 0, so the text is inserted at the
        // start. Idling the main looper lets the input's listeners react, such as the "@" that
        // opens `AtActivity`.
        edit.getText().insert(Math.max(edit.getSelectionStart(), 0), text);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String chatInput(Activity chat) {
        return ((EditText) chat.findViewById(R.id.session_input_et)).getText().toString();
    }

    /** Taps the row (of a list or a recycler view) that shows the text. */
    static void tapRow(View root, String text) {
        // Only `AbsListView` roots are scrolled first, so that the row showing the text has a view
        // to find.
        if (root instanceof AbsListView) {
            SessionTest.scrollTo((AbsListView) root, text);
        }
        View v = Screen.find(root, text);
        assertTrue("no row shows " + text, v != null);
        // Runs main-looper work scheduled within the next second before the click.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // Walks up from the matching view. If an `AdapterView` ancestor comes first, it gets an
        // item click with the child's position and id. If a `RecyclerView` comes first, its direct
        // child (the row) is clicked. If neither is reached before the root, nothing is clicked.
        while (v.getParent() instanceof View) {
            View parent = (View) v.getParent();
            if (parent instanceof AdapterView) {
                AdapterView<?> list = (AdapterView<?>) parent;
                int pos = list.getPositionForView(v);
                list.performItemClick(v, pos, list.getItemIdAtPosition(pos));
                break;
            }
            if (parent instanceof RecyclerView) {
                v.performClick();
                break;
            }
            v = parent;
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Types into the (first) edit text of a dialog. */
    static void typeInto(Dialog dialog, String text) {
        // Takes the first `EditText` found depth-first in child order; a dialog without one makes
        // `edit` null and `setText` throws.
        EditText edit = findEdit(dialog.getWindow().getDecorView());
        edit.setText(text);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static EditText findEdit(View v) {
        if (v instanceof EditText) {
            return (EditText) v;
        }
        // The `instanceof` check in the loop condition ends the search at once for leaf views that
        // are not edit texts.
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            EditText e = findEdit(((ViewGroup) v).getChildAt(i));
            if (e != null) {
                return e;
            }
        }
        return null;
    }
}
