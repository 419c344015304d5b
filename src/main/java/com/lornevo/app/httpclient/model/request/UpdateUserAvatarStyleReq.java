/*
 * Sends the avatar style code ("1" square, "2" round) as "avatarstyle". The response carries no
 * data, so callers react only to success or failure.
 */
package com.lornevo.app.httpclient.model.request;

import com.google.gson.reflect.TypeToken;
import com.lornevo.app.httpclient.model.BaseReq;
import com.lornevo.app.httpclient.model.BaseResp;
import com.lornevo.app.httpclient.model.TioMap;
import com.lornevo.app.httpclient.preferences.HttpPreferences;

import java.lang.reflect.Type;

/**
 * 修改自己的头像样式：1 方形，2 圆形
 */
public class UpdateUserAvatarStyleReq extends BaseReq<Void> {

    private final String avatarstyle;

    public UpdateUserAvatarStyleReq(String avatarstyle) {
        this.avatarstyle = avatarstyle;
    }

    @Override
    public String path() {
        return HttpPreferences.getRoute() + "/user/updateAvatarStyle.tio_x";
    }

    @Override
    public TioMap<String, String> params() {
        // The string goes out unchanged; codes other than "1" and "2" are not rejected here.
        return super.params().append("avatarstyle", avatarstyle);
    }

    @Override
    public Type bodyType() {
        return new TypeToken<BaseResp<Void>>() {
        }.getType();
    }
}
