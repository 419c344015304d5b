/*
 * Fetches one circle by id, adds cid to the base parameters, and decodes a
 * BaseResp<GetCircleByIdResp> reply.
 */
package com.lornevo.app.httpclient.model.request;

import com.google.gson.reflect.TypeToken;
import com.lornevo.app.httpclient.model.BaseReq;
import com.lornevo.app.httpclient.model.BaseResp;
import com.lornevo.app.httpclient.model.TioMap;
import com.lornevo.app.httpclient.model.response.GetCircleByIdResp;
import com.lornevo.app.httpclient.preferences.HttpPreferences;

import java.lang.reflect.Type;

public class GetCircleByIdReq extends BaseReq<GetCircleByIdResp> {

    /**
     * This is the only value the request sends, and it is set once by the constructor.
     */
    private String cid;

    public GetCircleByIdReq(String cid) {
        this.cid = cid;
    }

    @Override
    public String path() {

        // The route prefix is read from HttpPreferences on every call rather than stored in the
        // request.
        return HttpPreferences.getRoute() + "/circle/getCircleById.tio_x";
    }

    @Override
    public TioMap<String, String> params() {
        return super.params()
                .append("cid", cid);
    }

    @Override
    public Type bodyType() {
        return new TypeToken<BaseResp<GetCircleByIdResp>>() {
        }.getType();
    }
}
