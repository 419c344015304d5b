/*
 * Fetches the detail of one coin item from the pay endpoint by its id, adds that id to the base
 * parameters, and decodes a BaseResp<GetCoinItemDetailResp> reply.
 */
package com.lornevo.app.httpclient.model.request;

import com.google.gson.reflect.TypeToken;
import com.lornevo.app.httpclient.model.BaseReq;
import com.lornevo.app.httpclient.model.BaseResp;
import com.lornevo.app.httpclient.model.TioMap;
import com.lornevo.app.httpclient.model.response.GetCoinItemDetailResp;
import com.lornevo.app.httpclient.preferences.HttpPreferences;

import java.lang.reflect.Type;

public class GetCoinItemDetailReq extends BaseReq<GetCoinItemDetailResp> {


    private String id;

    public GetCoinItemDetailReq(String id){
        this.id =id;
    }
    @Override
    public String path(){
        return HttpPreferences.getRoute() + "/pay/getCoinItemDetail.tio_x";

    }

    @Override
    public TioMap<String, String> params() {
        // The id is sent exactly as the caller passed it, under the key id.
        return super.params()
                .append("id", id);
    }

    @Override
    public Type bodyType() {
        return new TypeToken<BaseResp<GetCoinItemDetailResp>>() {
        }.getType();
    }
}
