/*
 * Reads a group's settings, such as whether members may claim red packets in it. The group id is
 * the only parameter added, and the reply is parsed as BaseResp<GroupInfoByIdResp>.
 */
package com.lornevo.app.httpclient.model.request;

import com.google.gson.reflect.TypeToken;
import com.lornevo.app.httpclient.model.BaseReq;
import com.lornevo.app.httpclient.model.BaseResp;
import com.lornevo.app.httpclient.model.TioMap;
import com.lornevo.app.httpclient.model.response.GroupInfoByIdResp;
import com.lornevo.app.httpclient.preferences.HttpPreferences;

import java.lang.reflect.Type;

/**
 * 群的设置（群内领红包的开关等）
 */
public class GroupInfoByIdReq extends BaseReq<GroupInfoByIdResp> {

    private final String groupid;

    public GroupInfoByIdReq(String groupid) {
        this.groupid = groupid;
    }

    @Override
    public String path() {
        return HttpPreferences.getRoute() + "/group/infoById.tio_x";
    }

    @Override
    public TioMap<String, String> params() {
        // super.params() supplies whatever shared parameters the base request defines, and groupid
        // is appended to that map.
        return super.params().append("groupid", groupid);
    }

    @Override
    public Type bodyType() {
        return new TypeToken<BaseResp<GroupInfoByIdResp>>() {
        }.getType();
    }
}
