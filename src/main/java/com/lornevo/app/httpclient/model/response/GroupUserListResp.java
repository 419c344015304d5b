/*
 * One page of group members; the paging fields place this page within the whole list, and each
 * member carries a role code and an optional group nickname.
 */
package com.lornevo.app.httpclient.model.response;

import java.util.List;

/**
 * 群成员，一页
 */
public class GroupUserListResp {

    public int pageNumber;
    public int pageSize;
    public int totalPage;
    public int totalRow;
    public boolean firstPage;
    public boolean lastPage;

    /**
     * Members on this page only; totalRow counts the members across all pages.
     */
    public List<GroupMember> list;

    public static class GroupMember {
        public int uid;
        public String nick;
        public String avatar;
        /**
         * 群昵称，未设置时为空
         */
        public String groupnick;
        /**
         * 1 群主，2 成员，3 管理员
         */
        public int grouprole;
    }
}
