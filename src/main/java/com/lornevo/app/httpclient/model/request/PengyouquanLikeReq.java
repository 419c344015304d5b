/*
 * Toggles the user's like on a post, liking or unliking depending on the current state. Two calls
 * in a row therefore end where they began. The post id is the only parameter, and
 * PengyouquanLikeResp carries the state after the toggle.
 */
package com.lornevo.app.httpclient.model.request;

import com.google.gson.reflect.TypeToken;
import com.lornevo.app.httpclient.model.BaseReq;
import com.lornevo.app.httpclient.model.BaseResp;
import com.lornevo.app.httpclient.model.TioMap;
import com.lornevo.app.httpclient.model.response.PengyouquanLikeResp;
import com.lornevo.app.httpclient.preferences.HttpPreferences;

import java.lang.reflect.Type;

/**
 * 朋友圈点赞：没赞过就点赞，赞过就取消；应答为之后的点赞状态
 */
public class PengyouquanLikeReq extends BaseReq<PengyouquanLikeResp> {

    private final String id;

    public PengyouquanLikeReq(String id) {
        this.id = id;
    }

    @Override
    public TioMap<String, String> params() {
        return TioMap.getParamMap().append("id", id);
    }

    @Override
    public Type bodyType() {
        return new TypeToken<BaseResp<PengyouquanLikeResp>>() {
        }.getType();
    }

    @Override
    public String path() {
        return HttpPreferences.getRoute() + "/pengyouquan/like.tio_x";
    }
}
