/*
 * Sets a new payment password without the old one, proven by the SMS code sent to the wallet's
 * phone. The code goes out as typed and the new password as its MD5 from MD5Utils. No data comes
 * back, so the body type is BaseResp<Void>.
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
 * 找回支付密码：钱包手机号收到的验证码与新密码
 */
public class PayResetPwdReq extends BaseReq<Void> {

    private final String code;
    private final String paypwd;

    public PayResetPwdReq(String code, String paypwd) {
        this.code = code;
        this.paypwd = paypwd;
    }

    @Override
    public String path() {
        return HttpPreferences.getRoute() + "/pay/resetPayPwd.tio_x";
    }

    @Override
    public TioMap<String, String> params() {
        // This uses the same "paypwd" key as PaySetPwdReq. The two differ only in path and the
        // extra code.
        return super.params()
                .append("code", code)
                .append("paypwd", MD5Utils.getMd5(paypwd));
    }

    @Override
    public Type bodyType() {
        return new TypeToken<BaseResp<Void>>() {
        }.getType();
    }
}
