/*
 * Sets the first payment password once the wallet is open. The single field is hashed by MD5Utils
 * when params() runs, and the empty reply is typed BaseResp<Void>.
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
 * 设置支付密码（钱包开通后、尚未设置时）；密码以 MD5 发送
 */
public class PaySetPwdReq extends BaseReq<Void> {

    /**
     * Held as the caller passed it. Changing it later goes through PayUpdatePwdReq or
     * PayResetPwdReq.
     */
    private final String paypwd;

    public PaySetPwdReq(String paypwd) {
        this.paypwd = paypwd;
    }

    @Override
    public String path() {
        return HttpPreferences.getRoute() + "/pay/setPayPwd.tio_x";
    }

    @Override
    public TioMap<String, String> params() {
        return super.params()
                .append("paypwd", MD5Utils.getMd5(paypwd));
    }

    @Override
    public Type bodyType() {
        return new TypeToken<BaseResp<Void>>() {
        }.getType();
    }
}
