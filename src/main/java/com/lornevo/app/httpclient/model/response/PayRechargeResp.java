/*
 * Top-up order result: the order id, the amount in cents and the payment status.
 */
package com.lornevo.app.httpclient.model.response;

/**
 * 充值订单；金额是分
 */
public class PayRechargeResp {

    public String orderId;
    public String amount;
    /**
     * 0 待支付，1 已支付，2 已关闭
     */
    public int status;
    public String statustext;
}
