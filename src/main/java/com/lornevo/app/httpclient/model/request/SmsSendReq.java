/*
 * Asks the sms send endpoint to text a code to a phone for one purpose. The five purposes are the
 * BIZ_ constants, 1 to 5. The reply carries no data.
 */
package com.lornevo.app.httpclient.model.request;

import com.google.gson.reflect.TypeToken;
import com.lornevo.app.httpclient.model.BaseReq;
import com.lornevo.app.httpclient.model.BaseResp;
import com.lornevo.app.httpclient.model.TioMap;
import com.lornevo.app.httpclient.preferences.HttpPreferences;

import java.lang.reflect.Type;

/**
 * 发送短信验证码；biztype 说明验证码的用途，某一用途的验证码不能用于其他用途
 */
public class SmsSendReq extends BaseReq<Void> {

    /**
     * 注册
     */
    public static final int BIZ_REGISTER = 1;
    /**
     * 短信登录
     */
    public static final int BIZ_LOGIN = 2;
    /**
     * 找回密码
     */
    public static final int BIZ_RETRIEVE_PWD = 3;
    /**
     * 绑定新手机号
     */
    public static final int BIZ_BIND_PHONE = 4;
    /**
     * 验证当前账号已绑定的手机号（修改手机号第一步、注销账号）
     */
    public static final int BIZ_OWN_PHONE = 5;

    private String phone;
    /**
     * Any int is accepted. A value outside 1 to 5 is sent as it is, with no check here.
     */
    private int biztype;

    public SmsSendReq(String phone, int biztype) {
        this.phone = phone;
        this.biztype = biztype;
    }

    @Override
    public String path() {
        return HttpPreferences.getRoute() + "/sms/send.tio_x";
    }

    @Override
    public TioMap<String, String> params() {
        // biztype goes as decimal text; for example, BIZ_OWN_PHONE becomes "5". The same value
        // must be used later with SmsCheckReq or the request that consumes the code.
        return super.params().append("phone", phone).append("biztype", String.valueOf(biztype));
    }

    @Override
    public Type bodyType() {
        return new TypeToken<BaseResp<Void>>() {
        }.getType();
    }
}
