/*
 * Adds no parameters of its own; it only names the find-list endpoint and the Gson type for
 * decoding its BaseResp<FindResp> reply.
 */
package com.lornevo.app.httpclient.model.request;

import com.google.gson.reflect.TypeToken;
import com.lornevo.app.httpclient.model.BaseReq;
import com.lornevo.app.httpclient.model.BaseResp;
import com.lornevo.app.httpclient.model.response.FindResp;
import com.lornevo.app.httpclient.preferences.HttpPreferences;

import java.lang.reflect.Type;

public class FindReq extends BaseReq<FindResp>{

    @Override
    public Type bodyType() {
        // The anonymous subclass keeps the generic argument that erasure would otherwise drop
        // before Gson sees it.
        return  new TypeToken<BaseResp<FindResp>>(){}.getType();
    }

    @Override
    public String path() {
        return HttpPreferences.getRoute()+ "/find/getAllFind.tio_x";
    }
}
