/*
 * Describes verifying the payment password. The constructor stores the plain text, params()
 * appends only its MD5Utils digest under paypwd, and the check endpoint returns no data, hence
 * BaseResp of Void.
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
 * 校验支付密码（修改支付密码第一步）
 */
public class PayCheckPwdReq extends BaseReq<Void> {

    private final String paypwd;

    public PayCheckPwdReq(String paypwd) {
        this.paypwd = paypwd;
    }

    @Override
    public String path() {
        return HttpPreferences.getRoute() + "/pay/checkPayPwd.tio_x";
    }

    @Override
    public TioMap<String, String> params() {
        // The hash is computed on each params() call, not at construction.
        return super.params()
                .append("paypwd", MD5Utils.getMd5(paypwd));
    }

    @Override
    public Type bodyType() {
        return new TypeToken<BaseResp<Void>>() {
        }.getType();
    }
}
