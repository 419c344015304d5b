/*
 * Runs the one-to-one message list over IM. init and refreshData request the first or latest page,
 * and loadMore requests the page before the oldest shown message. Replies, new messages and error
 * notices arrive as EventBus events on the main thread, and any whose chatlinkid differs from the
 * view's are ignored. A reply with a startmid counts as an older page only if it matches the
 * pending loadingStartMid; otherwise it replaces the whole list.
 */
package com.lornevo.app.feature.session.p2p.fragment.mvp;

import com.lornevo.app.androidutils.widget.TioToast;
import com.lornevo.app.feature.session.common.adapter.msg.TioMsg;
import com.lornevo.app.feature.session.common.proxy.MsgListProxy;
import com.lornevo.app.feature.session.p2p.fragment.P2PSessionFragment;
import com.lornevo.app.imclient.model.ImStatusEvent;
import com.lornevo.app.imclient.model.body.wx.WxFriendChatNtf;
import com.lornevo.app.imclient.model.body.wx.WxFriendErrorNtf;
import com.lornevo.app.imclient.model.body.wx.WxFriendMsgResp;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;
import java.util.List;

/**
 * 单聊消息列表：经 IM 取历史（WxFriendMsgReq / WxFriendMsgResp），接收新消息（WxFriendChatNtf）
 * 和被拒绝的消息（WxFriendErrorNtf）
 */
public class P2PFragmentPresenter extends P2PFragmentContract.Presenter {

    /** 第一页要停留的消息（搜索结果） */
    private String endmid;
    /** 正在等待的更早一页的起点 */
    private String loadingStartMid;

    public P2PFragmentPresenter(P2PSessionFragment view) {
        super(new P2PFragmentModel(), view);
    }

    @Override
    public void init(String endmid) {
        this.endmid = endmid;
        getView().initList();
        // initList runs before the request is sent, so the list is ready when the reply arrives.
        if (!getModel().reqMsgList(getView().getChatLinkId(), null, endmid)) {
            TioToast.showShort("当前网络异常");
        }
    }

    @Override
    public void refreshData() {
        // Clearing endmid keeps later full-page replies from jumping back to the search result.
        endmid = null;
        getModel().reqMsgList(getView().getChatLinkId(), null, null);
    }

    @Override
    public void loadMore() {
        MsgListProxy proxy = listProxy();
        // No proxy means the fragment's list is not available, so nothing is requested.
        if (proxy == null) return;
        List<TioMsg> data = proxy.getAdapter().getData();
        // With an empty list there is no oldest id to page from, so the load is ended at once.
        if (data.isEmpty()) {
            proxy.fetchMoreFailed();
            return;
        }
        // Index 0 is treated as the oldest message, and its id becomes the key the reply must echo
        // back.
        loadingStartMid = data.get(0).getId();
        if (!getModel().reqMsgList(getView().getChatLinkId(), loadingStartMid, null)) {
            // The pending marker is cleared on a send failure, so a late, unrelated reply cannot
            // be taken as this page.
            loadingStartMid = null;
            proxy.fetchMoreFailed();
            TioToast.showShort("当前网络异常");
        }
    }

    private MsgListProxy listProxy() {
        return ((P2PSessionFragment) getView()).getMsgListProxy();
    }

    private boolean isMine(String chatLinkId) {
        // A null id never matches, so packets without a chat link id are ignored.
        return chatLinkId != null && chatLinkId.equals(getView().getChatLinkId());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onWxFriendMsgResp(WxFriendMsgResp resp) {
        if (!isMine(resp.chatlinkid)) return;
        MsgListProxy proxy = listProxy();
        if (proxy == null) return;
        List<TioMsg> list = new ArrayList<>();
        if (resp.data != null) {
            for (WxFriendChatNtf ntf : resp.data) {
                list.add(TioMsg.create(ntf));
            }
        }
        TioP2PMsgList page = new TioP2PMsgList(resp, list);
        // Example: if loadMore sent startmid "m10" and the reply carries "m10", it is prepended as
        // older messages. A reply with "m7" is dropped. A reply without a startmid replaces the
        // list and positions it at endmid.
        if (page.msgResp.startmid != null) {
            if (page.msgResp.startmid.equals(loadingStartMid)) {
                loadingStartMid = null;
                // hasMore is the inverse of lastPage: a lastPage of false means more can be
                // loaded.
                proxy.addOlder(page.tioMsgList, !page.msgResp.lastPage);
            }
        } else {
            proxy.setNewData(page.tioMsgList, !page.msgResp.lastPage, endmid);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onWxFriendChatNtf(WxFriendChatNtf ntf) {
        if (!isMine(ntf.chatlinkid)) return;
        MsgListProxy proxy = listProxy();
        if (proxy != null) {
            // The message is added only if the proxy exists. A new message that arrives before the
            // list is ready is not kept here.
            proxy.addNewMsg(TioMsg.create(ntf));
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onWxFriendErrorNtf(WxFriendErrorNtf ntf) {
        if (!isMine(ntf.chatlinkid)) return;
        TioToast.showShort(ntf.msg);
        if (ntf.code == 2) {
            getView().setBeBlackStatus(true);
        } else if (ntf.code == 3) {
            getView().setBlackStatus(true);
        }
    }

    /**
     * IM 重连后补取断线期间的消息
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onImStatusEvent(ImStatusEvent event) {
        // Only an event that reports a completed handshake triggers the reload. Other status
        // events are ignored.
        if (event.handshake) {
            refreshData();
        }
    }
}
