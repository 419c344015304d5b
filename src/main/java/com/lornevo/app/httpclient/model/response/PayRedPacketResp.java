/*
 * Confirms a paid red packet: its id, its total, and the remaining balance in cents.
 */
package com.lornevo.app.httpclient.model.response;

/**
 * 红包已支付并发到会话
 */
public class PayRedPacketResp {

    public String rid;
    /**
     * 红包总额（分）
     */
    public String cny;
    /**
     * 支付后的余额（分）
     */
    public String balance;
}
