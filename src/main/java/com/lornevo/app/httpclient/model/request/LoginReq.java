/*
 * Describes a login call in one of two modes. The private constructor forces callers through the
 * two factories, each of which fills only its own pair of fields. params() then picks which pair
 * to send by checking whether code is set, and it hashes the password on the password path. Both
 * modes use the same account login endpoint and parse BaseResp of LoginResp.
 */
package com.lornevo.app.httpclient.model.request;

import com.google.gson.reflect.TypeToken;
import com.lornevo.app.httpclient.model.BaseReq;
import com.lornevo.app.httpclient.model.BaseResp;
import com.lornevo.app.httpclient.model.TioMap;
import com.lornevo.app.httpclient.model.response.LoginResp;
import com.lornevo.app.httpclient.preferences.HttpPreferences;
import com.lornevo.app.httpclient.utils.MD5Utils;

import java.lang.reflect.Type;

/**
 * 登录：账号密码登录（登录名可为手机号、ID号或邮箱），或手机号 + 短信验证码登录。
 * 密码以 MD5 发送（注册、重置密码同样如此）。
 */
public class LoginReq extends BaseReq<LoginResp> {

    /**
     * Only the password factory sets loginname and pwd; the SMS factory leaves both null.
     */
    private String loginname;
    private String pwd;
    private String phone;
    private String code;

    private LoginReq() {
    }

    /**
     * 账号密码登录
     *
     * @param pwd       明文密码
     * @param loginname 手机号、ID号或邮箱
     */
    public static LoginReq getPwdInstance(String pwd, String loginname) {
        LoginReq req = new LoginReq();
        req.pwd = pwd;
        req.loginname = loginname;
        return req;
    }

    /**
     * 短信验证码登录
     */
    public static LoginReq getSmsInstance(String phone, String code) {
        LoginReq req = new LoginReq();
        req.phone = phone;
        req.code = code;
        return req;
    }

    @Override
    public String path() {
        return HttpPreferences.getRoute() + "/account/login.tio_x";
    }

    @Override
    public TioMap<String, String> params() {
        // The branch depends on code alone, so the SMS factory must be given a non-null code for
        // phone and code to be sent.
        if (code != null) {
            return super.params().append("phone", phone).append("code", code);
        }
        // The plain password stays in the object; only its digest from MD5Utils goes into the
        // parameters.
        return super.params().append("loginname", loginname).append("pwd", MD5Utils.getMd5(pwd));
    }

    @Override
    public Type bodyType() {
        return new TypeToken<BaseResp<LoginResp>>() {
        }.getType();
    }
}
