/*
 * Loads one page of the reserved numbers on sale in a category. The category id and the paging
 * values are sent as parameters, with the two ints converted to text. The reply is parsed as
 * BaseResp<GetReservenumListByCateidResp>.
 */
package com.lornevo.app.httpclient.model.request;

import com.google.gson.reflect.TypeToken;
import com.lornevo.app.httpclient.model.BaseReq;
import com.lornevo.app.httpclient.model.BaseResp;
import com.lornevo.app.httpclient.model.TioMap;
import com.lornevo.app.httpclient.model.response.GetReservenumListByCateidResp;
import com.lornevo.app.httpclient.preferences.HttpPreferences;

import java.lang.reflect.Type;

/**
 * 一个分类里在售的靓号，分页（页码从 1 开始）
 */
public class GetReservenumListByCateidReq extends BaseReq<GetReservenumListByCateidResp> {

    private final String cateid;
    /**
     * Page numbers start at 1, so the first page is pageNum 1, not 0. With pageSize 20, page 2
     * covers items 21 to 40.
     */
    private final int pageNum;
    private final int pageSize;

    public GetReservenumListByCateidReq(String cateid, int pageNum, int pageSize) {
        this.cateid = cateid;
        this.pageNum = pageNum;
        this.pageSize = pageSize;
    }

    @Override
    public String path() {
        return HttpPreferences.getRoute() + "/reservednumber/getReservenumListByCateid.tio_x";
    }

    @Override
    public TioMap<String, String> params() {
        return super.params()
                .append("cateid", cateid)
                .append("pageNum", String.valueOf(pageNum))
                .append("pageSize", String.valueOf(pageSize));
    }

    @Override
    public Type bodyType() {
        return new TypeToken<BaseResp<GetReservenumListByCateidResp>>() {
        }.getType();
    }
}
