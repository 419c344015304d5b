/*
 * Pairs a friend-message response from the IM server with the list of TioMsg objects built from
 * it, so both can be passed along together as one value.
 */
package com.lornevo.app.feature.session.p2p.fragment.mvp;

import com.lornevo.app.feature.session.common.adapter.msg.TioMsg;
import com.lornevo.app.imclient.model.body.wx.WxFriendMsgResp;

import java.util.List;

/**
 * @Description : 包装消息类以及TIO对应的消息对象
 */
public class TioP2PMsgList {
    public WxFriendMsgResp msgResp;
    public List<TioMsg> tioMsgList;

    public TioP2PMsgList(WxFriendMsgResp resp, List<TioMsg> yumiAdapterMsgList) {
        this.msgResp = resp;
        this.tioMsgList = yumiAdapterMsgList;
    }
}
