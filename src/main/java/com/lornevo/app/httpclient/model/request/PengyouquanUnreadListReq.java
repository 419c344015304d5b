/*
 * Pages through interaction messages on the user's posts, newest first. Page number and size are
 * ints turned to text by concatenation, so (1, 20) goes out as "1" and "20". They sit on a fresh
 * TioMap.getParamMap() map, and the reply is PengyouquanUnreadListResp.
 */
package com.lornevo.app.httpclient.model.request;

import com.google.gson.reflect.TypeToken;
import com.lornevo.app.httpclient.model.BaseReq;
import com.lornevo.app.httpclient.model.BaseResp;
import com.lornevo.app.httpclient.model.TioMap;
import com.lornevo.app.httpclient.model.response.PengyouquanUnreadListResp;
import com.lornevo.app.httpclient.preferences.HttpPreferences;

import java.lang.reflect.Type;

/**
 * 朋友圈互动消息列表（分页，新的在前）
 */
public class PengyouquanUnreadListReq extends BaseReq<PengyouquanUnreadListResp> {

    private final int pageNum;
    private final int pageSize;

    public PengyouquanUnreadListReq(int pageNum, int pageSize) {
        this.pageNum = pageNum;
        this.pageSize = pageSize;
    }

    @Override
    public TioMap<String, String> params() {
        // These are the same paging keys as PengyouquanListReq, but without uid.
        return TioMap.getParamMap()
                .append("pageNum", pageNum + "")
                .append("pageSize", pageSize + "");
    }

    @Override
    public Type bodyType() {
        return new TypeToken<BaseResp<PengyouquanUnreadListResp>>() {
        }.getType();
    }

    @Override
    public String path() {
        return HttpPreferences.getRoute() + "/pengyouquan/unreadList.tio_x";
    }
}
