package com.lornevo.app.httpclient.model.response;

import java.io.Serializable;

/**
 * 会话列表中的一行（进入会话时返回）
 */
public class ActChatResp implements Serializable {
    /** 同 chatlinkid */
    public String id;
    /** 单聊为会话 id，群聊为 "-" + 群 id */
    public String chatlinkid;
    /** 1 单聊，2 群聊 */
    public int chatmode;
    /** 单聊为对方 uid，群聊为群 id */
    public String bizid;
    /** 自己的 uid */
    public int uid;
    /** 对方昵称（有备注时为备注）或群名 */
    public String name;
    public String avatar;
    /** 1 置顶 */
    public int topflag;
    public int notreadcount;
    /** 1 仍是好友 / 仍在群中 */
    public int linkflag;
    public String sendtime;
    public String lastmsg;
    public String chatuptime;
    /** 群人数；单聊为 0 */
    public int joinnum;
    /** 我在群中的角色：1 群主，2 成员，3 管理员；单聊为 0 */
    public int grouprole;
}
