/*
 * Loads one post with all its comments and its like state. It sends only the post id and parses
 * the result as PengyouquanDetailResp.
 */
package com.lornevo.app.httpclient.model.request;

import com.google.gson.reflect.TypeToken;
import com.lornevo.app.httpclient.model.BaseReq;
import com.lornevo.app.httpclient.model.BaseResp;
import com.lornevo.app.httpclient.model.TioMap;
import com.lornevo.app.httpclient.model.response.PengyouquanDetailResp;
import com.lornevo.app.httpclient.preferences.HttpPreferences;

import java.lang.reflect.Type;

/**
 * 朋友圈详情（含全部评论和点赞状态）
 */
public class PengyouquanDetailReq extends BaseReq<PengyouquanDetailResp> {

    private final String id;

    public PengyouquanDetailReq(String id) {
        this.id = id;
    }

    @Override
    public TioMap<String, String> params() {
        // Built on TioMap.getParamMap() rather than super.params(), like the other Pengyouquan
        // requests that send parameters.
        return TioMap.getParamMap().append("id", id);
    }

    @Override
    public Type bodyType() {
        return new TypeToken<BaseResp<PengyouquanDetailResp>>() {
        }.getType();
    }

    @Override
    public String path() {
        return HttpPreferences.getRoute() + "/pengyouquan/detail.tio_x";
    }
}
