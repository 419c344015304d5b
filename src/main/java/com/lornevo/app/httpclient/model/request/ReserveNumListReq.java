/*
 * Requests the reserved-number listing with no parameters of its own, and reads the reply as
 * BaseResp of ReserverNumListResp.
 */
package com.lornevo.app.httpclient.model.request;

import com.google.gson.reflect.TypeToken;
import com.lornevo.app.httpclient.model.BaseReq;
import com.lornevo.app.httpclient.model.BaseResp;
import com.lornevo.app.httpclient.model.response.ReserverNumListResp;
import com.lornevo.app.httpclient.preferences.HttpPreferences;

import java.lang.reflect.Type;

/**
 * 靓号大厅：各分类和其中在售的靓号
 */
public class ReserveNumListReq extends BaseReq<ReserverNumListResp> {

    /**
     * params is not overridden, so only what the base class supplies goes out with this request.
     */
    @Override
    public String path() {
        return HttpPreferences.getRoute() + "/reservednumber/getReserveNumList.tio_x";
    }

    @Override
    public Type bodyType() {
        return new TypeToken<BaseResp<ReserverNumListResp>>() {
        }.getType();
    }
}
