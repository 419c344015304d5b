/*
 * Asks whether the wallet is open and whether a payment password exists. It adds no parameters of
 * its own, so the inherited params() is sent as is, and the reply is read as PayOpenFlagResp.
 */
package com.lornevo.app.httpclient.model.request;

import com.google.gson.reflect.TypeToken;
import com.lornevo.app.httpclient.model.BaseReq;
import com.lornevo.app.httpclient.model.BaseResp;
import com.lornevo.app.httpclient.model.response.PayOpenFlagResp;
import com.lornevo.app.httpclient.preferences.HttpPreferences;

import java.lang.reflect.Type;

/**
 * 钱包是否已开通（openflag），是否已设置支付密码（paypwdflag）
 */
public class PayOpenFlagReq extends BaseReq<PayOpenFlagResp> {

    @Override
    public String path() {
        return HttpPreferences.getRoute() + "/pay/openFlag.tio_x";
    }

    @Override
    public Type bodyType() {
        return new TypeToken<BaseResp<PayOpenFlagResp>>() {
        }.getType();
    }
}
