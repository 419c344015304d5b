/*
 * Queries the status of one circle by cid, adds that id to the base parameters, and decodes a
 * BaseResp<GetCircleStatusResp> reply.
 */
package com.lornevo.app.httpclient.model.request;

import com.google.gson.reflect.TypeToken;
import com.lornevo.app.httpclient.model.BaseReq;
import com.lornevo.app.httpclient.model.BaseResp;
import com.lornevo.app.httpclient.model.TioMap;
import com.lornevo.app.httpclient.model.response.GetCircleStatusResp;
import com.lornevo.app.httpclient.preferences.HttpPreferences;

import java.lang.reflect.Type;

public class GetCircleStatusReq extends BaseReq<GetCircleStatusResp> {
    /**
     * The value stays unchanged after construction because the class has no setter.
     */
    private String cid;

    public GetCircleStatusReq(String cid) {
        this.cid = cid;
    }

    @Override
    public String path() {
        return HttpPreferences.getRoute() + "/circle/getCircleStatus.tio_x";

    }

    @Override
    public TioMap<String, String> params() {
        return super.params()
                .append("cid", cid);
    }

    @Override
    public Type bodyType() {
        // Gson needs the full parameterized type, which the anonymous TypeToken subclass keeps
        // despite erasure.
        return new TypeToken<BaseResp<GetCircleStatusResp>>() {
        }.getType();
    }
}
