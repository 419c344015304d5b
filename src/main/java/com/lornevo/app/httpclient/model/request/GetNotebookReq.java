/*
 * Fetches one notebook by id from the getNotebookById endpoint, adds the id to the base
 * parameters, and decodes a BaseResp<GetNotebookResp> reply.
 */
package com.lornevo.app.httpclient.model.request;

import com.google.gson.reflect.TypeToken;
import com.lornevo.app.httpclient.model.BaseReq;
import com.lornevo.app.httpclient.model.BaseResp;
import com.lornevo.app.httpclient.model.TioMap;
import com.lornevo.app.httpclient.model.response.GetNotebookResp;
import com.lornevo.app.httpclient.preferences.HttpPreferences;

import java.lang.reflect.Type;

public class GetNotebookReq extends BaseReq<GetNotebookResp> {

    /**
     * The id is set once in the constructor and never changed.
     */
    private String id;

    public GetNotebookReq(String id) {
        this.id = id;
    }

    @Override
    public String path() {

        return HttpPreferences.getRoute() + "/notebook/getNotebookById.tio_x";
    }

    @Override
    public TioMap<String, String> params() {

        // Only the id key is added here, after the entries that super.params() returns.
        return super.params()
                .append("id", id);
    }

    @Override
    public Type bodyType() {

        return new TypeToken<BaseResp<GetNotebookResp>>() {
        }.getType();
    }
}
