package com.lornevo.app.httpclient.model.response;

/**
 * 当前用户看到的红包状态
 */
public class PayRedStatusResp {

    public String rid;
    /**
     * 1 已领取，2 已领完，3 已过期，4 可领取
     */
    public int status;
}
