/*
 * Checks a phone-and-code pair for a single purpose at the sms check endpoint. All three values go
 * as form fields, and the reply carries no data.
 */
package com.lornevo.app.httpclient.model.request;

import com.google.gson.reflect.TypeToken;
import com.lornevo.app.httpclient.model.BaseReq;
import com.lornevo.app.httpclient.model.BaseResp;
import com.lornevo.app.httpclient.model.TioMap;
import com.lornevo.app.httpclient.preferences.HttpPreferences;

import java.lang.reflect.Type;

/**
 * 校验短信验证码（不消耗验证码），如找回密码时先校验再设置新密码
 */
public class SmsCheckReq extends BaseReq<Void> {

    private String phone;
    private String code;
    /**
     * Kept as an int and turned into decimal text in params. For example, BIZ_RETRIEVE_PWD becomes
     * "3".
     */
    private int biztype;

    /**
     * @param biztype 见 SmsSendReq.BIZ_*
     */
    public SmsCheckReq(String phone, String code, int biztype) {
        this.phone = phone;
        this.code = code;
        this.biztype = biztype;
    }

    @Override
    public String path() {
        return HttpPreferences.getRoute() + "/sms/check.tio_x";
    }

    @Override
    public TioMap<String, String> params() {
        // The code goes as plain text. Only the biztype is converted, with String.valueOf.
        return super.params()
                .append("phone", phone)
                .append("code", code)
                .append("biztype", String.valueOf(biztype));
    }

    @Override
    public Type bodyType() {
        return new TypeToken<BaseResp<Void>>() {
        }.getType();
    }
}
