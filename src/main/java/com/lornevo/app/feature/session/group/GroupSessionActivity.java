/*
 * Opens a group chat from the group id in the intent. The presenter first fetches the chat
 * session, and the message-list fragment is created only when onChatReady stores it; group info
 * and group settings are fetched after that. Until their responses arrive, chat, mResp and
 * groupInfoByIdResp are null, so checkEnableChatLink, isForbidden and the title logic allow for
 * that. Each group-info reply copies the mute state into the red-packet action, re-evaluates the
 * fragment's input panel and redraws the message rows. On destroy, if the chat is still linked,
 * the presenter's leaveChat is sent before detaching.
 */
package com.lornevo.app.feature.session.group;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.lornevo.app.androidutils.widget.TioToast;
import com.lornevo.app.commonwallet.TioWallet;
import com.lornevo.app.feature.group.info.GroupInfoActivity;
import com.lornevo.app.feature.search.historysearch.SearchHistoryActivity;
import com.lornevo.app.feature.session.common.SessionActivity;
import com.lornevo.app.feature.session.common.action.model.CompositeAction;
import com.lornevo.app.feature.session.common.action.model.FavoriteAction;
import com.lornevo.app.feature.session.common.action.model.GroupCardAction;
import com.lornevo.app.feature.session.common.action.model.GroupRedPaperAction;
import com.lornevo.app.feature.session.common.action.model.ImageAction;
import com.lornevo.app.feature.session.common.action.model.LocationAction;
import com.lornevo.app.feature.session.common.action.model.base.BaseAction;
import com.lornevo.app.feature.session.common.model.SessionType;
import com.lornevo.app.feature.session.group.fragment.GroupSessionFragment;
import com.lornevo.app.feature.session.group.mvp.GroupActivityContract;
import com.lornevo.app.feature.session.group.mvp.GroupActivityPresenter;
import com.lornevo.app.httpclient.model.response.ActChatResp;
import com.lornevo.app.httpclient.model.response.GroupInfoByIdResp;
import com.lornevo.app.httpclient.model.response.GroupInfoResp;
import com.lornevo.app.httpclient.model.vo.GroupRoleEnum;

import java.util.ArrayList;
import java.util.List;

/**
 * 群聊界面：按群 id 进入群会话，取到会话后放入消息列表（GroupSessionFragment），
 * 并取群信息（我的身份、禁言、红包设置）
 */
public class GroupSessionActivity extends SessionActivity implements GroupActivityContract.View {

    /**
     * Intent extra keys shared by start and the getters below.
     */
    private static final String EXTRA_GROUP_ID = "groupid";
    private static final String EXTRA_END_MID = "endmid";

    private GroupActivityPresenter presenter;
    /**
     * Session returned by the presenter; null before onChatReady, and linkflag is set to 0 here by
     * onNotMember.
     */
    private ActChatResp chat;
    private GroupInfoResp mResp;
    private GroupInfoByIdResp groupInfoByIdResp;
    private GroupRedPaperAction redPaperAction;

    /**
     * 进入群聊
     */
    public static void active(Context context, String groupId) {
        // Opens the chat at its latest messages, because endmid is null.
        start(context, groupId, null);
    }

    /**
     * 进入群聊并定位到消息 mid（搜索结果）；chatLinkId 为 "-" + 群 id
     */
    public static void enter(Context context, String chatLinkId, String mid) {
        if (chatLinkId == null) return;
        // Strips one leading "-": "-123" opens group "123", and an id without the dash is used as
        // is. A null id starts nothing.
        start(context, chatLinkId.startsWith("-") ? chatLinkId.substring(1) : chatLinkId, mid);
    }

    private static void start(Context context, String groupId, String endmid) {
        // Starts nothing, without any message, for a null context or an empty group id.
        if (context == null || TextUtils.isEmpty(groupId)) {
            return;
        }
        Intent intent = new Intent(context, GroupSessionActivity.class);
        intent.putExtra(EXTRA_GROUP_ID, groupId);
        intent.putExtra(EXTRA_END_MID, endmid);
        // Android needs FLAG_ACTIVITY_NEW_TASK to start an activity from a non-Activity context
        // such as the application context.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        titleBar.setTitle("");
        // The listener is set up early but does nothing until the chat arrives, since
        // getChatLinkId is null before onChatReady.
        titleBar.getTvRight().setOnClickListener(v -> {
            if (getChatLinkId() != null) {
                SearchHistoryActivity.start(this, getChatLinkId(), getGroupId());
            }
        });
        presenter = new GroupActivityPresenter(this);
        // Starts the chain chat session → group info and settings; the callbacks below fill the
        // screen in as each reply arrives.
        presenter.init(getGroupId());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Skipped when the chat never loaded or when onNotMember set linkflag to 0, so a removed
        // member sends no leave request.
        if (chat != null && chat.linkflag == 1) {
            presenter.leaveChat(getGroupId());
        }
        presenter.detachView();
    }

    public String getGroupId() {
        // Read from the intent on every call; start ensures it is non-empty.
        return getIntent().getStringExtra(EXTRA_GROUP_ID);
    }

    @Override
    public String getToGroupId() {
        return getGroupId();
    }

    @Override
    public String getChatLinkId() {
        // Null until the chat session has loaded.
        return chat == null ? null : chat.chatlinkid;
    }

