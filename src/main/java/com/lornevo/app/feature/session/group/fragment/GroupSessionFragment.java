/*
 * Group message list. The presenter loads history, optionally ending at a given message for jumps
 * from search. The input watcher opens the @ picker when a single "@" is typed, and the picked
 * name is inserted while the inserting flag keeps the watcher quiet. Outgoing text is HTML-escaped
 * and sent over IM as a WxGroupChatReq, with the quoted message id if there is one. The input
 * panel follows the activity's membership and mute checks, and server refusals go back to the
 * activity.
 */
package com.lornevo.app.feature.session.group.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;

import com.lornevo.app.androidutils.listener.SimpleTextWatcher;
import com.lornevo.app.androidutils.utils.HtmlUtils;
import com.lornevo.app.feature.session.common.SessionFragment;
import com.lornevo.app.feature.session.common.adapter.msg.TioMsg;
import com.lornevo.app.feature.session.group.GroupSessionActivity;
import com.lornevo.app.feature.session.group.at.AtActivity;
import com.lornevo.app.feature.session.group.fragment.mvp.GroupFragmentContract;
import com.lornevo.app.feature.session.group.fragment.mvp.GroupFragmentPresenter;
import com.lornevo.app.imclient.TioIMClient;
import com.lornevo.app.imclient.model.body.wx.WxGroupChatReq;
import com.lornevo.app.imclient.packet.TioPacketBuilder;

/**
 * 群聊的消息列表。输入 "@" 时打开选人页，长按成员头像也可 @ 他
 */
public class GroupSessionFragment extends SessionFragment implements GroupFragmentContract.View {

    /**
     * Identifies the picker's result in onActivityResult.
     */
    private static final int REQ_AT = 3001;

    private GroupFragmentPresenter presenter;
    /**
     * Set through setQoute_msg; cleared after every send and by the panel's clean button.
     */
    private TioMsg qouteMsg;
    /** 正在程序插入文字，不当作用户输入的 "@" */
    private boolean inserting;

    public static GroupSessionFragment create(String chatLinkId, String endmid) {
        GroupSessionFragment f = new GroupSessionFragment();
        Bundle args = new Bundle();
        args.putString("chatLinkId", chatLinkId);
        args.putString("endmid", endmid);
        f.setArguments(args);
        return f;
    }

    @Override
    public String getChatLinkId() {
        // Arguments exist only for instances built by create.
        return getArguments().getString("chatLinkId");
    }

    public String getEndmid() {
        return getArguments().getString("endmid");
    }

    public GroupSessionActivity getGroupSessionActivity() {
        return (GroupSessionActivity) getActivity();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        presenter = new GroupFragmentPresenter(this);
        String endmid = getEndmid();
        // An empty endmid becomes null, so the presenter fetches the newest page.
        presenter.init(TextUtils.isEmpty(endmid) ? null : endmid);
        getInputPanel().getEditText().addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // 刚输入了一个 "@"：选择要提醒的人
                if (!inserting && count == 1 && s.charAt(start) == '@') {
                    // count == 1 means exactly one character was just added. Pasting "@x" adds two
                    // and does not open the picker, and text inserted by insert() is skipped.
                    AtActivity.startForResult(GroupSessionFragment.this, getGroupSessionActivity().getGroupId(), REQ_AT);
                }
            }
        });
        getInputPanel().getQoutClean().setOnClickListener(v -> setQoute_msg(null));
        // Run once here; the activity calls it again whenever group info or membership changes.
        refreshInputState();
    }

    /**
     * 按群会话和群信息决定输入区是否可用：已不在群中，或被禁言
     */
    public void refreshInputState() {
        // Returns early if the input panel is not available yet.
        if (getInputPanel() == null) return;
        GroupSessionActivity activity = getGroupSessionActivity();
        // Not being in the group is checked before muting, so its message wins when both apply.
        if (!activity.checkEnableChatLink()) {
            getInputPanel().setHideAll(true);
            getInputPanel().setLinkBottomText(false, "你已不在该群中");
        } else if (activity.isForbidden()) {
            getInputPanel().setHideAll(true);
            getInputPanel().setLinkBottomText(false, "禁言中");
        } else {
            getInputPanel().setHideAll(false);
            getInputPanel().setLinkBottomText(true, null);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQ_AT && resultCode == Activity.RESULT_OK && data != null) {
            String nick = data.getStringExtra(AtActivity.EXTRA_NICK);
            if (!TextUtils.isEmpty(nick)) {
                // The picked name goes in without "@", because the user already typed one. Typing
                // "@" and picking "x" leaves "@x ".
                insert(nick + " ");
            }
        }
    }

    private void insert(String text) {
        // The flag is raised only around the insert, so watcher callbacks made while inserting are
        // not taken as typing.
        inserting = true;
        getInputPanel().insertText(text);
        inserting = false;
    }

    @Override
    public boolean sendMessage(String chat) {
        // The link id must be numeric; otherwise parseInt throws NumberFormatException.
        int chatLinkId = Integer.parseInt(getChatLinkId());
        String text = HtmlUtils.escapeHtml(chat);
        WxGroupChatReq req = qouteMsg != null
                ? new WxGroupChatReq(text, chatLinkId, qouteMsg.getId())
                : new WxGroupChatReq(text, chatLinkId);
        // The quote is cleared before sending, so it is dropped even when sendPacket returns
        // false.
        setQoute_msg(null);
        return TioIMClient.getInstance().sendPacket(TioPacketBuilder.getWxGroupChatReq(req));
    }

    @Override
    public void setQoute_msg(TioMsg msg) {
        this.qouteMsg = msg;
        super.setQoute_msg(msg);
    }

    /**
     * 长按他人头像：@ 他
     */
    @Override
    public boolean onAvatarLongClick(View v, TioMsg msg) {
        // Ignored for the user's own messages or while input is disabled; otherwise inserts "@name
        // " with the flag set.
        if (msg.isSendMsg() || !isInputEnabled()) return false;
        insert("@" + msg.getName() + " ");
        return true;
    }

    @Override
    public void onSendRefused(int code, String msg) {
        // 1 不在群中，4 群不存在：重新取群信息，输入区随之关闭
        if (code == 1 || code == 4) {
            // Other codes only get the toast shown by the presenter.
            getGroupSessionActivity().onNotMember();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The presenter is null if the view goes away before onActivityCreated.
        if (presenter != null) {
            presenter.detachView();
        }
    }
}
