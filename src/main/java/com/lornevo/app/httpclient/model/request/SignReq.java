/*
 * Performs today's sign-in by calling the sign endpoint with no extra parameters. The reply is
 * read as BaseResp of String.
 */
package com.lornevo.app.httpclient.model.request;

import com.google.gson.reflect.TypeToken;
import com.lornevo.app.httpclient.model.BaseReq;
import com.lornevo.app.httpclient.model.BaseResp;
import com.lornevo.app.httpclient.preferences.HttpPreferences;

import java.lang.reflect.Type;

/**
 * 今日签到；成功时返回提示文字（获得的积分）
 */
public class SignReq extends BaseReq<String> {

    @Override
    public String path() {
        return HttpPreferences.getRoute() + "/sign/sign.tio_x";
    }

    @Override
    public Type bodyType() {
        return new TypeToken<BaseResp<String>>() {
        }.getType();
    }
}