    @Override
    public SessionType getSessionType() {
        return SessionType.GROUP;
    }

    @Override
    protected List<BaseAction> createActions() {
        // Kept in a field so onGroupInfo can copy mute fields into it. The click handler checks
        // isForbidden at click time, so it uses the latest group info.
        redPaperAction = new GroupRedPaperAction();
        redPaperAction.setOnAction(chatLinkId -> {
            if (isForbidden()) {
                TioToast.showShort("禁言中，不能发红包");
                return;
            }
            TioWallet.getWallet().RedPaperActivity_startGroup(this, chatLinkId);
        });
        List<BaseAction> actions = new ArrayList<>();
        actions.add(new ImageAction());
        actions.add(redPaperAction);
        actions.add(new FavoriteAction());
        actions.add(new LocationAction());
        actions.add(new GroupCardAction());
        actions.add(new CompositeAction());
        return actions;
    }

    /**
     * 群信息（含我在群中的信息）；取到前为 null
     */
    public GroupInfoResp getmResp() {
        return mResp;
    }

    /**
     * 群设置；取到前为 null
     */
    public GroupInfoByIdResp getGroupInfoByIdResp() {
        return groupInfoByIdResp;
    }

    /**
     * 仍在群中
     */
    public boolean checkEnableChatLink() {
        // False before the chat loads or after linkflag drops to 0. While group info is still null
        // the user is treated as a member; once it loads, a null groupuser means not in the group.
        return chat != null && chat.linkflag == 1 && (mResp == null || mResp.groupuser != null);
    }

    /**
     * 我被禁言（全员禁言时群主、管理员除外）
     */
    public boolean isForbidden() {
        // Without group info the user is never treated as muted. Examples: a personally muted user
        // gives true; a group-wide mute gives true for a MEMBER and false for the owner or an
        // admin.
        if (mResp == null || mResp.groupuser == null) return false;
        if (mResp.groupuser.forbiddenflag == 1) return true;
        return mResp.group != null && mResp.group.forbiddenflag == 1 && mResp.groupuser.grouprole == GroupRoleEnum.MEMBER.value;
    }

    /**
     * 发消息被拒绝（已不在群中）：重新取群信息
     */
    public void onNotMember() {
        if (chat != null) {
            // Clearing linkflag first makes checkEnableChatLink false at once, so refreshFragment
            // closes the input, and onDestroy will not call leaveChat.
            chat.linkflag = 0;
        }
        // The new group info will re-run refreshFragment through onGroupInfo when it arrives.
        presenter.refreshGroupInfo(getGroupId());
        refreshFragment();
    }

    private void refreshFragment() {
        // The fragment may still be null before onChatReady, and then nothing is refreshed.
        if (sessionFragment instanceof GroupSessionFragment) {
            ((GroupSessionFragment) sessionFragment).refreshInputState();
        }
    }

    private void showTitle(String name, int joinnum) {
        // For example, "Team" with joinnum 5 shows "Team(5)", and with joinnum 0 just "Team".
        titleBar.setTitle(joinnum > 0 ? name + "(" + joinnum + ")" : name);
    }

    // ====================================================================================
    // GroupActivityContract.View
    // ====================================================================================

    @Override
    public void onChatReady(ActChatResp chat) {
        this.chat = chat;
        // A null chat name shows an empty title. A later onGroupInfo may replace it with the
        // group's own name and count.
        showTitle(chat.name == null ? "" : chat.name, chat.joinnum);
        titleBar.getTvRight().setText("搜索");
        showMoreButton(v -> GroupInfoActivity.start(this, getGroupId()));
        // The fragment is created only here, so every fragment call depends on a successful chat
        // fetch. The endmid from the intent is null when entered through active.
        showSessionFragment(GroupSessionFragment.create(chat.chatlinkid, getIntent().getStringExtra(EXTRA_END_MID)));
    }

    @Override
    public void onChatFailed(String msg) {
        TioToast.showShort(TextUtils.isEmpty(msg) ? "进入群聊失败" : msg);
        // Without a session the screen cannot work, so it closes after the toast.
        finish();
    }

    @Override
    public void onGroupInfo(GroupInfoResp resp) {
        mResp = resp;
        // The title is left as the chat name when the reply has no group.
        if (resp.group != null) {
            showTitle(resp.group.name, resp.group.joinnum);
        }
        // Copying is skipped when the action has not been created or the reply has no groupuser,
        // so the previous mute values stay.
        if (redPaperAction != null && resp.groupuser != null) {
            redPaperAction.forbiddenflag = resp.groupuser.forbiddenflag;
            redPaperAction.forbiddenduration = resp.groupuser.forbiddenduration;
            redPaperAction.cancelforbiddentime = resp.groupuser.cancelforbiddentime;
        }
        // The input panel is re-evaluated with the new membership and mute state.
        refreshFragment();
        if (sessionFragment != null && sessionFragment.getMsgListProxy() != null) {
            // 红包消息按群设置显示金额
            sessionFragment.getMsgListProxy().getAdapter().notifyDataSetChanged();
        }
    }

    @Override
    public void onGroupInfoById(GroupInfoByIdResp resp) {
        // Only stored; other code reads it through getGroupInfoByIdResp.
        groupInfoByIdResp = resp;
    }
}
