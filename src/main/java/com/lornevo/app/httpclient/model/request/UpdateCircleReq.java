/*
 * Builds the request that edits a circle. The id is always sent, while name and info are added
 * only when non-null, so the server sees only the fields being changed.
 */
package com.lornevo.app.httpclient.model.request;

import com.google.gson.reflect.TypeToken;
import com.lornevo.app.httpclient.model.BaseReq;
import com.lornevo.app.httpclient.model.BaseResp;
import com.lornevo.app.httpclient.model.TioMap;
import com.lornevo.app.httpclient.preferences.HttpPreferences;

import java.lang.reflect.Type;

/**
 * 修改圈子名称、简介（圈主）；为 null 的一项不改
 */
public class UpdateCircleReq extends BaseReq<String> {

    private final String id;
    private final String name;
    private final String info;

    public UpdateCircleReq(String id, String name, String info) {
        this.id = id;
        this.name = name;
        this.info = info;
    }

    @Override
    public String path() {
        return HttpPreferences.getRoute() + "/circle/updateCircle.tio_x";
    }

    @Override
    public TioMap<String, String> params() {
        // Example: new UpdateCircleReq("7", null, "hello") sends id=7 and info=hello with no name
        // key, so the name stays as it was.
        TioMap<String, String> params = super.params().append("id", id);
        if (name != null) params.append("name", name);
        if (info != null) params.append("info", info);
        return params;
    }

    @Override
    public Type bodyType() {
        return new TypeToken<BaseResp<String>>() {
        }.getType();
    }
}
