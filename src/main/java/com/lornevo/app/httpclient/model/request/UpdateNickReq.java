/*
 * Sends the new nickname as "nick" to the user endpoint, on top of the base parameters from
 * super.params(). The answer is parsed as BaseResp<String>.
 */
package com.lornevo.app.httpclient.model.request;

import com.google.gson.reflect.TypeToken;
import com.lornevo.app.httpclient.model.BaseReq;
import com.lornevo.app.httpclient.model.BaseResp;
import com.lornevo.app.httpclient.model.TioMap;
import com.lornevo.app.httpclient.preferences.HttpPreferences;

import java.lang.reflect.Type;

/**
 * 修改自己的昵称
 */
public class UpdateNickReq extends BaseReq<String> {

    private final String nick;

    public UpdateNickReq(String nick) {
        this.nick = nick;
    }

    @Override
    public String path() {
        return HttpPreferences.getRoute() + "/user/updateNick.tio_x";
    }

    @Override
    public TioMap<String, String> params() {
        // The nickname goes out as given: length, blank and null values are not checked here.
        return super.params().append("nick", nick);
    }

    @Override
    public Type bodyType() {
        return new TypeToken<BaseResp<String>>() {
        }.getType();
    }
}
