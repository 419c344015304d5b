/*
 * One page of wallet bill entries; each entry combines a business mode, a pay channel and an
 * income or expense flag, with amounts as strings of cents.
 */
package com.lornevo.app.httpclient.model.response;

import java.io.Serializable;
import java.util.List;

/**
 * 钱包账单，一页
 */
public class PayGetWalletItemsResp {

    public int pageNumber;
    public int pageSize;
    public int totalPage;
    public int totalRow;
    public boolean firstPage;
    public boolean lastPage;

    public List<ListBean> list;

    /**
     * 一条账单；金额是分
     */
    public static class ListBean implements Serializable {
        public String id;
        /**
         * 1 充值，2 提现，3 红包，5 转账，6 消费
         */
        public int mode;
        /**
         * 支付方式：1 微信，2 支付宝，3 银行卡，4 钱包
         */
        public String paytype;
        /**
         * 1 收入，2 支出
         */
        public String coinflag;
        /**
         * Cents as text, so "1050" is 10.50; use coinflag to decide whether to show it as income
         * or expense.
         */
        public String cny;
        /**
         * 1 成功，0 待支付（处理中），2 失败/已关闭
         */
        public int status;
        public String statustext;
        public String bizcreattime;
        public String bizcompletetime;
        /**
         * 账单标题，如 "充值"、"红包-来自 小明"
         */
        public String title;
        public String remark;
        /**
         * 业务单号：红包 id、充值订单号、提现单号
         */
        public String bizid;

        /**
         * Only paytype has an accessor; every other field is read directly.
         */
        public String getPaytype() {
            return paytype;
        }
    }
}
