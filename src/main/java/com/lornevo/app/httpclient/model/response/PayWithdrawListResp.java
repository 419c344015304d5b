/*
 * One page of withdrawals; each entry gives the requested amount, the fee and the amount that
 * arrives, all as strings of cents, plus a status code and a channel type.
 */
package com.lornevo.app.httpclient.model.response;

import java.io.Serializable;
import java.util.List;

/**
 * 提现记录，一页
 */
public class PayWithdrawListResp {

    public int pageNumber;
    public int pageSize;
    public int totalPage;
    public int totalRow;
    public boolean firstPage;
    public boolean lastPage;

    public List<Withdraw> list;

    /**
     * 一条提现；金额都是分
     */
    public static class Withdraw implements Serializable {
        public String id;
        public String amount;
        /**
         * 到账金额
         */
        public String arrivalamount;
        /**
         * 手续费
         */
        public String fee;
        /**
         * 1 处理中，2 已到账，3 失败（已退回）
         */
        public int status;
        public String statustext;
        /**
         * 0 银行卡，1 支付宝，2 微信
         */
        public int type;
        /**
         * 到账账户，如 "支付宝 a***@b.com"
         */
        public String account;
        public String createtime;
    }
}
