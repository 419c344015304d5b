/*
 * Sets a new password at the resetPwd endpoint using a phone number and an SMS code. Only the new
 * password is hashed before sending, and the reply carries no data.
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
 * 找回密码：手机号 + 短信验证码（biztype 3）设置新密码，成功后该账号需重新登录
 */
public class ResetPwdReq extends BaseReq<Void> {

    private String phone;
    private String code;
    private String pwd;

    /**
     * @param pwd 新的明文密码，以 MD5 发送
     */
    public ResetPwdReq(String phone, String code, String pwd) {
        this.phone = phone;
        // The code should come from an SmsSendReq sent with BIZ_RETRIEVE_PWD (value 3), matching
        // the biztype named above.
        this.code = code;
        this.pwd = pwd;
    }

    @Override
    public String path() {
        return HttpPreferences.getRoute() + "/account/resetPwd.tio_x";
    }

    @Override
    public TioMap<String, String> params() {
        // phone and code go as plain text. MD5Utils is applied to pwd alone, each time params is
        // called.
        return super.params()
                .append("phone", phone)
                .append("code", code)
                .append("pwd", MD5Utils.getMd5(pwd));
    }

    @Override
    public Type bodyType() {
        return new TypeToken<BaseResp<Void>>() {
        }.getType();
    }
}
