/*
 * Defines the one-byte command codes that head each IM packet, and maps the codes the server sends
 * to the body classes those packets carry. Codes are grouped in blocks: handshake and heartbeat
 * take 1 to 3, friend chat the tens, group chat the twenties, chat item info thirty and
 * thirty-one, and calls the forties. REQ codes go from client to server, while RESP and NTF codes
 * come back. bodyClass turns a received command byte into the class to parse its JSON body into; a
 * null result means the packet is not dispatched.
 */
package com.lornevo.app.imclient.packet;

import com.lornevo.app.imclient.model.body.HandshakeResp;
import com.lornevo.app.imclient.model.body.webrtc.WxCall02Ntf;
import com.lornevo.app.imclient.model.body.webrtc.WxCall04ReplyNtf;
import com.lornevo.app.imclient.model.body.webrtc.WxCall14EndNtf;
import com.lornevo.app.imclient.model.body.wx.WxChatItemInfoResp;
import com.lornevo.app.imclient.model.body.wx.WxFriendChatNtf;
import com.lornevo.app.imclient.model.body.wx.WxFriendErrorNtf;
import com.lornevo.app.imclient.model.body.wx.WxFriendMsgResp;
import com.lornevo.app.imclient.model.body.wx.WxGroupChatNtf;
import com.lornevo.app.imclient.model.body.wx.WxGroupErrorNtf;
import com.lornevo.app.imclient.model.body.wx.WxGroupMsgResp;

/**
 * IM 命令码（包头中的 1 个字节）。Req 由客户端发出，Resp/Ntf 由服务端发出；
 * 服务端替身（stubs/server 的 ImServer）使用同一套命令码
 */
public final class TioCommand {

    /** 握手：{token}，token 为 HTTP 会话 cookie 的值 */
    public static final byte HANDSHAKE_REQ = 1;
    /** 握手结果：{ok, uid, msg} */
    public static final byte HANDSHAKE_RESP = 2;
    /** 心跳（包体 {}），服务端原样回一个 */
    public static final byte HEARTBEAT = 3;

    /**
     * Friend chat codes: REQ codes are sent by the client, while NTF and RESP codes come from the
     * server, and each of those has a case in bodyClass.
     */
    public static final byte WX_FRIEND_CHAT_REQ = 10;
    public static final byte WX_FRIEND_CHAT_NTF = 11;
    public static final byte WX_FRIEND_ERROR_NTF = 12;
    public static final byte WX_FRIEND_MSG_REQ = 13;
    public static final byte WX_FRIEND_MSG_RESP = 14;

    /**
     * Group chat codes mirror the friend block above, offset by ten, so 20 pairs with 10 and 24
     * with 14.
     */
    public static final byte WX_GROUP_CHAT_REQ = 20;
    public static final byte WX_GROUP_CHAT_NTF = 21;
    public static final byte WX_GROUP_ERROR_NTF = 22;
    public static final byte WX_GROUP_MSG_REQ = 23;
    public static final byte WX_GROUP_MSG_RESP = 24;

    public static final byte WX_CHAT_ITEM_INFO_REQ = 30;
    public static final byte WX_CHAT_ITEM_INFO_RESP = 31;

    /** 音视频通话：发起 / 来电通知、应答、挂断 */
    public static final byte WX_CALL_02_REQ = 40;
    public static final byte WX_CALL_02_NTF = 41;
    public static final byte WX_CALL_04_REPLY_REQ = 42;
    public static final byte WX_CALL_04_REPLY_NTF = 43;
    public static final byte WX_CALL_14_END_REQ = 44;
    public static final byte WX_CALL_14_END_NTF = 45;

    /**
     * Only constants and a static lookup, so no instances are made.
     */
    private TioCommand() {
    }

    /**
     * 服务端发来的包体类型；心跳和未知命令为 null（不分发）
     */
    public static Class<?> bodyClass(byte command) {
        // Request codes such as HANDSHAKE_REQ also fall to default, since only server-sent codes
        // have a body class here.
        switch (command) {
            case HANDSHAKE_RESP:
                return HandshakeResp.class;
            case WX_FRIEND_CHAT_NTF:
                return WxFriendChatNtf.class;
            case WX_FRIEND_ERROR_NTF:
                return WxFriendErrorNtf.class;
            case WX_FRIEND_MSG_RESP:
                return WxFriendMsgResp.class;
            case WX_GROUP_CHAT_NTF:
                return WxGroupChatNtf.class;
            case WX_GROUP_ERROR_NTF:
                return WxGroupErrorNtf.class;
            case WX_GROUP_MSG_RESP:
                return WxGroupMsgResp.class;
            case WX_CHAT_ITEM_INFO_RESP:
                return WxChatItemInfoResp.class;
            case WX_CALL_02_NTF:
                return WxCall02Ntf.class;
            case WX_CALL_04_REPLY_NTF:
                return WxCall04ReplyNtf.class;
            case WX_CALL_14_END_NTF:
                return WxCall14EndNtf.class;
            // HEARTBEAT (3) lands here, so heartbeat replies give null and are not dispatched.
            default:
                return null;
        }
    }
}
