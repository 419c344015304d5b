/*
 * A user's membership state: the flag and rank at the top level, and uservip with the current plan
 * id, name, rank, start and expiry when active. Check isvip before reading uservip.
 */
package com.lornevo.app.httpclient.model.response;

import java.io.Serializable;

/**
 * 用户的会员状态
 */
public class VipUserStateResp implements Serializable {

    public String uid;
    /**
     * 1 会员；0 非会员（未开通或已到期）
     */
    public int isvip;
    /**
     * 会员等级 "1"~"4"，非会员为 "0"
     */
    public String viprank;
    /**
     * 当前的会员记录，非会员时为空
     */
    public UserVip uservip;

    public static class UserVip implements Serializable {
        /**
         * 当前等级对应的套餐
         */
        public String vipid;
        public String vipname;
        public String viprank;
        public String starttime;
        /**
         * 到期时间 yyyy-MM-dd HH:mm:ss
         */
        public String expiretime;
    }
}
