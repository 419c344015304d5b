/*
 * WeChat order reply: status flags, a merchant message, and resp holding the pay address, order id
 * and amount.
 */
package com.lornevo.app.httpclient.model.response;

/**
 * 微信下单的应答；resp.data 为付款地址
 */
public class WeChatRechargeResp {

    public boolean bizOk;

    public int code;
    public boolean ok;
    public String merMsg;
    public Resp resp;

    public static class Resp {
        public String data;
        public String orderId;
        /**
         * 金额（分），为字符串
         */
        public String amount;
    }
}
