/*
 * Fetches one page of the black list from the chat endpoint, turns the int page and page size into
 * text parameters, and decodes a BaseResp<GetBlackListResp> reply.
 */
package com.lornevo.app.httpclient.model.request;

import com.google.gson.reflect.TypeToken;
import com.lornevo.app.httpclient.model.BaseReq;
import com.lornevo.app.httpclient.model.BaseResp;
import com.lornevo.app.httpclient.model.TioMap;
import com.lornevo.app.httpclient.model.response.GetBlackListResp;
import com.lornevo.app.httpclient.preferences.HttpPreferences;

import java.lang.reflect.Type;

public class GetBlackListReq extends BaseReq<GetBlackListResp> {

    private int page;
    private int pageSize;

    public GetBlackListReq(int page, int pageSize) {
        this.page = page;
        this.pageSize = pageSize;
    }

    @Override
    public String path() {
        return HttpPreferences.getRoute() + "/chat/getBlackList.tio_x";
    }

    @Override
    public TioMap<String, String> params() {
        // The page number goes out under the key pagerNum, so page 2 with size 15 adds pagerNum
        // "2" and pageSize "15".
        return super.params()
                .append("pagerNum", page + "")
                .append("pageSize", pageSize + "");
    }
    @Override
    public Type bodyType() {
        return new TypeToken<BaseResp<GetBlackListResp>>() {
        }.getType();
    }
}
