/*
 * The membership plan list is itself the array in data. Each plan gives its rank, regular and
 * first-time prices in cents, its duration and its points cost, plus a selected flag that the UI
 * toggles locally.
 */
package com.lornevo.app.httpclient.model.response;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * 会员套餐列表；应答的 data 是数组，本类即列表本身
 */
public class VipConfigListResp extends ArrayList<VipConfigListResp.VipConfigItem> implements Serializable {

    /**
     * 一个会员套餐；金额是分
     */
    public static class VipConfigItem implements Serializable {
        public String id;
        public String vipname;
        /**
         * 会员等级 "1"~"4"
         */
        public String viprank;
        /**
         * 价格（分）
         */
        public String buyPrice;
        /**
         * 首次购买会员时的价格（分）
         */
        public String firstprice;
        /**
         * 时长的说明，如 "1个月"
         */
        public String durationtext;
        /**
         * 时长（天）
         */
        public int duration;
        /**
         * 用签到积分兑换所需的积分
         */
        public int jifen;
        /**
         * 界面上是否选中（本地状态，不来自应答）
         */
        public boolean selected;
    }
}
