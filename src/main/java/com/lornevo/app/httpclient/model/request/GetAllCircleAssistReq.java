/*
 * Pages through circle assist entries filtered by province, city, area and circle id, sends every
 * field as a text parameter, and decodes the reply as a BaseResp<CircleCenterListResp>.
 */
package com.lornevo.app.httpclient.model.request;

import com.google.gson.reflect.TypeToken;
import com.lornevo.app.httpclient.model.BaseReq;
import com.lornevo.app.httpclient.model.BaseResp;
import com.lornevo.app.httpclient.model.TioMap;
import com.lornevo.app.httpclient.model.response.CircleCenterListResp;
import com.lornevo.app.httpclient.preferences.HttpPreferences;

import java.lang.reflect.Type;

public class GetAllCircleAssistReq extends BaseReq<CircleCenterListResp> {

    /**
     * The four filter ids are public, so callers may change them after construction and before
     * params() is read.
     */
    public String provinceId;
    public String cityId;
    public String areaId;
    public String cid;
    private int pageNum;
    private int pageSize;

    public GetAllCircleAssistReq(String provinceId, String cityId, String areaId, String cid, int pageNum, int pageSize) {
        this.provinceId = provinceId;
        this.cityId = cityId;
        this.areaId = areaId;
        this.cid = cid;
        this.pageNum = pageNum;
        this.pageSize = pageSize;
    }

    @Override
    public TioMap<String, String> params() {

        // The integer paging values become decimal text by concatenation, so pageNum 3 and
        // pageSize 20 are sent as "3" and "20". The String filters are appended as they stand,
        // null included.
        return TioMap.getParamMap()
                .append("provinceId", provinceId)
                .append("cityId", cityId)
                .append("areaId", areaId)
                .append("cid", cid)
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
        return HttpPreferences.getRoute() + "/circleAssist/getAllCircleAssist.tio_x";
    }
}
