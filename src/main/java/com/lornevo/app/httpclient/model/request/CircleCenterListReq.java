/*
 * Builds a request for one page of the user's circle help entries. The page number and size are
 * kept as ints and only become strings when params() runs. The reply becomes a
 * CircleCenterListResp.
 */
package com.lornevo.app.httpclient.model.request;

import com.google.gson.reflect.TypeToken;
import com.lornevo.app.httpclient.model.BaseReq;
import com.lornevo.app.httpclient.model.BaseResp;
import com.lornevo.app.httpclient.model.TioMap;
import com.lornevo.app.httpclient.model.response.CircleCenterListResp;
import com.lornevo.app.httpclient.preferences.HttpPreferences;

import java.lang.reflect.Type;

public class CircleCenterListReq extends BaseReq<CircleCenterListResp> {
    private final int pageNum;
    private final int pageSize;

    public CircleCenterListReq(int pageNum, int pageSize) {
        this.pageNum = pageNum;
        this.pageSize = pageSize;
    }

    @Override
    public TioMap<String, String> params() {
        // Concatenating with "" gives the decimal text, so pageNum 3 and pageSize 20 are sent as
        // "3" and "20". Zero or negative values are not rejected, and base-class entries are left
        // out.
        return TioMap.getParamMap().append("pageNum",pageNum+"").append("pageSize",pageSize+"");
    }

    @Override
    public Type bodyType() {
        return new TypeToken<BaseResp<CircleCenterListResp>>() {
        }.getType();
    }

    @Override
    public String path() {
        return HttpPreferences.getRoute()+"/circleAssist/getMYCircleAssist.tio_x";
    }
}
