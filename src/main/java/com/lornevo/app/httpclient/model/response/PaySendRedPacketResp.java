/*
 * Cashier credentials for paying a pending red packet (merchant id, wallet id and token) together
 * with the packet id. Getters exist for the first three only.
 */
package com.lornevo.app.httpclient.model.response;

/**
 * 红包收银台的付款凭证
 */
public class PaySendRedPacketResp {

    public String merchantId;
    public String walletId;
    public String token;
    /**
     * 待支付的红包 id
     */
    public String rid;

    public String getMerchantId() {
        return merchantId;
    }

    public String getWalletId() {
        return walletId;
    }

    public String getToken() {
        return token;
    }
}
