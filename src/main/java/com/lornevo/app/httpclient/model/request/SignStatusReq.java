/*
 * Asks the status endpoint whether today's sign-in is done. It sends no extra parameters and reads
 * the reply as BaseResp of Boolean.
 */
package com.lornevo.app.httpclient.model.request;

import com.google.gson.reflect.TypeToken;
import com.lornevo.app.httpclient.model.BaseReq;
import com.lornevo.app.httpclient.model.BaseResp;
import com.lornevo.app.httpclient.preferences.HttpPreferences;

import java.lang.reflect.Type;

/**
 * 今天是否已签到：true 已签到
 */
public class SignStatusReq extends BaseReq<Boolean> {

    @Override
    public String path() {
        return HttpPreferences.getRoute() + "/sign/status.tio_x";
    }

    @Override
    public Type bodyType() {
        return new TypeToken<BaseResp<Boolean>>() {
        }.getType();
    }
}
