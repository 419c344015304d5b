/*
 * Asks for the current user's points balance. It adds no parameters and reads the reply's data as
 * an Integer through a Gson TypeToken for BaseResp<Integer>.
 */
package com.lornevo.app.httpclient.model.request;

import com.google.gson.reflect.TypeToken;
import com.lornevo.app.httpclient.model.BaseReq;
import com.lornevo.app.httpclient.model.BaseResp;
import com.lornevo.app.httpclient.preferences.HttpPreferences;

import java.lang.reflect.Type;

/**
 * 当前用户的积分余额
 */
public class GetJifenReq extends BaseReq<Integer> {

    @Override
    public String path() {
        return HttpPreferences.getRoute() + "/sign/jifen.tio_x";
    }

    @Override
    public Type bodyType() {
        return new TypeToken<BaseResp<Integer>>() {
        }.getType();
    }
}
