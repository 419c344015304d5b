/*
 * Loads provinces with their cities, keyed by administrative division codes. It sends no
 * parameters of its own and reads the reply as BaseResp<CircleCityResp>. The path is rebuilt from
 * HttpPreferences.getRoute() on each call, so a route change applies to the next request.
 */
package com.lornevo.app.httpclient.model.request;

import com.google.gson.reflect.TypeToken;
import com.lornevo.app.httpclient.model.BaseReq;
import com.lornevo.app.httpclient.model.BaseResp;
import com.lornevo.app.httpclient.model.response.CircleCityResp;
import com.lornevo.app.httpclient.preferences.HttpPreferences;

import java.lang.reflect.Type;

/**
 * 省份及其城市列表（行政区划编码）
 */
public class CircleCityReq extends BaseReq<CircleCityResp> {

    @Override
    public Type bodyType() {
        return new TypeToken<BaseResp<CircleCityResp>>() {
        }.getType();
    }

    @Override
    public String path() {
        return HttpPreferences.getRoute() + "/circleAssist/getCircleCity.tio_x";
    }
}
