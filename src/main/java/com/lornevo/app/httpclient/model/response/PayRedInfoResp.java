/*
 * Full red-packet detail: totals, sender, the current user's share and every grab. Amounts are
 * strings of cents, and status is a text code rather than a number.
 */
package com.lornevo.app.httpclient.model.response;

import java.util.List;

/**
 * 红包详情；金额都是分
 */
public class PayRedInfoResp {

    public String id;
    /**
     * 1 普通，2 手气，3 专属
     */
    public int mode;
    public String cny;
    public int num;
    /**
     * Compared with num, this shows how many shares are left; for example, num 5 and grabnum 3
     * leaves 2.
     */
    public int grabnum;
    public String grabcny;
    public String remark;
    /**
     * SEND 可领取，SUCCESS 已领完，TIMEOUT 已过期
     */
    public String status;
    public String createtime;
    public User sender;
    /**
     * 当前用户领到的金额，未领取时为空
     */
    public String mycny;
    public List<Grab> items;

    public static class User {
        public int uid;
        public String nick;
        public String avatar;
    }

    public static class Grab {
        public int uid;
        public String nick;
        public String avatar;
        public String cny;
        public String grabtime;
        /**
         * 手气红包中金额最大的一个
         */
        public boolean best;
    }
}
