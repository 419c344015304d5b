/*
 * Request body for a one-to-one message. Each constructor fills a different content shape, and ct
 * stays TEXT unless the card or generic form sets it.
 */
package com.lornevo.app.imclient.model.body.wx;

import com.lornevo.app.imclient.model.MsgContentType;

/**
 * 发送单聊消息。chatlinkid 为单聊会话 id
 */
public class WxFriendChatReq {
    /**
     * Numeric here, unlike the string ids used in the other request bodies.
     */
    public int chatlinkid;
    public String c;
    public int ct = MsgContentType.TEXT;
    /** 引用的消息 id */
    public String quotemid;
    /** 名片：用户或群的 id，cardtype 1 个人名片，2 群名片 */
    public Integer cardid;
    /**
     * Boxed, so text messages leave both card fields null; by default Gson leaves null fields out
     * of the JSON.
     */
    public Byte cardtype;

    /**
     * 文本
     */
    public WxFriendChatReq(String text, int chatlinkid) {
        this.c = text;
        this.chatlinkid = chatlinkid;
    }

    /**
     * 引用一条消息回复
     */
    public WxFriendChatReq(String text, int chatlinkid, String quotemid) {
        // Delegates to the text constructor, so ct stays TEXT.
        this(text, chatlinkid);
        this.quotemid = quotemid;
    }

    /**
     * 名片，内容由服务端按 cardid 填写
     */
    public WxFriendChatReq(Integer chatlinkid, Integer cardid, Byte cardtype) {
        // A null chatlinkid throws NullPointerException when it is unboxed; c stays null in this
        // form.
        this.chatlinkid = chatlinkid;
        this.ct = MsgContentType.CARD;
        this.cardid = cardid;
        this.cardtype = cardtype;
    }

    /**
     * 其他类型：c 为对应 InnerMsg* 的 JSON
     */
    public WxFriendChatReq(int chatlinkid, int ct, String c) {
        this.chatlinkid = chatlinkid;
        this.ct = ct;
        this.c = c;
    }
}
