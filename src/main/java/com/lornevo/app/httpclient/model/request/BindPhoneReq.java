/*
 * Binds a phone number to the account, or binds the new number when changing phones, using a code
 * from an SMS of biztype 4. The phone and code are always sent. The login password is added only
 * when one was given, and then as the value produced by MD5Utils.getMd5 rather than as entered.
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
 * 绑定手机号（或修改手机号第二步：绑定新手机号）：新手机号 + 短信验证码（biztype 4）；
 * 已绑定过手机号的账号须先在本次登录中验证原手机号（SmsCheckReq，biztype 5）
 */
public class BindPhoneReq extends BaseReq<Void> {

    private String phone;
    private String code;
    private String pwd;

    /**
     * @param pwd 登录密码（明文，以 MD5 发送）；为 null 时不校验密码
     */
    public BindPhoneReq(String phone, String code, String pwd) {
        this.phone = phone;
        this.code = code;
        this.pwd = pwd;
    }

    @Override
    public String path() {
        return HttpPreferences.getRoute() + "/account/bindPhone.tio_x";
    }

    @Override
    public TioMap<String, String> params() {
        TioMap<String, String> params = super.params()
                .append("phone", phone)
                .append("code", code);
        // A null pwd leaves the pwd key out entirely, which skips the password check.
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
