/*
 * Changes the payment password by proving the current one. Old and new values are hashed with
 * MD5Utils.getMd5 and sent under separate keys. Only a status comes back, typed BaseResp<Void>.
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
 * 修改支付密码：原密码与新密码
 */
public class PayUpdatePwdReq extends BaseReq<Void> {

    private final String oldpaypwd;
    private final String paypwd;

    public PayUpdatePwdReq(String oldpaypwd, String paypwd) {
        this.oldpaypwd = oldpaypwd;
        this.paypwd = paypwd;
    }

    @Override
    public String path() {
        return HttpPreferences.getRoute() + "/pay/updatePayPwd.tio_x";
    }

    @Override
    public TioMap<String, String> params() {
        // Old and new go through the same MD5Utils call, matching how PaySetPwdReq and
        // PayResetPwdReq send "paypwd".
        return super.params()
                .append("oldpaypwd", MD5Utils.getMd5(oldpaypwd))
                .append("paypwd", MD5Utils.getMd5(paypwd));
    }

    @Override
    public Type bodyType() {
        return new TypeToken<BaseResp<Void>>() {
        }.getType();
    }
}
