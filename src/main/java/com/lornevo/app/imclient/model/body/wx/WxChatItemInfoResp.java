package com.lornevo.app.imclient.model.body.wx;

/**
 * 会话信息。会话不存在或不属于当前用户时 data 为 null，msg 说明原因
 */
public class WxChatItemInfoResp {
    public String chatlinkid;
    public DataBean data;
    public String msg;

    public static class DataBean {
        public String chatlinkid;
        /** 1 单聊，2 群聊 */
        public int chatmode;
        /** 单聊为对方 uid，群聊为群 id */
        public String bizid;
        /** 对方昵称（有备注时为备注）或群名 */
        public String name;
        public String avatar;
        /** 1 置顶 */
        public int topflag;
        public int notreadcount;
        /** 1 仍是好友 / 仍在群中 */
        public int linkflag;
        /** 最后一条消息的时间和摘要 */
        public String sendtime;
        public String lastmsg;
        public String chatuptime;
        /** 群人数、我在群中的角色（1 群主，2 成员，3 管理员）；单聊为 0 */
        public int joinnum;
        public int grouprole;
    }
}
