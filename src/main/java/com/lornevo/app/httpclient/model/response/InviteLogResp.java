/*
 * One page of membership-change records, shared by the join and leave queries. Each record fills
 * either the invited pair or the deleted pair, depending on which log was requested. Comparing uid
 * with that pair tells whether the member acted themselves or was acted on by someone else.
 */
package com.lornevo.app.httpclient.model.response;

import java.io.Serializable;
import java.util.List;

/**
 * 群成员变更记录（InviteLogReq 加入、KickLogReq 退出或被移出），分页，新的在前
 */
public class InviteLogResp implements Serializable {
    public int pageNumber;
    public int pageSize;
    public int totalPage;
    public int totalRow;
    public boolean firstPage;
    public boolean lastPage;
    public List<GroupMember> list;

    public static class GroupMember implements Serializable {
        public int id;
        /** 操作人：邀请人或移出人；与 inviteduid / deleteduid 相同时为本人加入或退出 */
        public int uid;
        /** 操作人的昵称 */
        public String username;
        /** 变动成员的头像 */
        public String avatar;
        /** 加入的成员（加入记录） */
        public String invitedname;
        public int inviteduid;
        /** 退出或被移出的成员（退出记录） */
        public String deletedname;
        public int deleteduid;
        public String createtime;
    }
}
