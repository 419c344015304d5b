/*
 * Sends the new signature as "sign" to the user endpoint. Passing null or "" clears it.
 */
package com.lornevo.app.httpclient.model.request;

import com.google.gson.reflect.TypeToken;
import com.lornevo.app.httpclient.model.BaseReq;
import com.lornevo.app.httpclient.model.BaseResp;
import com.lornevo.app.httpclient.model.TioMap;
import com.lornevo.app.httpclient.preferences.HttpPreferences;

import java.lang.reflect.Type;

/**
 * 修改自己的个性签名；为空时清除
 */
public class UpdateSignReq extends BaseReq<String> {

    private final String sign;

    public UpdateSignReq(String sign) {
        this.sign = sign;
    }

    @Override
    public String path() {
        return HttpPreferences.getRoute() + "/user/updateSign.tio_x";
    }

    @Override
    public TioMap<String, String> params() {
        // Null is turned into an empty string so the key is always present, and the server treats
        // the empty value as a clear.
        return super.params().append("sign", sign == null ? "" : sign);
    }

    @Override
    public Type bodyType() {
        return new TypeToken<BaseResp<String>>() {
        }.getType();
    }
}
