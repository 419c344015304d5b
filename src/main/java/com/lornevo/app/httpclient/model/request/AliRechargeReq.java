/*
 * Creates an Alipay order whose reply carries the payment address. The amount string and the
 * integer paytype go out as parameters. paytype is turned into text with String.valueOf, so
 * paytype 2 is sent as "2", and in that case amount holds a membership plan id rather than a sum
 * in fen.
 */
package com.lornevo.app.httpclient.model.request;

import com.google.gson.reflect.TypeToken;
import com.lornevo.app.httpclient.model.BaseReq;
import com.lornevo.app.httpclient.model.BaseResp;
import com.lornevo.app.httpclient.model.TioMap;
import com.lornevo.app.httpclient.model.response.AliRechargeResp;
import com.lornevo.app.httpclient.preferences.HttpPreferences;

import java.lang.reflect.Type;

/**
 * 支付宝下单：amount 为金额（分），paytype 1 充值钱包、2 购买会员（此时 amount 为会员套餐 id）；应答 resp.data 为付款地址
 */
public class AliRechargeReq extends BaseReq<AliRechargeResp> {

    /**
     * Sent exactly as given, with no conversion; what it means depends on paytype.
     */
    private final String amount;
    private final int paytype;

    public AliRechargeReq(String amount, int paytype) {
        this.amount = amount;
        this.paytype = paytype;
    }

    @Override
    public String path() {
        return HttpPreferences.getRoute() + "/pay/aliRecharge.tio_x";
    }

    @Override
    public TioMap<String, String> params() {
        return super.params()
                .append("amount", amount)
                .append("paytype", String.valueOf(paytype));
    }

    @Override
    public Type bodyType() {
        return new TypeToken<BaseResp<AliRechargeResp>>() {
        }.getType();
    }
}
