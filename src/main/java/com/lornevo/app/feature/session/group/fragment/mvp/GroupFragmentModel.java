/*
 * Packs the chat link id and the optional start or end message id into a WxGroupMsgReq, sends it
 * through the IM client, and returns sendPacket's result.
 */
package com.lornevo.app.feature.session.group.fragment.mvp;

import com.lornevo.app.imclient.TioIMClient;
import com.lornevo.app.imclient.model.body.wx.WxGroupMsgReq;
import com.lornevo.app.imclient.packet.TioPacketBuilder;

/**
 * 群聊历史消息的请求（经 IM 发出，应答 WxGroupMsgResp 由 presenter 接收）
 */
public class GroupFragmentModel extends GroupFragmentContract.Model {

    @Override
    public boolean reqMsgList(String chatLinkId, String startmid, String endmid) {
        return TioIMClient.getInstance().sendPacket(
                TioPacketBuilder.getWxGroupMsgReq(new WxGroupMsgReq(chatLinkId, startmid, endmid)));
    }
}
