/*
 * Robolectric UI tests for the circles screens, where each action taken in the app is checked
 * against server state read through direct API calls made as the owner. Each test builds its
 * users, VIP purchases and circles through base-class helpers. It then opens the hub from the user
 * tab and moves between screens by tapping views found by their text or id, waiting for each
 * screen, toast or row to appear before going on. Most tests end with a count from a circle-scoped
 * list endpoint (applications, followers or managers), so a UI flow passes only if it also changed
 * the server. The static helpers chain together: openHub, then tab, then openSettings, and find
 * walks a view tree for the popup menu.
 */
package com.lornevo.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.lornevo.app.androidutils.widget.titlebar.WtTitleBar;
import com.lornevo.app.feature.circles.CircleDetailActivity;
import com.lornevo.app.feature.circles.CircleShowActivity;
import com.lornevo.app.feature.circles.CirclesActivity;
import com.lornevo.app.feature.circles.applylist.ApplyCircleListActivity;
import com.lornevo.app.feature.circles.circleselect.CircleSelectActivity;
import com.lornevo.app.feature.circles.info.CircleInfoActivity;
import com.lornevo.app.feature.circles.info.circlemanager.CircleManageActivity;
import com.lornevo.app.feature.circles.invitemember.InviteCircleMemberActivity;
import com.lornevo.app.feature.circles.member.CircleMemberActivity;
import com.lornevo.app.feature.circles.modify.ModifyActivity;
import com.lornevo.app.feature.circles.share.CircleShareActivity;
import com.lornevo.app.feature.main.MainActivity;
import com.lornevo.app.feature.newpay.feature.vip.VIPMemberMainActivity;
import com.lornevo.app.feature.session.p2p.P2PSessionActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** Circles: the hub from the "me" tab, create, follow, detail, settings, members, managers, share. */
public class CirclesTest extends CircleAreaTest {

    /**
     * Reads the first page, at most ten rows, of any circle list endpoint as the owner and returns
     * data.list. The same helper serves the apply list, the follower list and the manager list, so
     * a count assertion sees only those first ten rows. A response without data or list throws
     * instead of giving an empty array.
     */
    private static JsonArray followers(User owner, String cid, String path) {
        return owner.api(path, "cid", cid, "pageNum", "1", "pageSize", "10").getAsJsonObject("data")
                .getAsJsonArray("list");
    }

    /** The hub, opened from the "me" tab. */
    private static CirclesActivity openHub(User u) {
        // The hub is reached only through the rl_circle row of the user tab, so every test that
        // uses this helper starts from that tab.
        clickView(openUserTab(u), R.id.rl_circle);
        return awaitOpened(CirclesActivity.class);
    }

    /** The list page of the hub's tab with this title, selected: the page the pager shows, after a recreation too. */
    private static View tab(CirclesActivity hub, String title) {
        // The tab is chosen by tapping the row that holds its title; the next check makes a wrong
        // tap fail here instead of in a later wait.
        tap(rowOf(shown(hub, title)));
        ViewPager pager = hub.findViewById(R.id.vp_pager);
        assertEquals(title, pager.getAdapter().getPageTitle(pager.getCurrentItem()));
        // The page is looked up through the adapter for the current position on every call instead
        // of keeping a fragment, so the same helper works on the activity that exists after
        // recreate().
        return ((Fragment) pager.getAdapter().instantiateItem(pager, pager.getCurrentItem())).getView();
    }

    /** The owner's settings page of the circle, from the "设置" button of the created tab. */
    /** The owner's new circle 合唱团, with the intro, that 歌友 (a VIP) follows; returns its id. */
    private static String circleWithAFollower(User owner, String info) {
        String cid = newCircle(owner, "合唱团", info);
        // The fan buys VIP before following because a plain user's follow is refused (see
        // followingNeedsVipWhereTheConfigSaysSo), so follows would not give a follower without it.
        User fan = user("歌友", "secret2");
        buyVip(fan, "1", 900);
        follows(fan, owner, cid);
        return cid;
    }

