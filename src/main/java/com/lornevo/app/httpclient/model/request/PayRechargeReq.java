/*
 * Tops up the wallet from a bound bank card and gets back a PayRechargeResp order. The amount in
 * fen and the card id are appended to the base parameters.
 */
package com.lornevo.app.httpclient.model.request;

import com.google.gson.reflect.TypeToken;
import com.lornevo.app.httpclient.model.BaseReq;
import com.lornevo.app.httpclient.model.BaseResp;
import com.lornevo.app.httpclient.model.TioMap;
import com.lornevo.app.httpclient.model.response.PayRechargeResp;
import com.lornevo.app.httpclient.preferences.HttpPreferences;

import java.lang.reflect.Type;

/**
 * 银行卡充值：金额（分）与银行卡 id；应答为充值订单
 */
public class PayRechargeReq extends BaseReq<PayRechargeResp> {

    private final String amount;
    private final String bankcardid;

    public PayRechargeReq(String amount, String bankcardid) {
        this.amount = amount;
        this.bankcardid = bankcardid;
    }

    @Override
    public String path() {
        return HttpPreferences.getRoute() + "/pay/recharge.tio_x";
    }

    @Override
    public TioMap<String, String> params() {
        // The amount stays a String in fen, so 10 yuan is "1000". No conversion or validation
        // happens here.
        return super.params()
                .append("amount", amount)
                .append("bankcardid", bankcardid);
    }

    @Override
    public Type bodyType() {
        // The anonymous TypeToken subclass keeps the generic argument that erasure would otherwise
        // drop.
        return new TypeToken<BaseResp<PayRechargeResp>>() {
        }.getType();
    }
}
