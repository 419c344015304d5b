/*
 * Builds a request for a page of circles of a given type. It sends type, pageSize and pageNum as
 * strings to the circle getCircleList route and reads the reply as CircleListResp.
 */
package com.lornevo.app.httpclient.model.request;

import com.google.gson.reflect.TypeToken;
import com.lornevo.app.httpclient.model.BaseReq;
import com.lornevo.app.httpclient.model.BaseResp;
import com.lornevo.app.httpclient.model.TioMap;
import com.lornevo.app.httpclient.model.response.CircleListResp;
import com.lornevo.app.httpclient.preferences.HttpPreferences;

import java.lang.reflect.Type;

public class CircleListReq extends BaseReq<CircleListResp>{

    private String type;
    private String pageSize;
    private String pageNum;

    /**
     * All three arguments are Strings, so a call site that swaps pageSize and pageNum compiles
     * without complaint and sends the values under the wrong keys.
     */
    public CircleListReq(String type, String pageSize, String pageNum){
        this.type = type;
        this.pageSize = pageSize;
        this.pageNum = pageNum;
    }

    @Override
    public TioMap<String, String> params() {
        // This is built from TioMap.getParamMap() instead of super.params(), so base-class entries
        // are left out.
        return TioMap.getParamMap().append("pageSize", pageSize).append("pageNum", pageNum).append("type", type);
    }

    @Override
    public Type bodyType() {
        return new TypeToken<BaseResp<CircleListResp>>() {
        }.getType();
    }

    @Override
    public String path() {
        return HttpPreferences.getRoute()+ "/circle/getCircleList.tio_x";
    }
}
