/*
 * Fetches the application configuration as a name/value list. It adds no parameters of its own, so
 * only what the base request supplies is sent, and the reply is parsed as BaseResp<AppConfigResp>.
 */
package com.lornevo.app.httpclient.model.request;

import com.google.gson.reflect.TypeToken;
import com.lornevo.app.httpclient.model.BaseReq;
import com.lornevo.app.httpclient.model.BaseResp;
import com.lornevo.app.httpclient.model.response.AppConfigResp;
import com.lornevo.app.httpclient.preferences.HttpPreferences;

import java.lang.reflect.Type;

/**
 * 应用配置（name/value 列表）
 */
public class AppConfigReq extends BaseReq<AppConfigResp> {

    @Override
    public String path() {
        return HttpPreferences.getRoute() + "/sys/appconfig.tio_x";
    }

    @Override
    public Type bodyType() {
        return new TypeToken<BaseResp<AppConfigResp>>() {
        }.getType();
    }
}
