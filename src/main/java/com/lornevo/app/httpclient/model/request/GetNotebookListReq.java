/*
 * Pages through notebook entries, adds the page number and page size strings supplied by the
 * caller to the base parameters, and decodes a BaseResp<GetNotebookListResp> reply.
 */
package com.lornevo.app.httpclient.model.request;

import com.google.gson.reflect.TypeToken;
import com.lornevo.app.httpclient.model.BaseReq;
import com.lornevo.app.httpclient.model.BaseResp;
import com.lornevo.app.httpclient.model.TioMap;
import com.lornevo.app.httpclient.model.response.GetNotebookListResp;
import com.lornevo.app.httpclient.preferences.HttpPreferences;

import java.lang.reflect.Type;

public class GetNotebookListReq extends BaseReq<GetNotebookListResp> {

    private String pageNum;
    private String pageSize;

    /**
     * The paging values arrive as strings, such as "1" and "20", and are sent unchanged, so
     * nothing here checks that they are numbers.
     */
    public GetNotebookListReq(String pageNum,String pageSize) {
        this.pageNum = pageNum;
        this.pageSize = pageSize;
    }

    @Override
    public String path() {

        return HttpPreferences.getRoute() + "/notebook/getNotebookList.tio_x";
    }

    @Override
    public TioMap<String, String> params() {

        return super.params()
                .append("pageNum", pageNum)
                .append("pageSize",pageSize);
    }

    @Override
    public Type bodyType() {

        // The TypeToken subclass keeps BaseResp<GetNotebookListResp> for Gson despite erasure.
        return new TypeToken<BaseResp<GetNotebookListResp>>() {
        }.getType();
    }
}
