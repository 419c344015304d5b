/*
 * Describes a logout call with no parameters of its own. It keeps the base parameters, targets the
 * account logout endpoint under the configured route, and expects no data back, so the reply type
 * is BaseResp of Void.
 */
package com.lornevo.app.httpclient.model.request;

import com.google.gson.reflect.TypeToken;
import com.lornevo.app.httpclient.model.BaseReq;
import com.lornevo.app.httpclient.model.BaseResp;
import com.lornevo.app.httpclient.preferences.HttpPreferences;

import java.lang.reflect.Type;

/**
 * 退出登录：结束服务端的当前会话（会话 cookie 随之失效）
 */
public class LogoutReq extends BaseReq<Void> {

    @Override
    public String path() {
        return HttpPreferences.getRoute() + "/account/logout.tio_x";
    }

    @Override
    public Type bodyType() {
        return new TypeToken<BaseResp<Void>>() {
        }.getType();
    }
}
