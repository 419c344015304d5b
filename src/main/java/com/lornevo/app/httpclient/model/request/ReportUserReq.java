/*
 * Posts the target uid and a free-text reason to the chat report endpoint, and reads the reply as
 * BaseResp of String.
 */
package com.lornevo.app.httpclient.model.request;

import com.google.gson.reflect.TypeToken;
import com.lornevo.app.httpclient.model.BaseReq;
import com.lornevo.app.httpclient.model.BaseResp;
import com.lornevo.app.httpclient.model.TioMap;
import com.lornevo.app.httpclient.preferences.HttpPreferences;

import java.lang.reflect.Type;

/**
 * 投诉一个用户
 */
public class ReportUserReq extends BaseReq<String> {

    private final String touid;
    private final String reason;

    public ReportUserReq(String touid, String reason) {
        this.touid = touid;
        this.reason = reason;
    }

    @Override
    public String path() {
        return HttpPreferences.getRoute() + "/chat/report.tio_x";
    }

    @Override
    public TioMap<String, String> params() {
        // The reason is sent as given. No trimming or length limit is applied here.
        return super.params()
                .append("touid", touid)
                .append("reason", reason);
    }

    @Override
    public Type bodyType() {
        return new TypeToken<BaseResp<String>>() {
        }.getType();
    }
}
