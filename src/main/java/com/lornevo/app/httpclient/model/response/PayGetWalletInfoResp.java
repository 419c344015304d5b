/*
 * Wallet snapshot: the balance as a string of cents (for example "1050" is 10.50), the open,
 * pay-password and real-name flags, the Alipay withdrawal account and the number of bound cards.
 */
package com.lornevo.app.httpclient.model.response;

/**
 * 钱包信息；金额都是分
 */
public class PayGetWalletInfoResp {

    /**
     * 余额（分）
     */
    public String cny;
    public int openflag;
    public int paypwdflag;
    /**
     * 1 已实名
     */
    public int realnameflag;
    /**
     * 提现用的支付宝账户，未绑定时为空
     */
    public String alipayloginid;
    public String alipayname;
    /**
     * 已绑定的银行卡张数
     */
    public int cardcount;
}
