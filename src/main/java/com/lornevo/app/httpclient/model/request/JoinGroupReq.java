/*
 * Describes a request that adds users straight into a group. The groupid and a comma-separated uid
 * list are appended to the base parameters, the path is the group join endpoint under the
 * configured route, and the reply is read as BaseResp of String.
 */
package com.lornevo.app.httpclient.model.request;

import com.google.gson.reflect.TypeToken;
import com.lornevo.app.httpclient.model.BaseReq;
import com.lornevo.app.httpclient.model.BaseResp;
import com.lornevo.app.httpclient.model.TioMap;
import com.lornevo.app.httpclient.preferences.HttpPreferences;

import java.lang.reflect.Type;

/**
 * 邀请用户直接入群（群主、管理员，或群允许成员自由邀请时）
 */
public class JoinGroupReq extends BaseReq<String> {

    private final String groupid;
    private final String uids;

    /**
     * @param uids 被邀请人的 uid，逗号分隔
     */
    public JoinGroupReq(String groupid, String uids) {
        this.groupid = groupid;
        // The list is stored exactly as given; no splitting or validation of the ids happens on
        // this side.
        this.uids = uids;
    }

    @Override
    public String path() {
        return HttpPreferences.getRoute() + "/group/join.tio_x";
    }

    @Override
    public TioMap<String, String> params() {
        return super.params().append("groupid", groupid).append("uids", uids);
    }

    @Override
    public Type bodyType() {
        return new TypeToken<BaseResp<String>>() {
        }.getType();
    }
}