    /**
     * Goes from the hub to the created tab, then to the named circle's row and its set_admin
     * button. Only the created tab is searched, so the circle must belong to this user. It waits
     * for the name on the new page so that callers get a loaded settings screen.
     */
    private static CircleInfoActivity openSettings(User owner, String name) {
        CirclesActivity hub = openHub(owner);
        View row = rowOf(awaitShown(tab(hub, "我创建的"), name));
        tap(row.findViewById(R.id.set_admin));
        CircleInfoActivity info = awaitOpened(CircleInfoActivity.class);
        awaitShown(info, name);
        return info;
    }

    /**
     * Depth-first search that tests the root itself first, then each child in order, and returns
     * the first view of the given type or null. For example, a popup whose content is a container
     * wrapping a ListView yields that ListView.
     */
    private static <V extends View> V find(View root, Class<V> type) {
        if (type.isInstance(root)) {
            return type.cast(root);
        }
        // The instanceof test in the loop condition guards the cast, so a leaf view simply ends
        // the loop and the method falls through to null.
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            V found = find(((ViewGroup) root).getChildAt(i), type);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    @Test
    public void aRankFourVipCreatesACircleFromTheHub() {
        CirclesActivity hub = openHub(owner("圈主"));

        // The title bar's right icon opens the create dialog; the name goes into et_input and the
        // intro into et_input2 before the positive button sends it.
        tap(((WtTitleBar) hub.findViewById(R.id.titleBar)).getIvRight());
        typeInDialog(R.id.et_input, "读书会");
        typeInDialog(R.id.et_input2, "每周读一本书");
        tap(dialog().findViewById(R.id.tv_positiveBtn));

        // The result is checked in the UI only: the new row in the created tab must carry the
        // intro in its circle_info text.
        View row = rowOf(awaitShown(tab(hub, "我创建的"), "读书会"));
        assertEquals("每周读一本书", ((TextView) row.findViewById(R.id.circle_info)).getText().toString());
    }

    @Test
    public void creatingACircleNeedsVipRankFour() {
        User monthly = user("月度会员", "secret1");
        // This purchase alone is not enough to create a circle, so both layers are checked: the
        // app shows no form and the server refuses.
        buyVip(monthly, "1", 900);
        CirclesActivity hub = openHub(monthly);

        tap(((WtTitleBar) hub.findViewById(R.id.titleBar)).getIvRight());
        assertNull("no form for a lower rank", dialog().findViewById(R.id.et_input));
        // The server call is made with the raw session so that the refusal's msg can be read even
        // though the request fails.
        JsonObject refused = call(monthly.session, "/circle/addCircle.tio_x", "name", "跑步", "info", "");
        assertEquals("会员等级为4才可新增圈子", refused.get("msg").getAsString());
    }

    @Test
    public void aVipFollowsARecommendedCircleAndUnfollowsIt() {
        User owner = owner("圈主");
        String cid = newCircle(owner, "摄影圈", "拍照交流");
        User fan = user("影迷", "secret2");
        buyVip(fan, "1", 900);
        CirclesActivity hub = openHub(fan);

        View row = rowOf(awaitShown(tab(hub, "推荐圈子"), "摄影圈"));
        tap(row.findViewById(R.id.tv_right_follow));
        // Following here only sends a join request: the toast and a single pending application
        // prove it, and the circle is not yet followed.
        await("the request", () -> "已发送申请".equals(toastText()));
        assertEquals(1, followers(owner, cid, "/circleuser/getCircleUserApplyList.tio_x").size());

        // The owner approves through the API using the id of the only pending application. After
        // that the followed tab is expected to list the circle, whose unfollow text the test then
        // taps.
        owner.api("/circleuser/checkForJoinApply.tio_x", "applyId",
                followers(owner, cid, "/circleuser/getCircleUserApplyList.tio_x").get(0).getAsJsonObject()
                        .get("id").getAsString(), "status", "1");
        View followed = tab(hub, "我关注的");
        TextView unfollow = awaitShown(followed, "取消关注");
        tap(unfollow);
        await("the unfollow", () -> "取消关注成功".equals(toastText()));
        // The row must leave the list before the follower count is read, so that the server check
        // follows the finished unfollow.
        await("the row to go", () -> shown(followed, "摄影圈") == null);
        assertEquals(0, followers(owner, cid, "/circleuser/getCircleUserListByCid.tio_x").size());
    }

    @Test
    public void afterARotationTheFollowedTabShowsANewlyFollowedCircle() {
        User owner = owner("圈主");
        String cid = newCircle(owner, "徒步队", "");
        User fan = user("驴友", "secret2");
        buyVip(fan, "1", 900);
        clickView(openUserTab(fan), R.id.rl_circle);
        ActivityController<CirclesActivity> hub = awaitScreen(CirclesActivity.class);
        // The first lists are in before the rotation (an answer still queued would reach a page gone).
        ViewPager pager = hub.get().findViewById(R.id.vp_pager);
        // Both pages of the pager must show their empty placeholder, so that the first two list
        // answers have arrived before the rotation.
        await("both first lists", () -> pager.getChildCount() == 2 && shown(pager.getChildAt(0), "还没有圈子") != null
                && shown(pager.getChildAt(1), "还没有圈子") != null);
        // recreate() replaces the activity, so from here on the test reaches the new instance
        // through hub.get() and never through the old reference.
        hub.recreate();

        // The follow is made after the rotation, so only a list fetched by the recreated page can
        // show it.
        follows(fan, owner, cid);
        awaitShown(tab(hub.get(), "我关注的"), "徒步队");
    }

    @Test
    public void followingNeedsVipWhereTheConfigSaysSo() {
        User owner = owner("圈主");
        String cid = newCircle(owner, "钓鱼圈", "");
        // This user buys no VIP; the follow tap must give the VIP toast, open the VIP page and
        // leave no application on the server.
        User plain = user("路人", "secret2");
        CirclesActivity hub = openHub(plain);

        View row = rowOf(awaitShown(tab(hub, "推荐圈子"), "钓鱼圈"));
        tap(row.findViewById(R.id.tv_right_follow));
        assertEquals("关注需要VIP", toastText());
        assertEquals(VIPMemberMainActivity.class.getName(), startedNextName());
        assertEquals(0, followers(owner, cid, "/circleuser/getCircleUserApplyList.tio_x").size());
        // The same refusal is checked on the server, so the rule holds even without the app's own
        // check.
        JsonObject refused = call(plain.session, "/circleuser/applyForJoinCircle.tio_x", "cid", cid);
        assertEquals("关注需要VIP", refused.get("msg").getAsString());
    }

    @Test
    public void aRecommendedCirclesDetailShowsItsOwnerAndFollowers() {
        User owner = owner("老张");
        String cid = newCircle(owner, "登山队", "周末爬山");
        User fan = user("山友", "secret2");
        buyVip(fan, "1", 900);
        // One follower is added, so the detail page's count reads "1人关注" when a third user views
        // it.
        follows(fan, owner, cid);
        CirclesActivity hub = openHub(user("新人", "secret3"));

        tap(rowOf(awaitShown(tab(hub, "推荐圈子"), "登山队")));
        CircleDetailActivity detail = awaitOpened(CircleDetailActivity.class);
        awaitShown(detail, "周末爬山");
        awaitShown(detail, "登山队");
        awaitShown(detail, "1人关注");
        // Tapping "查看成员" must reveal the owner's name on the same detail page.
        tap(shown(detail, "查看成员"));
        awaitShown(detail, "老张");
    }

    @Test
    public void theOwnerApprovesARequestAndSeesTheMember() {
        User owner = owner("圈主");
        String cid = newCircle(owner, "吉他社", "");
        User fan = user("琴友", "secret2");
        buyVip(fan, "1", 900);
        // The application is made through the API, so only the owner's approval goes through the
        // UI.
        fan.api("/circleuser/applyForJoinCircle.tio_x", "cid", cid);
        CircleInfoActivity info = openSettings(owner, "吉他社");

        tap(info.findViewById(R.id.ll_groupNick));
        ApplyCircleListActivity applies = awaitOpened(ApplyCircleListActivity.class);
        tap(rowOf(awaitShown(applies, "琴友")).findViewById(R.id.tv_agreeBtn));
        // The approved row must leave the list; the server then reports exactly one follower.
        await("the request to go", () -> shown(applies, "琴友") == null);
        assertEquals(1, followers(owner, cid, "/circleuser/getCircleUserListByCid.tio_x").size());

        tap(info.findViewById(R.id.ll_viewAllMember));
        CircleMemberActivity members = awaitOpened(CircleMemberActivity.class);
        awaitShown(members, "琴友");
    }

    @Test
    public void theOwnerRenamesTheCircle() {
        User owner = owner("圈主");
        String cid = newCircle(owner, "书法", "练字");
        CircleInfoActivity info = openSettings(owner, "书法");

        tap(info.findViewById(R.id.ll_groupName));
        ModifyActivity modify = awaitOpened(ModifyActivity.class);
        typeInto(modify, R.id.et_content, "书法社");
        // The save action is the title bar's right text. Once the page finishes, the server must
        // show the new name and the unchanged intro, proving only the name was edited.
        tap(((WtTitleBar) modify.findViewById(R.id.titleBar)).getTvRight());
        await("the page to close", modify::isFinishing);
        JsonObject circle = owner.api("/circle/getCircleById.tio_x", "cid", cid).getAsJsonObject("data");
        assertEquals("书法社", circle.get("name").getAsString());
        assertEquals("练字", circle.get("info").getAsString());
    }

    @Test
    public void theOwnerDisbandsTheCircle() {
        User owner = owner("圈主");
        String cid = newCircle(owner, "茶艺", "");
        CircleInfoActivity info = openSettings(owner, "茶艺");

        tap(info.findViewById(R.id.tv_circle_delete));
        // Disbanding needs the confirm dialog's positive button; the settings page closes and the
        // server status reports isdisband as true.
        tap(dialog().findViewById(R.id.tv_positiveBtn));
        await("the page to close", info::isFinishing);
        assertTrue(owner.api("/circle/getCircleStatus.tio_x", "cid", cid).getAsJsonObject("data")
                .get("isdisband").getAsBoolean());
    }

    @Test
    public void theSettingsPageShowsTheFollowersInItsGridAndTheIntro() {
        User owner = owner("圈主");
        circleWithAFollower(owner, "每周一练");
        CircleInfoActivity info = openSettings(owner, "合唱团");

        // The follower's nick must show inside the rv_memberList grid itself, not just anywhere on
        // the page.
        awaitShown(info.findViewById(R.id.rv_memberList), "歌友");
        assertEquals("每周一练", ((TextView) info.findViewById(R.id.tv_groupIntro)).getText().toString());
    }

    @Test
    public void theOwnerInvitesAFollowerIntoTheCirclesChatThroughTheGridsAddCell() {
        User owner = owner("圈主");
        String cid = circleWithAFollower(owner, "");
        CircleInfoActivity info = openSettings(owner, "合唱团");

        // The grid's "添加" cell opens the invite picker. One tap selects the follower, and the
        // title bar's right text confirms.
        tap(rowOf(awaitShown(info, "添加")));
        InviteCircleMemberActivity invite = awaitOpened(InviteCircleMemberActivity.class);
        tap(rowOf(awaitShown(invite, "歌友")));
        tap(((WtTitleBar) invite.findViewById(R.id.titleBar)).getTvRight());
        await("the invite page to close", invite::isFinishing);
        // The circle id is used as the groupid of its chat, whose user list must hold two entries
        // after the invite.
        assertEquals(2, owner.api("/group/userList.tio_x", "groupid", cid).getAsJsonObject("data")
                .getAsJsonArray("list").size());
    }

    @Test
    public void theOwnerRemovesAFollowerThroughTheGridsRemoveCell() {
        User owner = owner("圈主");
        String cid = circleWithAFollower(owner, "");
        CircleInfoActivity info = openSettings(owner, "合唱团");

        tap(rowOf(awaitShown(info, "删除")));
        CircleSelectActivity remover = awaitOpened(CircleSelectActivity.class);
        // CircleSelectActivity also serves the manager add and remove flows, so its title text
        // confirms that this is the unfollow mode.
        awaitShown(remover, "取消关注的人");
        tap(rowOf(awaitShown(remover, "歌友")));
        tap(((WtTitleBar) remover.findViewById(R.id.titleBar)).getTvRight());
        await("the picker to close", remover::isFinishing);
        assertEquals(0, followers(owner, cid, "/circleuser/getCircleUserListByCid.tio_x").size());
    }

    @Test
    public void theOwnerMakesAFollowerManagerAndTakesItBack() {
        User owner = owner("圈主");
        String cid = newCircle(owner, "棋社", "");
        User fan = user("棋友", "secret2");
        buyVip(fan, "1", 900);
        follows(fan, owner, cid);
        CircleInfoActivity info = openSettings(owner, "棋社");

        tap(info.findViewById(R.id.rl_groupMgr));
        CircleManageActivity managers = awaitOpened(CircleManageActivity.class);
        tap(rowOf(awaitShown(managers, "添加")));
        CircleSelectActivity picker = awaitOpened(CircleSelectActivity.class);
        tap(rowOf(awaitShown(picker, "棋友")));
        tap(((WtTitleBar) picker.findViewById(R.id.titleBar)).getTvRight());
        await("the picker to close", picker::isFinishing);
        // Adding and removing a manager go through the same picker in turn, so the manager list
        // must count one, then zero.
        assertEquals(1, followers(owner, cid, "/circleuser/getCircleManagerListByCid.tio_x").size());

        tap(rowOf(awaitShown(managers, "删除")));
        CircleSelectActivity remover = awaitOpened(CircleSelectActivity.class);
        tap(rowOf(awaitShown(remover, "棋友")));
        tap(((WtTitleBar) remover.findViewById(R.id.titleBar)).getTvRight());
        await("the picker to close", remover::isFinishing);
        assertEquals(0, followers(owner, cid, "/circleuser/getCircleManagerListByCid.tio_x").size());
    }

    @Test
    public void aManagerLeavesTheCircleFromItsSettings() {
        User owner = owner("圈主");
        String cid = newCircle(owner, "桥牌社", "");
        User fan = user("牌友", "secret2");
        buyVip(fan, "1", 900);
        follows(fan, owner, cid);
        // The fan is made a manager through the API, so the test covers a manager leaving, not a
        // plain follower.
        owner.api("/circleuser/setUserManager.tio_x", "uid", String.valueOf(fan.uid), "cid", cid);
        CirclesActivity hub = openHub(fan);

        View row = rowOf(awaitShown(tab(hub, "我关注的"), "桥牌社"));
        // A follower reaches the settings page through btn_circle_notes on the followed tab, not
        // through set_admin.
        tap(row.findViewById(R.id.btn_circle_notes));
        CircleInfoActivity info = awaitOpened(CircleInfoActivity.class);
        awaitShown(info, "牌友");
        tap(((WtTitleBar) info.findViewById(R.id.titleBar)).getIvRight());
        // The leave choice is found by its text in the dialog's decor view. The follower count
        // then drops to zero, so a manager leaves the follower list too.
        tap(shown(dialog().getWindow().getDecorView(), "取消关注"));
        await("the page to close", info::isFinishing);
        assertEquals(0, followers(owner, cid, "/circleuser/getCircleUserListByCid.tio_x").size());
    }

    @Test
    public void aLongPressOnAMemberMakesThemManager() {
        User owner = owner("圈主");
        String cid = newCircle(owner, "羽毛球", "");
        User fan = user("球友", "secret2");
        buyVip(fan, "1", 900);
        follows(fan, owner, cid);
        CircleInfoActivity info = openSettings(owner, "羽毛球");

        tap(info.findViewById(R.id.ll_viewAllMember));
        CircleMemberActivity members = awaitOpened(CircleMemberActivity.class);
        rowOf(awaitShown(members, "球友")).performLongClick();
        // A long press shows a PopupWindow, which is read through Robolectric's shadow of the
        // application as the latest one shown.
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertNotNull("the manager menu", popup);
        ListView menu = find(popup.getContentView(), ListView.class);
        assertEquals("设为管理员", menu.getAdapter().getItem(0));
        // The click has no view and position 0, which runs the menu's item listener for "设为管理员";
        // the member page then labels the fan as manager.
        menu.performItemClick(null, 0, 0);
        awaitShown(members, "管理员");
        assertEquals(1, followers(owner, cid, "/circleuser/getCircleManagerListByCid.tio_x").size());
    }

    @Test
    public void theOwnerSharesTheCircleIntoAFriendsChat() {
        User owner = owner("圈主");
        String cid = newCircle(owner, "美食圈", "吃遍全城");
        User friend = user("吃货", "secret2");
        friends(owner, friend);
        CirclesActivity hub = openHub(owner);

        View row = rowOf(awaitShown(tab(hub, "我创建的"), "美食圈"));
        // On a created circle's row, the follow_audit button opens the share page, and tapping a
        // friend's row sends the share and closes the page without a further confirm.
        tap(row.findViewById(R.id.follow_audit));
        CircleShareActivity share = awaitOpened(CircleShareActivity.class);
        tap(rowOf(awaitShown(share, "吃货")));
        await("the share", share::isFinishing);

        // The friend's first chat and its first record are read back; the record must have the
        // type code 13 and a content string containing the circle id.
        JsonObject chat = friend.api("/chat/chatList.tio_x").getAsJsonArray("data").get(0).getAsJsonObject();
        JsonObject message = friend.api("/chat/getChatRecords.tio_x", "chatlinkid", chat.get("id").getAsString(),
                "pageSize", "10", "pagerNum", "1").getAsJsonObject("data").getAsJsonArray("list").get(0)
                .getAsJsonObject();
        assertEquals(13, message.get("ct").getAsInt());
        assertTrue(message.get("c").getAsString().contains(cid));
    }

    @Test
    public void aSharedCircleCardInAChatOpensTheCircle() {
        User owner = owner("圈主");
        String cid = newCircle(owner, "美食圈", "吃遍全城");
        User friend = user("吃货", "secret2");
        friends(owner, friend);
        // The share is made through the API, so this test covers only opening the card in the
        // friend's chat.
        owner.api("/chat/circleForward.tio_x", "cid", cid, "uids", String.valueOf(friend.uid), "groupids", "");
        MainActivity main = openMainPage(friend.tiono, friend.pwd);

        tapClickable(awaitShown(main, "圈主"));
        P2PSessionActivity chat = awaitOpened(P2PSessionActivity.class);
        tapClickable(awaitShown(chat, "美食圈"));
        CircleShowActivity card = awaitOpened(CircleShowActivity.class);
        awaitShown(card, "吃遍全城");
        tap(awaitShown(card, "申请关注"));
        // The friend bought no VIP, so "申请关注" on the card must lead to the VIP page.
        assertEquals("a plain user is sent to VIP", VIPMemberMainActivity.class.getName(), startedNextName());
    }
}
