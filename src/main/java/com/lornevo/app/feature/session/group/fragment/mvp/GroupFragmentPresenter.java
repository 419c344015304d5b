/*
 * Event-bus subscriber for one group chat, and each handler first filters by chat link id. init
 * connects the list's fetch-more to loadMore and requests either the newest page or the page
 * ending at endmid. A reply carrying startmid is an older page and is accepted only if it matches
 * the pending request; any other reply replaces the list. A reconnect handshake clears endmid and
 * reloads the newest page.
 */
package com.lornevo.app.feature.session.group.fragment.mvp;

import com.lornevo.app.androidutils.widget.TioToast;
import com.lornevo.app.feature.session.common.adapter.msg.TioMsg;
import com.lornevo.app.feature.session.common.proxy.MsgListProxy;
import com.lornevo.app.imclient.model.ImStatusEvent;
import com.lornevo.app.imclient.model.body.wx.WxGroupChatNtf;
import com.lornevo.app.imclient.model.body.wx.WxGroupErrorNtf;
import com.lornevo.app.imclient.model.body.wx.WxGroupMsgResp;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;
import java.util.List;

/**
 * 群聊消息列表：经 IM 取历史（WxGroupMsgReq / WxGroupMsgResp），接收新消息（WxGroupChatNtf）
 * 和被拒绝的消息（WxGroupErrorNtf）
 */
public class GroupFragmentPresenter extends GroupFragmentContract.Presenter {

    /**
     * Passed to setNewData with the first page so the list can position at that message; cleared
     * by refreshData.
     */
    private String endmid;
    /**
     * Oldest message id of the pending older-page request; null when none is pending.
     */
    private String loadingStartMid;

    public GroupFragmentPresenter(GroupFragmentContract.View view) {
        super(new GroupFragmentModel(), view);
    }

    @Override
    public void init(String endmid) {
        this.endmid = endmid;
        MsgListProxy proxy = getView().getMsgListProxy();
        proxy.setOnFetchMoreListener(this::loadMore);
        if (!getModel().reqMsgList(getView().getChatLinkId(), null, endmid)) {
            TioToast.showShort("当前网络异常");
        }
    }

    @Override
    public void refreshData() {
        endmid = null;
        getModel().reqMsgList(getView().getChatLinkId(), null, null);
    }

    @Override
    public void loadMore() {
        MsgListProxy proxy = getView().getMsgListProxy();
        List<TioMsg> data = proxy.getAdapter().getData();
        // An empty list has no oldest message to page from, so the fetch fails at once.
        if (data.isEmpty()) {
            proxy.fetchMoreFailed();
            return;
        }
        // Item 0 is taken as the oldest loaded message; the request asks for the page before it.
        loadingStartMid = data.get(0).getId();
        // If the send fails, the pending id is cleared so a late reply cannot be taken for this
        // request.
        if (!getModel().reqMsgList(getView().getChatLinkId(), loadingStartMid, null)) {
            loadingStartMid = null;
            proxy.fetchMoreFailed();
            TioToast.showShort("当前网络异常");
        }
    }

    private boolean isMine(String chatLinkId) {
        return chatLinkId != null && chatLinkId.equals(getView().getChatLinkId());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onWxGroupMsgResp(WxGroupMsgResp resp) {
        if (!isMine(resp.chatlinkid)) return;
        MsgListProxy proxy = getView().getMsgListProxy();
        List<TioMsg> list = new ArrayList<>();
        if (resp.data != null) {
            for (WxGroupChatNtf ntf : resp.data) {
                list.add(TioMsg.create(ntf));
            }
        }
        if (resp.startmid != null) {
            // Older pages that do not match the pending id, such as stale replies, are dropped.
            if (resp.startmid.equals(loadingStartMid)) {
                loadingStartMid = null;
                proxy.addOlder(list, !resp.lastPage);
            }
        } else {
            // The more-to-load flag is the inverse of lastPage; endmid lets the list jump to the
            // target message.
            proxy.setNewData(list, !resp.lastPage, endmid);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onWxGroupChatNtf(WxGroupChatNtf ntf) {
        // The bus delivers notifications for every group, so only this chat's messages are added.
        if (!isMine(ntf.chatlinkid)) return;
        getView().getMsgListProxy().addNewMsg(TioMsg.create(ntf));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onWxGroupErrorNtf(WxGroupErrorNtf ntf) {
        if (!isMine(ntf.chatlinkid)) return;
        TioToast.showShort(ntf.msg);
        getView().onSendRefused(ntf.code, ntf.msg);
    }

    /**
     * IM 重连后补取断线期间的消息
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onImStatusEvent(ImStatusEvent event) {
        // Only handshake events trigger a reload.
        if (event.handshake) {
            refreshData();
        }
    }
}
