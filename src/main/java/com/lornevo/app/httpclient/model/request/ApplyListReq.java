/*
 * Loads the friend requests other users sent to the current user, newest first. Nothing beyond the
 * base parameters is sent, and the reply is parsed as BaseResp<ApplyListResp> through Gson's
 * TypeToken.
 */
package com.lornevo.app.httpclient.model.request;

import com.google.gson.reflect.TypeToken;
import com.lornevo.app.httpclient.model.BaseReq;
import com.lornevo.app.httpclient.model.BaseResp;
import com.lornevo.app.httpclient.model.response.ApplyListResp;
import com.lornevo.app.httpclient.preferences.HttpPreferences;

import java.lang.reflect.Type;

/**
 * 别人发给我的好友申请，新的在前
 */
public class ApplyListReq extends BaseReq<ApplyListResp> {

    @Override
    public String path() {
        return HttpPreferences.getRoute() + "/chat/applyList.tio_x";
    }

    @Override
    public Type bodyType() {
        return new TypeToken<BaseResp<ApplyListResp>>() {
        }.getType();
    }
}
