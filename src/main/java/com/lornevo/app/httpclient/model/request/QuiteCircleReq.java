/*
 * Sends a single cid parameter to the quiteCircle endpoint under the circleuser route, and reads
 * the reply as BaseResp of String.
 */
package com.lornevo.app.httpclient.model.request;

import com.google.gson.reflect.TypeToken;
import com.lornevo.app.httpclient.model.BaseReq;
import com.lornevo.app.httpclient.model.BaseResp;
import com.lornevo.app.httpclient.model.TioMap;
import com.lornevo.app.httpclient.preferences.HttpPreferences;

import java.lang.reflect.Type;

/**
 * 取消关注圈子，或撤回关注申请
 */
public class QuiteCircleReq extends BaseReq<String> {

    private final String cid;

    public QuiteCircleReq(String cid) {
        this.cid = cid;
    }

    @Override
    public String path() {
        return HttpPreferences.getRoute() + "/circleuser/quiteCircle.tio_x";
    }

    @Override
    public TioMap<String, String> params() {
        // Only the circle id is appended; no user id goes into the form.
        return super.params().append("cid", cid);
    }

    @Override
    public Type bodyType() {
        return new TypeToken<BaseResp<String>>() {
        }.getType();
    }
}
