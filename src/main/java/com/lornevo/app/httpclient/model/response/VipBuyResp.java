/*
 * Membership state after claiming a plan: the member flag, rank, plan name and expiry time.
 */
package com.lornevo.app.httpclient.model.response;

import java.io.Serializable;

/**
 * 领取会员套餐后的会员状态
 */
public class VipBuyResp implements Serializable {

    public int isvip;
    public String viprank;
    public String vipname;
    /**
     * 到期时间 yyyy-MM-dd HH:mm:ss
     */
    public String expiretime;
}
