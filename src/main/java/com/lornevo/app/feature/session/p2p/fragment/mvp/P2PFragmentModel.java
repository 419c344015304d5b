/*
 * Sends a one-to-one history request as an IM packet and returns whether the IM client accepted
 * it.
 */
package com.lornevo.app.feature.session.p2p.fragment.mvp;

import com.lornevo.app.imclient.TioIMClient;
import com.lornevo.app.imclient.model.body.wx.WxFriendMsgReq;
import com.lornevo.app.imclient.packet.TioPacketBuilder;

/**
 * 单聊历史消息的请求（经 IM 发出，应答 WxFriendMsgResp 由 presenter 接收）
 */
public class P2PFragmentModel extends P2PFragmentContract.Model {

    @Override
    public boolean reqMsgList(String chatLinkId, String startmid, String endmid) {
        // A false return is treated by the presenter as a network problem. No reply will come for
        // that request.
        return TioIMClient.getInstance().sendPacket(
                TioPacketBuilder.getWxFriendMsgReq(new WxFriendMsgReq(chatLinkId, startmid, endmid)));
    }
}
