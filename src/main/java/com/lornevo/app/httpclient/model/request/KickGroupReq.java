/*
 * Describes a request that removes one member from a group. The constructor fixes the groupid and
 * the member's uid, and params() appends both to the base parameters. path() points at the group
 * kick endpoint under the configured route, and the reply is read as BaseResp of String.
 */
package com.lornevo.app.httpclient.model.request;

import com.google.gson.reflect.TypeToken;
import com.lornevo.app.httpclient.model.BaseReq;
import com.lornevo.app.httpclient.model.BaseResp;
import com.lornevo.app.httpclient.model.TioMap;
import com.lornevo.app.httpclient.preferences.HttpPreferences;

import java.lang.reflect.Type;

/**
 * 把成员移出群（群主、管理员）
 */
public class KickGroupReq extends BaseReq<String> {

    private final String groupid;
    private final String uid;

    public KickGroupReq(String groupid, String uid) {
        this.groupid = groupid;
        this.uid = uid;
    }

    @Override
    public String path() {
        return HttpPreferences.getRoute() + "/group/kick.tio_x";
    }

    @Override
    public TioMap<String, String> params() {
        return super.params().append("groupid", groupid).append("uid", uid);
    }

    @Override
    public Type bodyType() {
        return new TypeToken<BaseResp<String>>() {
        }.getType();
    }
}
