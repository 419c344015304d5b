/*
 * Models the conversation list as an ArrayList of row objects, so a JSON array response maps
 * straight onto it. Inside this class the name List means the nested row type, not java.util.List.
 * isGroup() compares chatmode with CHAT_MODE_GROUP.
 */
package com.lornevo.app.httpclient.model.response;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * 会话列表：服务端应答是会话行的数组
 */
public class ChatListResp extends ArrayList<ChatListResp.List> {

    /**
     * 私聊
     */
    public static final int CHAT_MODE_P2P = 1;
    /**
     * 群聊
     */
    public static final int CHAT_MODE_GROUP = 2;

    /**
     * 一个会话行
     */
    public static class List implements Serializable {
        /**
         * 会话 id（即 chatlinkid）
         */
        public String id;
        public String chatlinkid;
        /**
         * 1 私聊，2 群聊
         */
        public int chatmode;
        /**
         * 私聊为对方 uid，群聊为群 id
         */
        public String bizid;
        public int uid;
        /**
         * 备注名、昵称或群名
         */
        public String name;
        public String avatar;
        /**
         * 1 置顶
         */
        public int topflag;
        public int notreadcount;
        /**
         * 1 仍是好友 / 仍在群中
         */
        public int linkflag;
        /**
         * 最后一条消息的时间，没有消息时为 null
         */
        public String sendtime;
        /**
         * 最后一条消息的文字
         */
        public String lastmsg;
        public String chatuptime;
        public int joinnum;
        public int grouprole;

        /**
         * True only when chatmode is 2; a row with 1 or any other value counts as not a group.
         */
        public boolean isGroup() {
            return chatmode == CHAT_MODE_GROUP;
        }
    }
}
