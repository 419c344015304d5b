/*
 * Address-book payload made of a friend list and a group list; each entry is self-contained for
 * display. Groups expose both their raw role code and an enum view of it.
 */
package com.lornevo.app.httpclient.model.response;

import com.lornevo.app.httpclient.model.vo.GroupRoleEnum;

import java.io.Serializable;
import java.util.List;

/**
 * 通讯录：好友（按 chatindex 排序）和群
 */
public class MailListResp implements Serializable {

    public List<Friend> fd;
    public List<Group> group;

    public static class Friend implements Serializable {
        public int uid;
        public String nick;
        public String avatar;
        public String remarkname;
        /**
         * 排序用的首字母
         */
        public String chatindex;
        public String tiono;
        public boolean hasRareNumber;
        /**
         * 1 在线
         */
        public int isonline;
        public int isvip;
        public int viprank;
    }

    public static class Group implements Serializable {
        public String groupid;
        public String name;
        public String avatar;
        public String chatindex;
        /**
         * 群成员数量
         */
        public int joinnum;
        /**
         * 我在群内的身份：1 群主，2 成员，3 管理员
         */
        public int grouprole;

        /**
         * Passes the raw grouprole to GroupRoleEnum.codeOf, so 3 gives MGR. An unknown code such
         * as 0 yields null, so callers must handle a null result.
         */
        public GroupRoleEnum getGroupRoleEnum() {
            return GroupRoleEnum.codeOf(grouprole);
        }
    }
}
