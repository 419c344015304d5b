/*
 * Membership purchase history. Each entry records the plan name, price in cents, duration text,
 * validity and pay status as strings, compared by text values such as "1" and "4".
 */
package com.lornevo.app.httpclient.model.response;

import java.io.Serializable;
import java.util.List;

/**
 * 会员购买记录
 */
public class UserVipListResp {

    public List<ListBean> list;

    /**
     * 一次购买；金额是分
     */
    public static class ListBean implements Serializable {
        public String id;
        public String vipname;
        /**
         * 支付的金额（分）
         */
        public String buyprice;
        /**
         * 时长的说明，如 "1个月"
         */
        public String durationtext;
        /**
         * "1" 成功
         */
        public String isvalidate;
        /**
         * "4" 后台赠送
         */
        public String paystatus;
        public String ordernum;
        public String createtime;
    }
}
