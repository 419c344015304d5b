/*
 * Turns client request bodies into packets ready to encode. Each get method pairs one request body
 * type with its REQ code from TioCommand and serializes the body to JSON through one shared
 * engine. Only the heartbeat skips serialization, since its body is fixed.
 */
package com.lornevo.app.imclient.packet;

import com.lornevo.app.imclient.engine.TioJsonEngine;
import com.lornevo.app.imclient.model.body.HandshakeReq;
import com.lornevo.app.imclient.model.body.webrtc.WxCall02Req;
import com.lornevo.app.imclient.model.body.webrtc.WxCall04ReplyReq;
import com.lornevo.app.imclient.model.body.webrtc.WxCall14EndReq;
import com.lornevo.app.imclient.model.body.wx.WxChatItemInfoReq;
import com.lornevo.app.imclient.model.body.wx.WxFriendChatReq;
import com.lornevo.app.imclient.model.body.wx.WxFriendMsgReq;
import com.lornevo.app.imclient.model.body.wx.WxGroupChatReq;
import com.lornevo.app.imclient.model.body.wx.WxGroupMsgReq;

/**
 * 由包体构造要发送的 IM 包
 */
public class TioPacketBuilder {

    /**
     * One engine shared by every builder method for serializing bodies.
     */
    private static final TioJsonEngine JSON = new TioJsonEngine();

    /**
     * A null string from the engine would be replaced by "{}" in the TioPacket constructor.
     */
    private static TioPacket build(byte command, Object body) {
        return new TioPacket(command, JSON.object2String(body));
    }

    public static TioPacket getHandshakeReq(HandshakeReq body) {
        return build(TioCommand.HANDSHAKE_REQ, body);
    }

    public static TioPacket getHeartbeat() {
        // The heartbeat body is fixed at "{}"; per TioCommand the server answers with one of its
        // own.
        return new TioPacket(TioCommand.HEARTBEAT, "{}");
    }

    public static TioPacket getWxFriendChatReq(WxFriendChatReq body) {
        return build(TioCommand.WX_FRIEND_CHAT_REQ, body);
    }

    public static TioPacket getWxGroupChatReq(WxGroupChatReq body) {
        return build(TioCommand.WX_GROUP_CHAT_REQ, body);
    }

    public static TioPacket getWxFriendMsgReq(WxFriendMsgReq body) {
        return build(TioCommand.WX_FRIEND_MSG_REQ, body);
    }

    public static TioPacket getWxGroupMsgReq(WxGroupMsgReq body) {
        return build(TioCommand.WX_GROUP_MSG_REQ, body);
    }

    public static TioPacket getWxChatItemInfoReq(WxChatItemInfoReq body) {
        return build(TioCommand.WX_CHAT_ITEM_INFO_REQ, body);
    }

    /**
     * Call request packets; the server's matching notices are WX_CALL_02_NTF, WX_CALL_04_REPLY_NTF
     * and WX_CALL_14_END_NTF.
     */
    public static TioPacket getWxCall02Req(WxCall02Req body) {
        return build(TioCommand.WX_CALL_02_REQ, body);
    }

    public static TioPacket getWxCall04ReplyReq(WxCall04ReplyReq body) {
        return build(TioCommand.WX_CALL_04_REPLY_REQ, body);
    }

    public static TioPacket getWxCall14EndReq(WxCall14EndReq body) {
        return build(TioCommand.WX_CALL_14_END_REQ, body);
    }
}
