/*
 * The outer class has no fields of its own; all the data lives in the nested ListBean, one muted
 * group member each.
 */
package com.lornevo.app.httpclient.model.response;

import java.io.Serializable;

/**
 * 群内被禁言的成员
 */
public class ForbiddenGroupUserResp implements Serializable {

    public static class ListBean implements Serializable {
        public int uid;
        public String nick;
        public String avatar;
        public String groupid;
        /**
         * 群内身份：1 群主，2 成员，3 管理员
         */
        public int grouprole;
        /**
         * 禁言结束时间，长久禁言为空
         */
        public String forbiddenendtime;
    }
}
