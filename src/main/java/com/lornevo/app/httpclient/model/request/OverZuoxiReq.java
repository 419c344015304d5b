/*
 * Describes ending a zuoxi by its id. The id is the single parameter appended to the base ones,
 * the path is the zuoxi over endpoint under the configured route, and the reply's data is read as
 * a String inside BaseResp.
 */
package com.lornevo.app.httpclient.model.request;

import com.google.gson.reflect.TypeToken;
import com.lornevo.app.httpclient.model.BaseReq;
import com.lornevo.app.httpclient.model.BaseResp;
import com.lornevo.app.httpclient.model.TioMap;
import com.lornevo.app.httpclient.preferences.HttpPreferences;

import java.lang.reflect.Type;

/**
 * 结束坐席（只能结束自己创建的）；成功时返回提示文字
 */
public class OverZuoxiReq extends BaseReq<String> {

    private final String id;

    /**
     * @param id 坐席 id（ZuoxiManagerListResp.ZuoxiManagerModel.id）
     */
    public OverZuoxiReq(String id) {
        this.id = id;
    }

    @Override
    public String path() {
        return HttpPreferences.getRoute() + "/zuoxi/over.tio_x";
    }

    @Override
    public TioMap<String, String> params() {
        return super.params().append("id", id);
    }

    @Override
    public Type bodyType() {
        return new TypeToken<BaseResp<String>>() {
        }.getType();
    }
}
