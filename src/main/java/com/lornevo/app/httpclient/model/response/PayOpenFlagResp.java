/*
 * Two wallet setup flags; getOpenflag exposes only the open flag.
 */
package com.lornevo.app.httpclient.model.response;

/**
 * 钱包开通情况
 */
public class PayOpenFlagResp {

    /**
     * 1 已开通钱包，0 未开通
     */
    public int openflag;
    /**
     * 1 已设置支付密码，0 未设置
     */
    public int paypwdflag;

    public int getOpenflag() {
        return openflag;
    }
}
