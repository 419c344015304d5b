/*
 * Builds the message list and the input panel for a chat once its host SessionActivity exists. It
 * also implements SessionProxy, so message rows and the panel can call back into it.
 * onActivityCreated binds the host's actions first, then creates a MsgListProxy around a
 * MsgAdapter tied to this fragment and an InputPanel over the same action list. Long-press menu
 * choices arrive through forwardMsg and deleteMsg: each stores the message in selectedMsg and then
 * runs selectForward or selectDelete. Results delivered to the fragment are passed on to the
 * host's actions too.
 */
package com.lornevo.app.feature.session.common;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.lornevo.app.R;
import com.lornevo.app.androidutils.page.TioFragment;
import com.lornevo.app.feature.session.common.action.model.base.BaseAction;
import com.lornevo.app.feature.session.common.adapter.MsgAdapter;
import com.lornevo.app.feature.session.common.adapter.msg.TioMsg;
import com.lornevo.app.feature.session.common.panel.InputPanel;
import com.lornevo.app.feature.session.common.proxy.MsgListProxy;
import com.lornevo.app.feature.session.common.proxy.SessionProxy;
import com.lornevo.app.feature.share.msg.ShareMsgActivity;
import com.lornevo.app.feature.user.detail.UserDetailActivity;

/**
 * 消息列表界面（单聊、群聊共用）：消息列表（MsgListProxy）和底部的输入区（InputPanel）。
 * 子类给出会话 id 和发送文本的方法，其 presenter 收发消息并填充列表
 */
public abstract class SessionFragment extends TioFragment implements SessionProxy {

    protected InputPanel inputPanel;
    protected MsgListProxy msgListProxy;
    /** 最近长按的消息（selectForward / selectDelete 的对象） */
    private TioMsg selectedMsg;

    public abstract String getChatLinkId();

    /**
     * 会话模式：1 单聊，2 群聊（转发时用）
     */
    protected int getChatMode() {
        // Returns 2 when the host reports a group id. Otherwise it returns 1, which includes the
        // case where the fragment is detached and there is no host.
        return getSessionActivity() != null && getSessionActivity().getToGroupId() != null ? 2 : 1;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.session_fragment, container, false);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        View root = getView();
        SessionActivity activity = getSessionActivity();
        // Runs before the InputPanel is built, so the actions already hold their session by the
        // time the panel shows them.
        activity.bindActions(this);
        RecyclerView recyclerView = root.findViewById(R.id.session_recyclerview);
        SwipeRefreshLayout refreshLayout = root.findViewById(R.id.session_refresh);
        msgListProxy = new MsgListProxy(recyclerView, refreshLayout, new MsgAdapter(this));
        inputPanel = new InputPanel(root, this, activity.getActions());
        // Touching the list collapses the panel. Returning false leaves the touch event to the
        // RecyclerView, so scrolling still works.
        recyclerView.setOnTouchListener((v, event) -> {
            collapseInputPanel();
            return false;
        });
    }

    public SessionActivity getSessionActivity() {
        return (SessionActivity) getActivity();
    }

    public InputPanel getInputPanel() {
        return inputPanel;
    }

    public MsgListProxy getMsgListProxy() {
        return msgListProxy;
    }

    /**
     * 输入区可用（可以发消息、引用）
     */
    public boolean isInputEnabled() {
        // False until onActivityCreated has built the panel, and also while the panel hides all
        // input.
        return inputPanel != null && !inputPanel.isHideAll();
    }

    /**
     * 设置要引用的消息；null 时取消引用
     */
    public void setQoute_msg(TioMsg msg) {
        if (inputPanel != null) {
            inputPanel.setQoute_msg(msg);
        }
    }

    /**
     * 转发一条消息：选择转发对象
     */
    public void forwardMsg(TioMsg msg) {
        selectedMsg = msg;
        selectForward(true);
    }

    /**
     * 删除一条消息（只在本机界面上）
     */
    public void deleteMsg(TioMsg msg) {
        selectedMsg = msg;
        selectDelete(true);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        SessionActivity activity = getSessionActivity();
        if (activity == null) return;
        // Results for requests started from this fragment arrive here, so they go to the same
        // actions that the activity's handler serves.
        for (BaseAction action : activity.getActions()) {
            action.onActivityResult(requestCode, resultCode, data);
        }
    }

    // ====================================================================================
    // SessionProxy
    // ====================================================================================

    @Override
    public boolean onBackPressed() {
        // True only when an open panel was collapsed; that result makes SessionActivity swallow
        // the back press.
        return inputPanel != null && inputPanel.collapse();
    }

    @Override
    public void collapseInputPanel() {
        if (inputPanel != null) {
            inputPanel.collapse();
        }
    }

    @Override
    public void onInputPanelExpand() {
        if (msgListProxy != null) {
            msgListProxy.scrollToBottom();
        }
    }

    /**
     * editing 为 true 时从列表中移除最近长按的消息（只在本机界面上）
     */
    @Override
    public void selectDelete(boolean editing) {
        // The message is found again by id, so one that is already gone is skipped. selectedMsg is
        // cleared afterwards, so a second call without a new long-press does nothing.
        if (!editing || selectedMsg == null || msgListProxy == null) return;
        MsgAdapter adapter = msgListProxy.getAdapter();
        int pos = adapter.indexOf(selectedMsg.getId());
        if (pos >= 0) {
            adapter.getData().remove(pos);
            adapter.notifyDataSetChanged();
        }
        selectedMsg = null;
    }

    /**
     * editing 为 true 时转发最近长按的消息
     */
    @Override
    public void selectForward(boolean editing) {
        if (!editing || selectedMsg == null || getActivity() == null) return;
        // The value from getChatMode tells the share screen whether the source chat is one-to-one
        // (1) or a group (2).
        ShareMsgActivity.start(getActivity(), selectedMsg.getChatLinkId(), selectedMsg.getId(),
                String.valueOf(getChatMode()));
    }

    @Override
    public View.OnClickListener onAvatarClick(TioMsg msg) {
        // Opens the sender's profile, using the sender uid as a string.
        return v -> UserDetailActivity.start(v.getContext(), String.valueOf(msg.getUid()));
    }

    @Override
    public boolean onAvatarLongClick(View v, TioMsg msg) {
        // Returning false leaves the long-press unconsumed.
        return false;
    }
}
