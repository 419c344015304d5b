/*
 * Opens the wallet with real name, ID card number, phone and the SMS code sent to that phone. The
 * four values are appended to the base parameters. The reply reuses PayOpenFlagResp, the same
 * shape PayOpenFlagReq returns, so the result is read the same way as a flag query.
 */
package com.lornevo.app.httpclient.model.request;

import com.google.gson.reflect.TypeToken;
import com.lornevo.app.httpclient.model.BaseReq;
import com.lornevo.app.httpclient.model.BaseResp;
import com.lornevo.app.httpclient.model.TioMap;
import com.lornevo.app.httpclient.model.response.PayOpenFlagResp;
import com.lornevo.app.httpclient.preferences.HttpPreferences;

import java.lang.reflect.Type;

/**
 * 开通钱包：真实姓名、身份证号与手机号（短信验证码验证）
 */
public class PayOpenReq extends BaseReq<PayOpenFlagResp> {

    private final String name;
    private final String idcard;
    private final String phone;
    private final String code;

    public PayOpenReq(String name, String idcard, String phone, String code) {
        this.name = name;
        this.idcard = idcard;
        this.phone = phone;
        this.code = code;
    }

    @Override
    public String path() {
        return HttpPreferences.getRoute() + "/pay/open.tio_x";
    }

    @Override
    public TioMap<String, String> params() {
        // The code is sent as typed. In these requests only the password fields go through
        // MD5Utils.
        return super.params()
                .append("name", name)
                .append("idcard", idcard)
                .append("phone", phone)
                .append("code", code);
    }

    @Override
    public Type bodyType() {
        return new TypeToken<BaseResp<PayOpenFlagResp>>() {
        }.getType();
    }
}
