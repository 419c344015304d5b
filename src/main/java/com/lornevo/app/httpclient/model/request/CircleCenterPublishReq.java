/*
 * Publishes an assistance post by sending a caller-built JSONObject as the JSON request body. The
 * reply's data is the new post's id.
 */
package com.lornevo.app.httpclient.model.request;

import com.google.gson.reflect.TypeToken;
import com.lornevo.app.httpclient.model.BaseReq;
import com.lornevo.app.httpclient.model.BaseResp;
import com.lornevo.app.httpclient.preferences.HttpPreferences;

import java.lang.reflect.Type;

import org.json.JSONObject;

/**
 * 发布帮办动态，以 JSON 请求体发送（postUpjson）：
 * {info, cid, cityid, provinceid, address, filetype, fileList:[{type, url}]}；应答为新动态的 id
 */
public class CircleCenterPublishReq extends BaseReq<String> {

    private final JSONObject body;

    public CircleCenterPublishReq(JSONObject body) {
        this.body = body;
    }

    @Override
    public JSONObject paramsJson() {
        // A null body is replaced by an empty JSONObject, so paramsJson() never returns null.
        return body == null ? new JSONObject() : body;
    }

    @Override
    public Type bodyType() {
        return new TypeToken<BaseResp<String>>() {
        }.getType();
    }

    @Override
    public String path() {
        return HttpPreferences.getRoute() + "/circleAssist/addCircleAssist.tio_x";
    }
}
