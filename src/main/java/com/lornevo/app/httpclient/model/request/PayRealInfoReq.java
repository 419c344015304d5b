/*
 * Fetches the real-name details stored for the wallet. With no params() override only the base
 * parameters go out, and Gson reads the reply as PayRealInfoResp through the TypeToken in
 * bodyType().
 */
package com.lornevo.app.httpclient.model.request;

import com.google.gson.reflect.TypeToken;
import com.lornevo.app.httpclient.model.BaseReq;
import com.lornevo.app.httpclient.model.BaseResp;
import com.lornevo.app.httpclient.model.response.PayRealInfoResp;
import com.lornevo.app.httpclient.preferences.HttpPreferences;

import java.lang.reflect.Type;

/**
 * 钱包的实名信息
 */
public class PayRealInfoReq extends BaseReq<PayRealInfoResp> {

    @Override
    public String path() {
        return HttpPreferences.getRoute() + "/pay/realInfo.tio_x";
    }

    @Override
    public Type bodyType() {
        return new TypeToken<BaseResp<PayRealInfoResp>>() {
        }.getType();
    }
}
