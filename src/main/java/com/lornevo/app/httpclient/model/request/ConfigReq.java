/*
 * Fetches the server-side configuration that the launch screen loads before the app opens. No
 * parameters beyond the base ones are added, and the reply is parsed into ConfigResp inside a
 * BaseResp.
 */
package com.lornevo.app.httpclient.model.request;

import com.google.gson.reflect.TypeToken;
import com.lornevo.app.httpclient.model.BaseReq;
import com.lornevo.app.httpclient.model.BaseResp;
import com.lornevo.app.httpclient.model.response.ConfigResp;
import com.lornevo.app.httpclient.preferences.HttpPreferences;

import java.lang.reflect.Type;

/**
 * 服务端配置（启动页在进入应用前获取）
 */
public class ConfigReq extends BaseReq<ConfigResp> {

    @Override
    public String path() {
        return HttpPreferences.getRoute() + "/sys/config.tio_x";
    }

    @Override
    public Type bodyType() {
        return new TypeToken<BaseResp<ConfigResp>>() {
        }.getType();
    }
}
