/*
 * Pairs the group-wide settings with the caller's own membership row. Code must check groupuser
 * for null before reading role, nickname or mute state. The flags come in mixed types:
 * forbiddenred and redamountflag are strings, so compare them with equals("1"), while
 * forbiddenflag is an int.
 */
package com.lornevo.app.httpclient.model.response;

import java.io.Serializable;

/**
 * 群信息，以及自己在群中的信息（请求带 userflag=1 时；不在群中时为 null）
 */
public class GroupInfoResp implements Serializable {

    /**
     * Settings and counters shared by every member of the group.
     */
    public Group group;
    /**
     * Per-caller data; check it for null before any use.
     */
    public GroupUser groupuser;

    public static class Group implements Serializable {
        public int id;
        public String name;
        public String avatar;
        public String intro;
        public String notice;
        /** 群主 uid */
        public int owner;
        public int joinnum;
        /** 1 成员邀请需要群主或管理员同意，2 成员可直接邀请 */
        public int joinmode;
        /** 红包消息是否显示金额：1 显示 */
        public String redamountflag;
        /** 全员禁言：1 禁言 */
        public int forbiddenflag;
        public String createtime;
    }

    public static class GroupUser implements Serializable {
        public int uid;
        /** 1 群主，2 成员，3 管理员 */
        public int grouprole;
        public String groupnick;
        /** 领红包：1 正常，其他为禁领 */
        public String forbiddenred;
        /** 禁言：1 禁言中 */
        public int forbiddenflag;
        /** 解除禁言的时间 */
        public String cancelforbiddentime;
        /** 禁言时长（秒） */
        public long forbiddenduration;
    }
}
