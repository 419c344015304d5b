/*
 * Asks for the number of pending friend requests behind the new-friends badge. No extra parameters
 * are sent, and the reply's data is read as an Integer.
 */
package com.lornevo.app.httpclient.model.request;

import com.google.gson.reflect.TypeToken;
import com.lornevo.app.httpclient.model.BaseReq;
import com.lornevo.app.httpclient.model.BaseResp;
import com.lornevo.app.httpclient.preferences.HttpPreferences;

import java.lang.reflect.Type;

/**
 * 待处理的好友申请数（“新朋友”的红点）
 */
public class ApplyCountReq extends BaseReq<Integer> {

    @Override
    public String path() {
        return HttpPreferences.getRoute() + "/chat/applyCount.tio_x";
    }

    @Override
    public Type bodyType() {
        return new TypeToken<BaseResp<Integer>>() {
        }.getType();
    }
}
