/*
 * Asks for one user's membership state by uid, sent on top of the base parameters, and parses the
 * answer into VipUserStateResp.
 */
package com.lornevo.app.httpclient.model.request;

import com.google.gson.reflect.TypeToken;
import com.lornevo.app.httpclient.model.BaseReq;
import com.lornevo.app.httpclient.model.BaseResp;
import com.lornevo.app.httpclient.model.TioMap;
import com.lornevo.app.httpclient.model.response.VipUserStateResp;
import com.lornevo.app.httpclient.preferences.HttpPreferences;

import java.lang.reflect.Type;

/**
 * 用户的会员状态：是否会员、等级、到期时间
 */
public class VipUserStateReq extends BaseReq<VipUserStateResp> {

    private final String uid;

    public VipUserStateReq(String uid) {
        this.uid = uid;
    }

    @Override
    public String path() {
        return HttpPreferences.getRoute() + "/vip/userVipState.tio_x";
    }

    @Override
    public TioMap<String, String> params() {
        // uid is not tied to the logged-in user, so passing another user's id asks about that user
        // instead.
        return super.params()
                .append("uid", uid);
    }

    @Override
    public Type bodyType() {
        return new TypeToken<BaseResp<VipUserStateResp>>() {
        }.getType();
    }
}
