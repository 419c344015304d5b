/*
 * Unbinds a bank card, confirmed with the payment password. The card is named by id, and the
 * password is run through MD5Utils.getMd5 before sending. The reply carries no data, hence
 * BaseResp<Void>.
 */
package com.lornevo.app.httpclient.model.request;

import com.google.gson.reflect.TypeToken;
import com.lornevo.app.httpclient.model.BaseReq;
import com.lornevo.app.httpclient.model.BaseResp;
import com.lornevo.app.httpclient.model.TioMap;
import com.lornevo.app.httpclient.preferences.HttpPreferences;
import com.lornevo.app.httpclient.utils.MD5Utils;

import java.lang.reflect.Type;

/**
 * 解除绑定银行卡，需支付密码
 */
public class PayRemoveBankCardReq extends BaseReq<Void> {

    private final String id;
    private final String paypwd;

    public PayRemoveBankCardReq(String id, String paypwd) {
        this.id = id;
        this.paypwd = paypwd;
    }

    @Override
    public String path() {
        return HttpPreferences.getRoute() + "/pay/removeBankCard.tio_x";
    }

    @Override
    public TioMap<String, String> params() {
        // The key here is a plain "id", while recharge, red packet payment and withdraw send a
        // card id as "bankcardid".
        return super.params()
                .append("id", id)
                .append("paypwd", MD5Utils.getMd5(paypwd));
    }

    @Override
    public Type bodyType() {
        return new TypeToken<BaseResp<Void>>() {
        }.getType();
    }
}
