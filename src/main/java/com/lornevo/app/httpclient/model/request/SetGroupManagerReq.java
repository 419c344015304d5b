/*
 * Posts a group id, a member uid and a grouprole code to the group manager endpoint, and reads the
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
 * 设置或取消群管理员（群主）
 */
public class SetGroupManagerReq extends BaseReq<String> {

    private final String groupid;
    private final String uid;
    /**
     * Derived in the constructor rather than passed in, so callers can only produce the two codes
     * set below.
     */
    private final String grouprole;

    /**
     * @param manager true 设为管理员，false 取消管理员
     */
    public SetGroupManagerReq(String groupid, String uid, boolean manager) {
        this.groupid = groupid;
        this.uid = uid;
        // true maps to "3" and false to "2". For example, SetGroupManagerReq(g, u, false) sends
        // grouprole=2.
        this.grouprole = manager ? "3" : "2";
    }

    @Override
    public String path() {
        return HttpPreferences.getRoute() + "/group/manager.tio_x";
    }

    @Override
    public TioMap<String, String> params() {
        return super.params()
                .append("groupid", groupid)
                .append("uid", uid)
                .append("grouprole", grouprole);
    }

    @Override
    public Type bodyType() {
        return new TypeToken<BaseResp<String>>() {
        }.getType();
    }
}
