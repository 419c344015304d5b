/*
 * Sends the like toggle for one post id and expects a String in data. params() starts from
 * TioMap.getParamMap(), the same empty map BaseReq.params() returns.
 */
package com.lornevo.app.httpclient.model.request;

import com.google.gson.reflect.TypeToken;
import com.lornevo.app.httpclient.model.BaseReq;
import com.lornevo.app.httpclient.model.BaseResp;
import com.lornevo.app.httpclient.model.TioMap;
import com.lornevo.app.httpclient.preferences.HttpPreferences;

import java.lang.reflect.Type;

/**
 * 帮办动态点赞：没赞过就点赞，赞过就取消；应答为提示文字（"点赞成功" / "取消点赞成功"）
 */
public class AddCircleAssistCommentReq extends BaseReq<String> {

    private final String assid;//帮办动态id

    public AddCircleAssistCommentReq(String assid) {
        this.assid = assid;
    }

    @Override
    public TioMap<String, String> params() {
        // A null assid is dropped by TioHttpClient's form and query builders, so the parameter is
        // then missing from the request.
        return TioMap.getParamMap().append("assid", assid);
    }

    @Override
    public Type bodyType() {
        return new TypeToken<BaseResp<String>>() {
        }.getType();
    }

    @Override
    public String path() {
        return HttpPreferences.getRoute() + "/circleAssistLike/addCircleAssistLike.tio_x";
    }
}
