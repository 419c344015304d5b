/*
 * One join request: the inviter's id, nick and avatar, the request message, a status code and the
 * invited users. waitcount lets a review screen show how many requests remain.
 */
package com.lornevo.app.httpclient.model.response;

import java.io.Serializable;
import java.util.List;

/**
 * 一条入群申请：邀请人、邀请理由和被邀请的人
 */
public class JoinGroupApplyInfoResp implements Serializable {
    public int id;
    public String groupid;
    public String applymsg;
    /** 0 待审核，1 已同意，2 已拒绝 */
    public int status;
    public String createtime;
    /** 邀请人 */
    public int uid;
    public String nick;
    public String avatar;
    /**
     * One request can invite several people; ingroup marks those who are already members.
     */
    public List<User> users;
    /** 本群待审核的申请数（含这一条） */
    public int waitcount;

    public static class User implements Serializable {
        public int uid;
        public String nick;
        public String avatar;
        /** 1 已在群中 */
        public int ingroup;
    }
}
