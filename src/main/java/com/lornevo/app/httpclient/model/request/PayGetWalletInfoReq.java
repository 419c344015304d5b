/*
 * Describes fetching wallet information. It adds no parameters of its own, targets the wallet info
 * endpoint under the configured route, and parses the reply as BaseResp of PayGetWalletInfoResp.
 */
package com.lornevo.app.httpclient.model.request;

import com.google.gson.reflect.TypeToken;
import com.lornevo.app.httpclient.model.BaseReq;
import com.lornevo.app.httpclient.model.BaseResp;
import com.lornevo.app.httpclient.model.response.PayGetWalletInfoResp;
import com.lornevo.app.httpclient.preferences.HttpPreferences;

import java.lang.reflect.Type;

/**
 * 钱包信息：余额（分）与开通、实名、提现账户的情况
 */
public class PayGetWalletInfoReq extends BaseReq<PayGetWalletInfoResp> {

    @Override
    public String path() {
        return HttpPreferences.getRoute() + "/pay/getWalletInfo.tio_x";
    }

    @Override
    public Type bodyType() {
        return new TypeToken<BaseResp<PayGetWalletInfoResp>>() {
        }.getType();
    }
}
