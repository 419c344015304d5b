package com.lornevo.app.imclient.model.body.wx;

/**
 * 单聊消息：对方发来的，或自己发出后服务端回送的（uid 为自己）
 */
public class WxFriendChatNtf extends WxChatMsg {
    /** 接收者 */
    public int touid;
}
