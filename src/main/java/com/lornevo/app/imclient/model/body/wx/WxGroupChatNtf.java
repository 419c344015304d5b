package com.lornevo.app.imclient.model.body.wx;

/**
 * 群聊消息，发给群里每个在线成员（含发送者）
 */
public class WxGroupChatNtf extends WxChatMsg {
    /** 群 id */
    public int g;
}
