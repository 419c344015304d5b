/*
 * Pages through the circles offered for choosing, sends the page size and page number as strings
 * supplied by the caller, and decodes a BaseResp<GetCircleListForChooseResp> reply.
 */
package com.lornevo.app.httpclient.model.request;

import com.google.gson.reflect.TypeToken;
import com.lornevo.app.httpclient.model.BaseReq;
import com.lornevo.app.httpclient.model.BaseResp;
import com.lornevo.app.httpclient.model.TioMap;
import com.lornevo.app.httpclient.model.response.GetCircleListForChooseResp;
import com.lornevo.app.httpclient.preferences.HttpPreferences;

import java.lang.reflect.Type;

public class GetCircleListForChooseReq extends BaseReq<GetCircleListForChooseResp> {

    private String pageSize;
    private String pageNum;

    /**
     * The page size comes first and the page number second, the reverse of the other paging
     * requests here, which take the number first.
     */
    public GetCircleListForChooseReq(String pageSize, String pageNum) {
        this.pageSize = pageSize;
        this.pageNum = pageNum;
    }

    @Override
    public TioMap<String, String> params() {
        // Both values are passed through untouched, with no numeric conversion or check.
        return TioMap.getParamMap()
                .append("pageSize", pageSize)
                .append("pageNum", pageNum);
    }

    @Override
    public Type bodyType() {
        return new TypeToken<BaseResp<GetCircleListForChooseResp>>() {
        }.getType();
    }

    @Override
    public String path() {
        return HttpPreferences.getRoute() + "/circle/getCircleListForChoose.tio_x";
    }
}
