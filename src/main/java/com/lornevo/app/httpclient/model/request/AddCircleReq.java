/*
 * Sends the name and description for a new circle to the addCircle path and expects a String in
 * data.
 */
package com.lornevo.app.httpclient.model.request;

import com.google.gson.reflect.TypeToken;
import com.lornevo.app.httpclient.model.BaseReq;
import com.lornevo.app.httpclient.model.BaseResp;
import com.lornevo.app.httpclient.model.TioMap;
import com.lornevo.app.httpclient.preferences.HttpPreferences;

import java.lang.reflect.Type;

/**
 * 新增圈子（需要 VIP 等级 4）
 */
public class AddCircleReq extends BaseReq<String> {

    private final String name;
    private final String info;

    public AddCircleReq(String name, String info) {
        this.name = name;
        this.info = info;
    }

    @Override
    public String path() {
        return HttpPreferences.getRoute() + "/circle/addCircle.tio_x";
    }

    @Override
    public TioMap<String, String> params() {
        // A null name or info is left out of the sent form, since TioHttpClient skips null values,
        // so the server receives only the fields that are set.
        return super.params().append("name", name).append("info", info);
    }

    @Override
    public Type bodyType() {
        return new TypeToken<BaseResp<String>>() {
        }.getType();
    }
}
