package com.lornevo.app.imclient.model.body.wx;

import com.lornevo.app.imclient.model.MsgContentType;

/**
 * 发送群聊消息。群会话的 chatlinkid 为 "-" + 群 id，这里的 g 为群 id
 */
public class WxGroupChatReq {
    public int g;
    public String c;
    public int ct = MsgContentType.TEXT;
    /** 引用的消息 id */
    public String quotemid;
    /** 名片：用户或群的 id，cardtype 1 个人名片，2 群名片 */
    public Integer cardid;
    public Byte cardtype;

    /**
     * 文本；chatlinkid 为群会话 id（"-群id" 的数值）或群 id
     */
    public WxGroupChatReq(String text, int chatlinkid) {
        this.c = text;
        this.g = Math.abs(chatlinkid);
    }

    public WxGroupChatReq(String text, int chatlinkid, String quotemid) {
        this(text, chatlinkid);
        this.quotemid = quotemid;
    }

    /**
     * 名片，内容由服务端按 cardid 填写
     */
    public WxGroupChatReq(Integer chatlinkid, Integer cardid, Byte cardtype) {
        this.g = Math.abs(chatlinkid);
        this.ct = MsgContentType.CARD;
        this.cardid = cardid;
        this.cardtype = cardtype;
    }

    /**
     * 其他类型：c 为对应 InnerMsg* 的 JSON
     */
    public WxGroupChatReq(int chatlinkid, int ct, String c) {
        this.g = Math.abs(chatlinkid);
        this.ct = ct;
        this.c = c;
    }
}
