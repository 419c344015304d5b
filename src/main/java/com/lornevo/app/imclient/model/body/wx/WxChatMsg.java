package com.lornevo.app.imclient.model.body.wx;

/**
 * 一条聊天消息（单聊、群聊共有的字段）
 */
public class WxChatMsg {
    /** 消息 id */
    public String mid;
    public String chatlinkid;
    /** 发送者 */
    public int uid;
    public String nick;
    public String avatar;
    /** 内容：文本为文字，其余为 InnerMsg* 的 JSON（见 MsgContentType） */
    public String c;
    /** 内容类型，见 MsgContentType */
    public int ct;
    /** 发送时间 yyyy-MM-dd HH:mm:ss */
    public String t;
    /** 引用的消息；没有时为 null */
    public Quote quote;

    public static class Quote {
        public String mid;
        public int uid;
        public String nick;
        public String c;
        public int ct;
    }
}
