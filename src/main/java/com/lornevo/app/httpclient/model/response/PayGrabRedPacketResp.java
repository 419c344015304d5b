/*
 * Result of grabbing a red packet: the packet id and the cents won.
 */
package com.lornevo.app.httpclient.model.response;

/**
 * 抢到的红包
 */
public class PayGrabRedPacketResp {

    public String rid;
    /**
     * 抢到的金额（分）
     */
    public String cny;
}
