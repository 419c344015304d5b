/*
 * Fetches the detail of one reserved number by id and decodes the reply straight into the nested
 * ReserverNumListResp.ReserverNumChildModel type inside a BaseResp.
 */
package com.lornevo.app.httpclient.model.request;

import com.google.gson.reflect.TypeToken;
import com.lornevo.app.httpclient.model.BaseReq;
import com.lornevo.app.httpclient.model.BaseResp;
import com.lornevo.app.httpclient.model.TioMap;
import com.lornevo.app.httpclient.model.response.ReserverNumListResp;
import com.lornevo.app.httpclient.preferences.HttpPreferences;

import java.lang.reflect.Type;

public class GetReserveNumDetailReq extends BaseReq<ReserverNumListResp.ReserverNumChildModel> {


    /**
     * The field is package-private, so classes in the same package can read or replace it before
     * params() is called.
     */
    String id;

    public GetReserveNumDetailReq(String id) {
        this.id = id;

    }


    @Override
    public TioMap<String, String> params() {
        // Built from TioMap.getParamMap() rather than super.params(), so id is the one key added.
        return TioMap.getParamMap()
                .append("id", id);
    }

    @Override
    public Type bodyType() {
        return new TypeToken<BaseResp<ReserverNumListResp.ReserverNumChildModel>>() {
        }.getType();
    }

    @Override
    public String path() {
        return HttpPreferences.getRoute() + "/reservednumber/getReserveNumDetailById.tio_x";
    }
}
