/*
 * Pages through the user apply list of one circle, adds cid, page number and page size as strings
 * to the base parameters, and decodes a BaseResp<GetCircleUserApplyListResp> reply.
 */
package com.lornevo.app.httpclient.model.request;

import com.google.gson.reflect.TypeToken;
import com.lornevo.app.httpclient.model.BaseReq;
import com.lornevo.app.httpclient.model.BaseResp;
import com.lornevo.app.httpclient.model.TioMap;
import com.lornevo.app.httpclient.model.response.GetCircleUserApplyListResp;
import com.lornevo.app.httpclient.preferences.HttpPreferences;

import java.lang.reflect.Type;

public class GetCircleUserApplyListReq extends BaseReq<GetCircleUserApplyListResp> {

    private String cid;
    private String pageNum;
    private String pageSize;

    /**
     * Unlike in GetCircleListForChooseReq, the page number comes before the page size here. Both
     * arrive as text, so params() does no conversion.
     */
    public GetCircleUserApplyListReq(String cid, String pageNum, String pageSize) {
        this.cid = cid;
        this.pageNum = pageNum;
        this.pageSize = pageSize;
    }

    @Override
    public String path() {
        return HttpPreferences.getRoute() + "/circleuser/getCircleUserApplyList.tio_x";
    }

    @Override
    public TioMap<String, String> params() {

        return super.params().append("cid", cid).append("pageNum", pageNum)
                .append("pageSize", pageSize);
    }

    @Override
    public Type bodyType() {
        return new TypeToken<BaseResp<GetCircleUserApplyListResp>>() {
        }.getType();
    }
}
