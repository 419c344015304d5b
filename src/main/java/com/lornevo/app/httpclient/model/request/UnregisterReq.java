/*
 * Deletes the current account, proving identity either by an SMS code or by a password. Each of
 * the two factories fills one credential field, and params sends only the field that is set,
 * hashing the password.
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
 * 注销当前账号：已绑定手机号的账号用发到该手机号的验证码（biztype 5），
 * 未绑定手机号的账号用登录密码；成功后账号及其好友、群成员等关系都被删除
 */
public class UnregisterReq extends BaseReq<Void> {

    private String code;
    private String pwd;

    /**
     * Private, so instances come only from the two factories, each of which sets exactly one
     * credential.
     */
    private UnregisterReq() {
    }

    /**
     * 短信验证码（发到账号绑定的手机号）
     */
    public static UnregisterReq getCodeInstance(String code) {
        // The code should come from an SmsSendReq sent with BIZ_OWN_PHONE (value 5).
        UnregisterReq req = new UnregisterReq();
        req.code = code;
        return req;
    }

    /**
     * 登录密码（明文，以 MD5 发送）；用于未绑定手机号的账号
     */
    public static UnregisterReq getPwdInstance(String pwd) {
        UnregisterReq req = new UnregisterReq();
        req.pwd = pwd;
        return req;
    }

    @Override
    public String path() {
        return HttpPreferences.getRoute() + "/account/unregister.tio_x";
    }

    @Override
    public TioMap<String, String> params() {
        TioMap<String, String> params = super.params();
        // The null checks skip the unset credential instead of appending it. The form therefore
        // holds only code or only pwd.
        if (code != null) {
            params.append("code", code);
        }
        if (pwd != null) {
            params.append("pwd", MD5Utils.getMd5(pwd));
        }
        return params;
    }

    @Override
    public Type bodyType() {
        return new TypeToken<BaseResp<Void>>() {
        }.getType();
    }
}
