/*
 * Pages through the circle assist entries of one circle, sends cid, page number and page size as
 * text, and decodes a BaseResp<CircleCenterListResp> reply. The two-argument constructor leaves
 * cid null, and params() does not read the public region ids.
 */
package com.lornevo.app.httpclient.model.request;

import com.google.gson.reflect.TypeToken;
import com.lornevo.app.httpclient.model.BaseReq;
import com.lornevo.app.httpclient.model.BaseResp;
import com.lornevo.app.httpclient.model.TioMap;
import com.lornevo.app.httpclient.model.response.CircleCenterListResp;
import com.lornevo.app.httpclient.preferences.HttpPreferences;

import java.lang.reflect.Type;

public class GetCircleAssistListByCidReq extends BaseReq<CircleCenterListResp> {
    private int pageNum;
    private int pageSize;

    public String cid;
    public String cityId;
    public String areaId;
    public String provinceId;

    public GetCircleAssistListByCidReq(int pageNum, int pageSize) {
        this.pageNum = pageNum;
        this.pageSize = pageSize;
    }

    public GetCircleAssistListByCidReq(String cid, int pageNum, int pageSize) {
        this.pageNum = pageNum;
        this.pageSize = pageSize;
        this.cid = cid;
    }

    @Override
    public TioMap<String, String> params() {
        // cid + "" turns a null cid into the text "null", while the int paging values become
        // digits, so pageNum 1 is sent as "1".
        return TioMap.getParamMap()
                .append("cid", cid + "")
                .append("pageNum", pageNum + "")
                .append("pageSize", pageSize + "");
    }

    @Override
    public Type bodyType() {
        return new TypeToken<BaseResp<CircleCenterListResp>>() {
        }.getType();
    }

    @Override
    public String path() {
        return HttpPreferences.getRoute() + "/circleAssist/getCircleAssistListByCid.tio_x";
    }

}
