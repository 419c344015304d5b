/*
 * Posts uid and cid to the setUserNoManager endpoint under the circleuser route, and reads the
 * reply as BaseResp of String.
 */
package com.lornevo.app.httpclient.model.request;

import com.google.gson.reflect.TypeToken;
import com.lornevo.app.httpclient.model.BaseReq;
import com.lornevo.app.httpclient.model.BaseResp;
import com.lornevo.app.httpclient.model.TioMap;
import com.lornevo.app.httpclient.preferences.HttpPreferences;

import java.lang.reflect.Type;

/**
 * 取消圈子管理员（圈主或管理员操作）
 */
public class SetUserNoManagerReq extends BaseReq<String> {

    private final String uid;
    private final String cid;

    public SetUserNoManagerReq(String uid, String cid) {
        this.uid = uid;
        this.cid = cid;
    }

    @Override
    public String path() {
        // This path is the only difference from SetUserManagerReq; the uid and cid parameters are
        // identical.
        return HttpPreferences.getRoute() + "/circleuser/setUserNoManager.tio_x";
    }

    @Override
    public TioMap<String, String> params() {
        return super.params().append("uid", uid).append("cid", cid);
    }

    @Override
    public Type bodyType() {
        return new TypeToken<BaseResp<String>>() {
        }.getType();
    }
}
