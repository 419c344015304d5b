/*
 * Registers an account from a phone number and an SMS code, plus nickname, password, invite code
 * and email. Only the password is hashed. The reply is parsed as BaseResp of RegisterResp.
 */
package com.lornevo.app.httpclient.model.request;

import com.google.gson.reflect.TypeToken;
import com.lornevo.app.httpclient.model.BaseReq;
import com.lornevo.app.httpclient.model.BaseResp;
import com.lornevo.app.httpclient.model.TioMap;
import com.lornevo.app.httpclient.model.response.RegisterResp;
import com.lornevo.app.httpclient.preferences.HttpPreferences;
import com.lornevo.app.httpclient.utils.MD5Utils;

import java.lang.reflect.Type;

/**
 * 手机号注册：手机号 + 短信验证码（biztype 1），可同时绑定邮箱
 */
public class RegisterReq extends BaseReq<RegisterResp> {

    private String phone;
    private String code;
    private String nick;
    private String pwd;
    private String invitecode;
    private String email;

    /**
     * @param nick       昵称，可为空
     * @param pwd        明文密码，以 MD5 发送
     * @param invitecode 邀请码，可为空
     * @param email      绑定的邮箱，可为空
     */
    public RegisterReq(String phone, String code, String nick, String pwd, String invitecode, String email) {
        // Arguments are stored without checks. The optional ones may be null.
        this.phone = phone;
        // The code should come from an SmsSendReq sent with BIZ_REGISTER, whose value 1 matches
        // the biztype named above.
        this.code = code;
        this.nick = nick;
        this.pwd = pwd;
        this.invitecode = invitecode;
        this.email = email;
    }

    @Override
    public String path() {
        return HttpPreferences.getRoute() + "/account/register.tio_x";
    }

    @Override
    public TioMap<String, String> params() {
        // Six keys are appended in constructor order. Only pwd is transformed; the others,
        // including null optional values, go as given.
        return super.params()
                .append("phone", phone)
                .append("code", code)
                .append("nick", nick)
                .append("pwd", MD5Utils.getMd5(pwd))
                .append("invitecode", invitecode)
                .append("email", email);
    }

    @Override
    public Type bodyType() {
        return new TypeToken<BaseResp<RegisterResp>>() {
        }.getType();
    }
}
