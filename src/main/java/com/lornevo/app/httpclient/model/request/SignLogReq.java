/*
 * Fetches the sign-in log from the sign log endpoint with no parameters of its own, and parses the
 * reply as BaseResp of SignLogResp.
 */
package com.lornevo.app.httpclient.model.request;

import com.google.gson.reflect.TypeToken;
import com.lornevo.app.httpclient.model.BaseReq;
import com.lornevo.app.httpclient.model.BaseResp;
import com.lornevo.app.httpclient.model.response.SignLogResp;
import com.lornevo.app.httpclient.preferences.HttpPreferences;

import java.lang.reflect.Type;

/**
 * 签到记录：连续签到天数，本月已签到的日期
 */
public class SignLogReq extends BaseReq<SignLogResp> {

    @Override
    public String path() {
        // params is not overridden, so only the base class's parameters go out.
        return HttpPreferences.getRoute() + "/sign/log.tio_x";
    }

    @Override
    public Type bodyType() {
        return new TypeToken<BaseResp<SignLogResp>>() {
        }.getType();
    }
}
