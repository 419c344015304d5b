/*
 * One page of blocked users: paging counts, plus a list where each row has ids, the user's own
 * profile fields, and the blocked user's nick, avatar and tiono.
 */
package com.lornevo.app.httpclient.model.response;

import java.util.List;

public class GetBlackListResp {

    public int pageNumber;
    public int pageSize;
    public int totalPage;
    public int totalRow;
    public boolean firstPage;
    public boolean lastPage;

    public List<BlackListModel> list;

    public static class BlackListModel {

        public String id;
        public String uid;
        /**
         * All ids are strings here, so compare them with equals, not ==.
         */
        public String touid;


        //用户信息
        public String blacktiono;
        public String avatar;
        public String nick;

        //拉黑用户信息
        public String blacknick;//拉黑用户昵称
        public String blackavatar;//拉黑用户头像
        public String tiono;//拉黑用户群号


        //时间信息
        public String createtime;
        public String updatetime;
    }

}
