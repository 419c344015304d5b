/*
 * Looks up a single circle assist entry by its assid, sends that id as the only parameter, and
 * decodes a BaseResp<GetCircleAssistByIdResp> reply.
 */
package com.lornevo.app.httpclient.model.request;

import com.google.gson.reflect.TypeToken;
import com.lornevo.app.httpclient.model.BaseReq;
import com.lornevo.app.httpclient.model.BaseResp;
import com.lornevo.app.httpclient.model.TioMap;
import com.lornevo.app.httpclient.model.response.GetCircleAssistByIdResp;
import com.lornevo.app.httpclient.preferences.HttpPreferences;

import java.lang.reflect.Type;

public class GetCircleAssistByIdReq extends BaseReq<GetCircleAssistByIdResp> {

    /**
     * The field is final, so one request object always asks for the same entry.
     */
    private final String assid;

    public GetCircleAssistByIdReq(String assid) {
        this.assid = assid;
    }

    @Override
    public TioMap<String, String> params() {
        // Built from TioMap.getParamMap() rather than super.params(), so assid is the one key this
        // method adds.
        return TioMap.getParamMap()
                .append("assid", assid);
    }

    @Override
    public Type bodyType() {
        return new TypeToken<BaseResp<GetCircleAssistByIdResp>>() {
        }.getType();
    }

    @Override
    public String path() {
        return HttpPreferences.getRoute() + "/circleAssist/getCircleAssistById.tio_x";
    }
}
