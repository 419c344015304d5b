/*
 * Buys the kaopu badge from the wallet balance. The payment password given to the constructor is
 * hashed with MD5Utils.getMd5 when params() runs, and the reply carries no data.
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
 * 用钱包余额购买靠谱标识，需支付密码
 */
public class BuyKaopuReq extends BaseReq<Void> {

    private final String paypwd;

    public BuyKaopuReq(String paypwd) {
        this.paypwd = paypwd;
    }

    @Override
    public String path() {
        return HttpPreferences.getRoute() + "/pay/buyKaopu.tio_x";
    }

    @Override
    public TioMap<String, String> params() {
        // The field keeps the password as entered; only its hash is placed in the parameters,
        // under paypwd.
        return super.params()
                .append("paypwd", MD5Utils.getMd5(paypwd));
    }

    @Override
    public Type bodyType() {
        return new TypeToken<BaseResp<Void>>() {
        }.getType();
    }
}
