/*
 * Describes fetching the user's bound bank cards. It adds no parameters beyond the base ones, the
 * path is the bank card list endpoint under the configured route, and the reply is read as
 * BaseResp of PayBankCardListResp.
 */
package com.lornevo.app.httpclient.model.request;

import com.google.gson.reflect.TypeToken;
import com.lornevo.app.httpclient.model.BaseReq;
import com.lornevo.app.httpclient.model.BaseResp;
import com.lornevo.app.httpclient.model.response.PayBankCardListResp;
import com.lornevo.app.httpclient.preferences.HttpPreferences;

import java.lang.reflect.Type;

/**
 * 已绑定的银行卡
 */
public class PayBankCardListReq extends BaseReq<PayBankCardListResp> {

    @Override
    public String path() {
        return HttpPreferences.getRoute() + "/pay/bankCardList.tio_x";
    }

    @Override
    public Type bodyType() {
        return new TypeToken<BaseResp<PayBankCardListResp>>() {
        }.getType();
    }
}
