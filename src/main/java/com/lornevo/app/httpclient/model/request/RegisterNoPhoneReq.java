/*
 * Registers an account from a nickname, a password and an optional invite code, with no phone
 * number. Only the password is hashed before sending. The reply is parsed as BaseResp of
 * RegisterResp.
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
 * 无手机号注册：昵称 + 密码 (+ 邀请码)，注册后以 ID号登录
 */
public class RegisterNoPhoneReq extends BaseReq<RegisterResp> {

    private String nick;
    private String pwd;
    /**
     * May be null. It is still appended under invitecode.
     */
    private String invitecode;

    /**
     * @param pwd 明文密码，以 MD5 发送
     */
    public RegisterNoPhoneReq(String nick, String pwd, String invitecode) {
        this.nick = nick;
        this.pwd = pwd;
        this.invitecode = invitecode;
    }

    @Override
    public String path() {
        return HttpPreferences.getRoute() + "/account/registerNoPhone.tio_x";
    }

    @Override
    public TioMap<String, String> params() {
        // Hashing happens when params is built, not in the constructor, so the pwd field keeps the
        // plain password for the life of the object.
        return super.params()
                .append("nick", nick)
                .append("pwd", MD5Utils.getMd5(pwd))
                .append("invitecode", invitecode);
    }

    @Override
    public Type bodyType() {
        return new TypeToken<BaseResp<RegisterResp>>() {
        }.getType();
    }
}
