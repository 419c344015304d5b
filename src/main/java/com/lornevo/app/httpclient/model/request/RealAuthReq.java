/*
 * Sends the name and ID card number as plain form fields to the realAuth endpoint. The reply is
 * BaseResp of Void.
 */
package com.lornevo.app.httpclient.model.request;

import com.google.gson.reflect.TypeToken;
import com.lornevo.app.httpclient.model.BaseReq;
import com.lornevo.app.httpclient.model.BaseResp;
import com.lornevo.app.httpclient.model.TioMap;
import com.lornevo.app.httpclient.preferences.HttpPreferences;

import java.lang.reflect.Type;

/**
 * 实名认证：真实姓名 + 18 位身份证号；通过后当前用户的 realnameflag 为 1
 */
public class RealAuthReq extends BaseReq<Void> {

    /**
     * These fields are not final, but nothing in this class changes them after construction.
     */
    private String name;
    private String idcard;

    /**
     * No format or length check happens here. An ID number of the wrong length is passed through
     * unchanged.
     */
    public RealAuthReq(String name, String idcard) {
        this.name = name;
        this.idcard = idcard;
    }

    @Override
    public String path() {
        return HttpPreferences.getRoute() + "/user/realAuth.tio_x";
    }

    @Override
    public TioMap<String, String> params() {
        return super.params()
                .append("name", name)
                .append("idcard", idcard);
    }

    @Override
    public Type bodyType() {
        return new TypeToken<BaseResp<Void>>() {
        }.getType();
    }
}
