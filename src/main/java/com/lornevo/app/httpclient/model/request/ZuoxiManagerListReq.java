/*
 * Lists the seats the current user created that have not ended yet. No extra parameters are added,
 * and the answer is parsed into ZuoxiManagerListResp.
 */
package com.lornevo.app.httpclient.model.request;

import com.google.gson.reflect.TypeToken;
import com.lornevo.app.httpclient.model.BaseReq;
import com.lornevo.app.httpclient.model.BaseResp;
import com.lornevo.app.httpclient.model.response.ZuoxiManagerListResp;
import com.lornevo.app.httpclient.preferences.HttpPreferences;

import java.lang.reflect.Type;

/**
 * 坐席列表：当前用户创建、尚未结束的坐席
 */
public class ZuoxiManagerListReq extends BaseReq<ZuoxiManagerListResp> {

    @Override
    public String path() {
        return HttpPreferences.getRoute() + "/zuoxi/list.tio_x";
    }

    @Override
    public Type bodyType() {
        return new TypeToken<BaseResp<ZuoxiManagerListResp>>() {
        }.getType();
    }
}
