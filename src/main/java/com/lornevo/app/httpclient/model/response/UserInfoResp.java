/*
 * Public profile of any user: display ids, gender, signature, region and membership, plus the
 * inviter when the lookup was scoped to a group. Here viprank is an int, not a string as in the
 * current-user response.
 */
package com.lornevo.app.httpclient.model.response;

import java.io.Serializable;

/**
 * 用户资料（查看他人或自己的详情）
 */
public class UserInfoResp implements Serializable {

    public int id;
    public String nick;
    public String avatar;
    public String tiono;
    public boolean hasRareNumber;
    public int sex;
    public String sign;
    public String country;
    public String province;
    public String city;
    /**
     * 非 0 为会员
     */
    public int isvip;
    /**
     * 会员等级 1~4
     */
    public int viprank;
    /**
     * 带群 id 查询时：邀请该用户进群的人
     */
    public applyInfo applyuser;

    public static class applyInfo implements Serializable {
        public int uid;
        public String nick;
        public String avatar;
    }
}
