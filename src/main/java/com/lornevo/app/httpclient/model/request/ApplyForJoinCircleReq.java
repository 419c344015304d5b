/*
 * Asks to follow the circle named by the cid given to the constructor. The join takes effect only
 * after the owner or an admin approves it, and the reply's data is read as a String.
 */
package com.lornevo.app.httpclient.model.request;

import com.google.gson.reflect.TypeToken;
import com.lornevo.app.httpclient.model.BaseReq;
import com.lornevo.app.httpclient.model.BaseResp;
import com.lornevo.app.httpclient.model.TioMap;
import com.lornevo.app.httpclient.preferences.HttpPreferences;

import java.lang.reflect.Type;

/**
 * 申请关注圈子（圈主或管理员审核后加入）
 */
public class ApplyForJoinCircleReq extends BaseReq<String> {

    /**
     * Circle id, the only parameter this request adds.
     */
    private final String cid;

    public ApplyForJoinCircleReq(String cid) {
        this.cid = cid;
    }

    @Override
    public String path() {
        return HttpPreferences.getRoute() + "/circleuser/applyForJoinCircle.tio_x";
    }

    @Override
    public TioMap<String, String> params() {
        return super.params().append("cid", cid);
    }

    @Override
    public Type bodyType() {
        return new TypeToken<BaseResp<String>>() {
        }.getType();
    }
}
