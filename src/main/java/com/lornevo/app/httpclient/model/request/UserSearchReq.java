/*
 * Searches users when adding friends. The single key is sent as given, and the server decides
 * whether it matches an ID, a phone number or part of a nickname.
 */
package com.lornevo.app.httpclient.model.request;

import com.google.gson.reflect.TypeToken;
import com.lornevo.app.httpclient.model.BaseReq;
import com.lornevo.app.httpclient.model.BaseResp;
import com.lornevo.app.httpclient.model.TioMap;
import com.lornevo.app.httpclient.model.response.UserSearchResp;
import com.lornevo.app.httpclient.preferences.HttpPreferences;

import java.lang.reflect.Type;

/**
 * 搜索用户（添加朋友）：ID、手机号精确匹配，或昵称的一部分
 */
public class UserSearchReq extends BaseReq<UserSearchResp> {

    private final String key;

    public UserSearchReq(String key) {
        this.key = key;
    }

    @Override
    public String path() {
        return HttpPreferences.getRoute() + "/user/search.tio_x";
    }

    @Override
    public TioMap<String, String> params() {
        // The key is neither trimmed nor checked for emptiness here, so leading or trailing spaces
        // reach the server.
        return super.params().append("key", key);
    }

    @Override
    public Type bodyType() {
        return new TypeToken<BaseResp<UserSearchResp>>() {
        }.getType();
    }
}
