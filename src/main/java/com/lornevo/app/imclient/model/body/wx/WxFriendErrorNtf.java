package com.lornevo.app.imclient.model.body.wx;

/**
 * 单聊消息被拒绝（不是好友、被拉黑、会话不存在……）
 */
public class WxFriendErrorNtf {
    public String chatlinkid;
    /** 1 不是好友，2 对方已拉黑我，3 我已拉黑对方，4 会话不存在，5 内容无效 */
    public int code;
    public String msg;
}
